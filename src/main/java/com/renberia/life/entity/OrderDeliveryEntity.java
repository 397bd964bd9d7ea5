package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 快递（闪送）订单详情。
 */
public class OrderDeliveryEntity implements Serializable {

    private String orderId;
    private int state;
    private String createTime;
    private String paymentTime;
    private long paymentTimeStamp;
    private String pendingTime;
    private String deliveringTime;
    private String arrivedTime;
    private String completedTime;
    private long countdown;
    private String refundPrice;
    private boolean userDo;
    private CreateExpressOrderBean createExpressOrder;
    private ExpressOrderReturnBean expressOrderReturn;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public long getPaymentTimeStamp() {
        return paymentTimeStamp;
    }

    public void setPaymentTimeStamp(long paymentTimeStamp) {
        this.paymentTimeStamp = paymentTimeStamp;
    }

    public String getPendingTime() {
        return pendingTime;
    }

    public void setPendingTime(String pendingTime) {
        this.pendingTime = pendingTime;
    }

    public String getDeliveringTime() {
        return deliveringTime;
    }

    public void setDeliveringTime(String deliveringTime) {
        this.deliveringTime = deliveringTime;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public boolean isUserDo() {
        return userDo;
    }

    public void setUserDo(boolean userDo) {
        this.userDo = userDo;
    }

    public CreateExpressOrderBean getCreateExpressOrder() {
        return createExpressOrder;
    }

    public void setCreateExpressOrder(CreateExpressOrderBean createExpressOrder) {
        this.createExpressOrder = createExpressOrder;
    }

    public ExpressOrderReturnBean getExpressOrderReturn() {
        return expressOrderReturn;
    }

    public void setExpressOrderReturn(ExpressOrderReturnBean expressOrderReturn) {
        this.expressOrderReturn = expressOrderReturn;
    }

    /**
     * 下单内容：寄件人、收件人、重量（KG）、距离（米）
     */
    public static class CreateExpressOrderBean implements Serializable {
        private PersonBean sender;
        private PersonBean receiver;
        private String weight;
        private String distance;

        public PersonBean getSender() {
            return sender;
        }

        public PersonBean getReceiver() {
            return receiver;
        }

        public String getWeight() {
            return weight;
        }

        public String getDistance() {
            return distance;
        }
    }

    public static class PersonBean implements Serializable {
        private String name;
        private String mobile;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * 闪送平台返回：金额与配送详情
     */
    public static class ExpressOrderReturnBean implements Serializable {
        private String amount;
        private DetailBean detail;

        public String getAmount() {
            return amount;
        }

        public DetailBean getDetail() {
            return detail;
        }
    }

    /**
     * 配送详情：收寄坐标、闪送员、取件码、闪送员轨迹
     */
    public static class DetailBean implements Serializable {
        private double senderLat;
        private double senderLng;
        private double receiverLat;
        private double receiverLng;
        private String courier;
        private String courierMobile;
        private String password;
        private List<TrailBean> courierTrails;

        public double getSenderLat() {
            return senderLat;
        }

        public double getSenderLng() {
            return senderLng;
        }

        public double getReceiverLat() {
            return receiverLat;
        }

        public double getReceiverLng() {
            return receiverLng;
        }

        public String getCourier() {
            return courier;
        }

        public String getCourierMobile() {
            return courierMobile;
        }

        public String getPassword() {
            return password;
        }

        public List<TrailBean> getCourierTrails() {
            return courierTrails;
        }
    }

    public static class TrailBean implements Serializable {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
