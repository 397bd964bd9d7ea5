package com.renberia.life.entity.food;

import java.io.Serializable;

/**
 * 已有冲突订单。
 */
public class ConflictEntity implements Serializable {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
