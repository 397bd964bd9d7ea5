package com.renberia.life.entity;

import java.io.Serializable;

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
    private String createExpressOrder;
    private String expressOrderReturn;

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

    public String getCreateExpressOrder() {
        return createExpressOrder;
    }

    public void setCreateExpressOrder(String createExpressOrder) {
        this.createExpressOrder = createExpressOrder;
    }

    public String getExpressOrderReturn() {
        return expressOrderReturn;
    }

    public void setExpressOrderReturn(String expressOrderReturn) {
        this.expressOrderReturn = expressOrderReturn;
    }
}
