/*
 * Serializable record of a change to a taxi order: it carries the order detail plus integer state
 * and time values, all stored and returned unchanged.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class TaxiOrderChangeEntity implements Serializable {

    /**
     * The field keeps its m prefix while its accessors drop it, so bean-style tools see a property
     * named orderTaxiEntity, whereas tools that read fields directly see mOrderTaxiEntity.
     */
    private OrderTaxiDetailEntity mOrderTaxiEntity;

    private int state;

    private int time;


    public OrderTaxiDetailEntity getOrderTaxiEntity() {
        return mOrderTaxiEntity;
    }

    public int getState() {
        return state;
    }

    public int getTime() {
        return time;
    }

    public void setOrderTaxiEntity(OrderTaxiDetailEntity orderTaxiEntity) {
        mOrderTaxiEntity = orderTaxiEntity;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
