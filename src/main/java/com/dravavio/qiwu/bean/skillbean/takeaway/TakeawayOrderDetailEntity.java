/*
 * Carries the full detail of one takeaway order as a mutable, Serializable bean: order and store
 * identifiers, three coordinate pairs (delivery address, courier and store), prices, several
 * integer state codes, recipient contact data and a list of ordered items. Every outer field has a
 * plain getter and setter that store or return the value unchanged, so nothing here validates,
 * converts or derives data. Items nest as ItemsBean, and each item holds its own list of
 * SelectedAttrsBean. The three toString methods chain through those lists to print the whole tree
 * in one string.
 */
package com.dravavio.qiwu.bean.skillbean.takeaway;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including the items list and each nested
 * bean. The list assigned through setItems must itself be serializable (ArrayList is), or
 * writeObject throws NotSerializableException.
 */
public class TakeawayOrderDetailEntity implements Serializable{

    private String actualId;
    /**
     * All three latitude/longitude pairs are primitive doubles, so a pair that was never set reads
     * back as 0.0, 0.0 rather than null, and a reader cannot tell an unset position from a real
     * one at that point.
     */
    private double addressLatitude;
    private double addressLongitude;
    /**
     * The money values have mixed types: boxPrice and totalPrice are doubles, while shippingFee is
     * a String, so any code that combines them must parse the fee first.
     */
    private double boxPrice;
    /**
     * countdown, deliveryTime and estimateArrivalTime are ints with no unit fixed in this class,
     * which stores whatever number it is given.
     */
    private int countdown;
    private double courierLatitude;
    private double courierLongitude;
    /**
     * createTime and updateTime are kept as raw, unparsed Strings, so their format is whatever the
     * setter received.
     */
    private String createTime;
    private int deliveryTime;
    private int deliveryType;
    private int estimateArrivalTime;
    private int innerState;
    private String meituanOrderId;
    private int mtStatus;
    private String orderId;
    private String payUrl;
    private String recipientAddress;
    private String recipientName;
    private String recipientPhone;
    private String remark;
    private String shippingFee;
    /**
     * state, status, innerState and mtStatus are four independent int codes. No method here
     * relates them or keeps them consistent with each other or with stateMessage.
     */
    private int state;
    private String stateMessage;
    private int status;
    private String storeId;
    private double storeLatitude;
    private double storeLongitude;
    private String storeName;
    private String storePhone;
    private String storePicUrl;
    private String supplyType;
    /**
     * term is the only long among the scalar fields, so it holds values beyond int range without
     * overflow.
     */
    private long term;
    private double totalPrice;
    private String updateTime;
    private String userId;
    private String userPhone;
    /**
     * This is null until setItems is called, and the outer toString then prints items=null.
     */
    private List<ItemsBean> items;

    public String getActualId() {
        return actualId;
    }

    public double getAddressLatitude() {
        return addressLatitude;
    }

    public double getAddressLongitude() {
        return addressLongitude;
    }

    public double getBoxPrice() {
        return boxPrice;
    }

    public int getCountdown() {
        return countdown;
    }

    public double getCourierLatitude() {
        return courierLatitude;
    }

