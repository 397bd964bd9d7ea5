package com.renberia.life.entity.food;

import java.io.Serializable;
import java.util.List;

/**
 * 订座订单详情。
 */
public class FoodOrderDetailsEntity implements Serializable {

    public static class StateRecordsBean implements Serializable {

        private int state;
        private String message;
        private String time;
        private long stateTimestamp;
        private String stateMessage;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public long getStateTimestamp() {
            return stateTimestamp;
        }

        public void setStateTimestamp(long stateTimestamp) {
            this.stateTimestamp = stateTimestamp;
        }

        public String getStateMessage() {
            return stateMessage;
        }

        public void setStateMessage(String stateMessage) {
            this.stateMessage = stateMessage;
        }
    }

    private String orderId;
    private int state;
    private String stateMessage;
    private String name;
    private String poiName;
    private String poiPhoneNum;
    private String customerPhoneNum;
    private String address;
    private double lat;
    private double lng;
    private String number;
    private String position;
    private long bookingTime;
    private String createTime;
    private List<StateRecordsBean> stateRecords;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getPoiPhoneNum() {
        return poiPhoneNum;
    }

    public void setPoiPhoneNum(String poiPhoneNum) {
        this.poiPhoneNum = poiPhoneNum;
    }

    public String getCustomerPhoneNum() {
        return customerPhoneNum;
    }

    public void setCustomerPhoneNum(String customerPhoneNum) {
        this.customerPhoneNum = customerPhoneNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<StateRecordsBean> getStateRecords() {
        return stateRecords;
    }

    public void setStateRecords(List<StateRecordsBean> stateRecords) {
        this.stateRecords = stateRecords;
    }
}
