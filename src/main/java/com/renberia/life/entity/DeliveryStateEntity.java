/*
 * One step in a delivery status timeline: a state label, an int type and a time string, all filled
 * by the only constructor and changeable later through setters.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class DeliveryStateEntity implements Serializable {
    private int type;
    private String timers;
    private String orderState;

    /**
     * Argument order differs from field order: state first, then type, then time. For example, new
     * DeliveryStateEntity("a", 2, "b") stores orderState "a", type 2 and timers "b". With no
     * no-arg constructor, every instance must supply all three.
     */
    public DeliveryStateEntity(String orderState, int type,  String timers) {
        this.type = type;
        this.timers = timers;
        this.orderState = orderState;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getTimers() {
        return timers;
    }

    public int getType() {
        return type;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setTimers(String timers) {
        this.timers = timers;
    }

    public void setType(int type) {
        this.type = type;
    }
}
