package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 只含订单号的返回。
 */
public class OrderIdEntity implements Serializable {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