    public double getCourierLongitude() {
        return courierLongitude;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getEstimateArrivalTime() {
        return estimateArrivalTime;
    }

    public int getInnerState() {
        return innerState;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this entity.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public String getMeituanOrderId() {
        return meituanOrderId;
    }

    public int getMtStatus() {
        return mtStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public int getState() {
        return state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public double getStoreLatitude() {
        return storeLatitude;
    }

    public double getStoreLongitude() {
        return storeLongitude;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStorePicUrl() {
        return storePicUrl;
    }

    public String getSupplyType() {
        return supplyType;
    }

    public long getTerm() {
        return term;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setActualId(String actualId) {
        this.actualId = actualId;
    }

    public void setAddressLatitude(double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public void setAddressLongitude(double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public void setBoxPrice(double boxPrice) {
        this.boxPrice = boxPrice;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCourierLatitude(double courierLatitude) {
        this.courierLatitude = courierLatitude;
    }

    public void setCourierLongitude(double courierLongitude) {
        this.courierLongitude = courierLongitude;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setEstimateArrivalTime(int estimateArrivalTime) {
        this.estimateArrivalTime = estimateArrivalTime;
    }

    public void setInnerState(int innerState) {
        this.innerState = innerState;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setMeituanOrderId(String meituanOrderId) {
        this.meituanOrderId = meituanOrderId;
    }

    public void setMtStatus(int mtStatus) {
        this.mtStatus = mtStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLatitude(double storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public void setStoreLongitude(double storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStorePicUrl(String storePicUrl) {
        this.storePicUrl = storePicUrl;
    }

    public void setSupplyType(String supplyType) {
        this.supplyType = supplyType;
    }

    public void setTerm(long term) {
        this.term = term;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public String toString() {
        // Fields print in a fixed order that differs from declaration order. String fields are
        // wrapped in single quotes and numbers are not, so an unset orderId prints as
        // orderId='null' while an unset totalPrice prints as totalPrice=0.0. The items list is
        // rendered through List.toString, which calls ItemsBean.toString on each element.
        return "TakeawayOrderDetailEntity{" +
                "orderId='" + orderId + '\'' +
                ", userId='" + userId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", state=" + state +
                ", status=" + status +
                ", stateMessage='" + stateMessage + '\'' +
                ", actualId='" + actualId + '\'' +
                ", term=" + term +
                ", countdown=" + countdown +
                ", supplyType='" + supplyType + '\'' +
                ", meituanOrderId='" + meituanOrderId + '\'' +
                ", totalPrice=" + totalPrice +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", storePhone='" + storePhone + '\'' +
                ", storeLongitude=" + storeLongitude +
                ", storeLatitude=" + storeLatitude +
                ", storePicUrl='" + storePicUrl + '\'' +
                ", recipientAddress='" + recipientAddress + '\'' +
                ", recipientName='" + recipientName + '\'' +
                ", recipientPhone='" + recipientPhone + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", addressLongitude=" + addressLongitude +
                ", addressLatitude=" + addressLatitude +
                ", deliveryTime=" + deliveryTime +
                ", courierLongitude=" + courierLongitude +
                ", courierLatitude=" + courierLatitude +
                ", deliveryType=" + deliveryType +
                ", estimateArrivalTime=" + estimateArrivalTime +
                ", remark='" + remark + '\'' +
                ", mtStatus=" + mtStatus +
                ", payUrl='" + payUrl + '\'' +
                ", innerState=" + innerState +
                ", shippingFee='" + shippingFee + '\'' +
                ", boxPrice=" + boxPrice +
                ", items=" + items +
                '}';
    }

    /**
     * Represents one ordered line item. Quantity and the two prices are stored independently:
     * nothing multiplies price by quantity or checks price against originPrice.
     */
    public static class ItemsBean implements Serializable {

        private long id;
        private String name;
        private String picture;
        private int quantity;
        /**
         * originPrice and price are separate doubles, and neither is derived from the other.
         */
        private double originPrice;
        private double price;
        /**
         * This is null when no attributes were set, and ItemsBean.toString then prints
         * selectedAttrs=null.
         */
        private List<SelectedAttrsBean> selectedAttrs;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public String getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        /**
         * Returns the live list, so edits made through it change this item.
         */
        public List<SelectedAttrsBean> getSelectedAttrs() {
            return selectedAttrs;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSelectedAttrs(List<SelectedAttrsBean> selectedAttrs) {
            this.selectedAttrs = selectedAttrs;
        }

        @Override
        public String toString() {
            // Example: with id=7, name "Rice", quantity=2, price=12.5 and the other fields unset,
            // this yields ItemsBean{id=7, name='Rice', picture='null', quantity=2,
            // originPrice=0.0, price=12.5, selectedAttrs=null}.
            return "ItemsBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", picture='" + picture + '\'' +
                    ", quantity=" + quantity +
                    ", originPrice=" + originPrice +
                    ", price=" + price +
                    ", selectedAttrs=" + selectedAttrs +
                    '}';
        }

        /**
         * Represents one chosen attribute of an item as an id paired with a String value. It is
         * the innermost level of the nested order data.
         */
        public static class SelectedAttrsBean implements Serializable {

            private long id;
            private String value;

            public long getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                // For id=3 and value "large", this yields SelectedAttrsBean{id=3, value='large'},
                // which is the form that appears inside an ArrayList's bracketed selectedAttrs
                // output.
                return "SelectedAttrsBean{" +
                        "id=" + id +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }
}
