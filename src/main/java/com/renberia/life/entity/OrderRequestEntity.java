/*
 * Pairs an int state with a String order type, both stored and returned unchanged; state reads 0
 * and orderType null until set.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class OrderRequestEntity implements Serializable {
    private int state;
    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public int getState() {
        return state;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
