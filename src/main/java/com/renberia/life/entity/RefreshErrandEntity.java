package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 跑腿订单刷新结果。
 */
public class RefreshErrandEntity implements Serializable {

    private String orderId;
    private int state;
    private String message;
    private String amount;
    private String distance;
    private int weight;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAmount() {
        return amount;
    }

    public String getDistance() {
        return distance;
    }

    public int getWeight() {
        return weight;
    }
}
