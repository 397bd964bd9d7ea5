/*
 * Gson model for one delivery order: top-level order data plus nested receiver and sender contact
 * blocks, each with getters, setters and a toString for logging. Each SerializedName repeats its
 * field name, so the JSON keys stay fixed even if a field is renamed. Amounts, distances, weights,
 * coordinates and times are all kept as strings, leaving parsing and formatting to callers.
 */
package com.renberia.life.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keeps no state besides its fields and does no validation; any value from the JSON is stored as
 * given.
 */
public class DeliveryBean {

    @SerializedName("actualId")
    private String actualId;// 真实运单号
    @SerializedName("addition")
    private String addition;// 物品名称
    @SerializedName("amount")
    private String amount;// 配送费用
    /**
     * Integer rather than int, so it is null when the key is absent. The same holds for state,
     * status, term and userDo, and unboxing any of those getters into a primitive then throws
     * NullPointerException.
     */
    @SerializedName("countdown")
    private Integer countdown;// 当前距离下一个状态的时间
    /**
     * With the wildcard element type, Gson fills this with its default types, so JSON objects
     * arrive as maps and numbers as doubles, not as a typed trail class.
     */
    @SerializedName("courierTrails")
    private List<?> courierTrails;// 运动轨迹
    @SerializedName("createTime")
    private String createTime;// 创建时间
    @SerializedName("distance")
    private String distance;// 配送距离
    @SerializedName("failureReason")
    private String failureReason;// 配送失败原因
    @SerializedName("goods")
    private String goods;// 所购物品
    @SerializedName("orderId")
    private String orderId;// 运单号
    @SerializedName("receiver")
    private ReceiverDTO receiver;// 收货人信息
    /**
     * Kept apart from receiver.lat and receiver.lng; they are separate JSON keys and nothing here
     * keeps them equal.
     */
    @SerializedName("receiverLat")
    private String receiverLat;// 收货纬度
    @SerializedName("receiverLng")
    private String receiverLng;// 收货经度
    @SerializedName("sender")
    private SenderDTO sender;// 寄货人信息
    @SerializedName("senderLat")
    private String senderLat;// 寄货点纬度
    @SerializedName("state")
    private Integer state;// 配送状态变化信息
    @SerializedName("status")
    private Integer status;// 配送状态
    @SerializedName("term")
    private Integer term;// 距离下一个状态的时间
    @SerializedName("updateTime")
    private String updateTime;// 最近一次状态更新时间
    @SerializedName("userDo")
    private Boolean userDo;// 用户是否可以取消操作
    @SerializedName("weight")
    private String weight;// 商品重量

    public String getActualId() {
        return actualId;
    }

    public String getAddition() {
        return addition;
    }

    /**
     * Returned as the raw text from the JSON; any numeric use needs parsing by the caller.
     */
    public String getAmount() {
        return amount;
    }

    public Integer getCountdown() {
        return countdown;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<?> getCourierTrails() {
        return courierTrails;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getGoods() {
        return goods;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Null when the response carries no receiver object, so check it before reading its fields.
     */
    public ReceiverDTO getReceiver() {
        return receiver;
    }

    public String getReceiverLat() {
        return receiverLat;
    }

    public String getReceiverLng() {
        return receiverLng;
    }

    public SenderDTO getSender() {
        return sender;
    }

    public String getSenderLat() {
        return senderLat;
    }

    public Integer getState() {
        return state;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTerm() {
        return term;
    }

    /**
     * Raw text; this class applies no date format or time zone.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Boolean wrapper: Boolean.TRUE.equals(getUserDo()) treats a missing value as false without
     * unboxing.
     */
    public Boolean getUserDo() {
        return userDo;
    }

    public String getWeight() {
        return weight;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Accepts null, which clears the value; the same applies to every boxed setter here.
     */
    public void setCountdown(Integer countdown) {
        this.countdown = countdown;
    }

    /**
     * Stores the given list by reference; no copy is made.
     */
    public void setCourierTrails(List<?> courierTrails) {
        this.courierTrails = courierTrails;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReceiver(ReceiverDTO receiver) {
        this.receiver = receiver;
    }

    public void setReceiverLat(String receiverLat) {
        this.receiverLat = receiverLat;
    }

    public void setReceiverLng(String receiverLng) {
        this.receiverLng = receiverLng;
    }

    public void setSender(SenderDTO sender) {
        this.sender = sender;
    }

    public void setSenderLat(String senderLat) {
        this.senderLat = senderLat;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserDo(Boolean userDo) {
        this.userDo = userDo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the rest are not, so a null string prints
        // as 'null' and a null number as null. Receiver and sender print through their own
        // toString.
        return "DeliveryBean{" +
            "actualId='" + actualId + '\'' +
            ", addition='" + addition + '\'' +
            ", amount='" + amount + '\'' +
            ", countdown=" + countdown +
            ", courierTrails=" + courierTrails +
            ", createTime='" + createTime + '\'' +
            ", distance='" + distance + '\'' +
            ", failureReason='" + failureReason + '\'' +
            ", goods='" + goods + '\'' +
            ", orderId='" + orderId + '\'' +
            ", receiver=" + receiver +
            ", receiverLat='" + receiverLat + '\'' +
            ", receiverLng='" + receiverLng + '\'' +
            ", sender=" + sender +
            ", senderLat='" + senderLat + '\'' +
            ", state=" + state +
            ", status=" + status +
            ", term=" + term +
            ", updateTime='" + updateTime + '\'' +
            ", userDo=" + userDo +
            ", weight='" + weight + '\'' +
            '}';
    }

    /**
     * Static nested, so it can be created without a DeliveryBean instance. It has the same six
     * string fields as SenderDTO, with coordinates again held as text.
     */
    public static class ReceiverDTO {

        @SerializedName("address")
        private String address;
        @SerializedName("city")
        private String city;
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("name")
        private String name;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        /**
         * Text as received; Double.parseDouble on it throws NumberFormatException for non-numeric
         * text and NullPointerException for null.
         */
        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Prints every field, including mobile and name, in the same quoted format as the
            // outer toString.
            return "ReceiverDTO{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                '}';
        }
    }

    /**
     * Same shape and behaviour as ReceiverDTO but a separate type, so code that handles both must
     * be written for each type or convert between them.
     */
    public static class SenderDTO {

        @SerializedName("address")
        private String address;
        @SerializedName("city")
        private String city;
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("name")
        private String name;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "SenderDTO{" +
                "address='" + address + '\'' +
                ", city='" + city + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                '}';
        }
    }
}
