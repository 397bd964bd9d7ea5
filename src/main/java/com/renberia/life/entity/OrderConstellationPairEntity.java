package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 星座配对订单。
 */
public class OrderConstellationPairEntity implements Serializable {

    public static class CreatePairOrdersBean implements Serializable {

        private String name;
        private String birth;
        private int gender;
        private String birthLocation;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthLocation() {
            return birthLocation;
        }

        public void setBirthLocation(String birthLocation) {
            this.birthLocation = birthLocation;
        }
    }

    private String orderId;
    private String amount;
    private int state;
    private String createTime;
    private int countdown;
    private String orderReturnMessage;
    private List<CreatePairOrdersBean> createPairOrders;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getOrderReturnMessage() {
        return orderReturnMessage;
    }

    public void setOrderReturnMessage(String orderReturnMessage) {
        this.orderReturnMessage = orderReturnMessage;
    }

    public List<CreatePairOrdersBean> getCreatePairOrders() {
        return createPairOrders;
    }

    public void setCreatePairOrders(List<CreatePairOrdersBean> createPairOrders) {
        this.createPairOrders = createPairOrders;
    }
}
