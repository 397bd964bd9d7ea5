/*
 * Holds an integer type code, two untyped payloads and an order list. It keeps one shared instance
 * per type code in a static map, so every caller that obtains the same code works on the same
 * object.
 */
package com.renberia.life.bean;

import com.renberia.life.entity.OrderEntity;

import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: MatterBean
 */

public class MatterBean {
    private int type;
    private Object obj;
    private Object obj2;
    private List<OrderEntity> orders;

    public Object getObj() {
        return obj;
    }

    public Object getObj2() {
        return obj2;
    }

    public List<OrderEntity> getOrders() {
        return orders;
    }

    public int getType() {
        return type;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }

    public void setOrders(List<OrderEntity> orders) {
        this.orders = orders;
    }

    public MatterBean(int type) {
        this.type = type;
    }

    public MatterBean(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    /**
     * Keys are type codes and values are the shared beans. Entries are added only by obtain, and
     * nothing in this class removes them.
     */
    public static HashMap<Integer,MatterBean> pool = new HashMap<>();

    /**
     * Looks up the type and, on a miss, creates the bean and stores it. A later call with the same
     * type returns that same object, so obj, obj2 and orders set by one caller are seen by the
     * next. Beans built with the constructors are never added to the map.
     */
    public static MatterBean obtain(int type) {
        MatterBean bean = pool.get(type);
        if (bean == null) {
            bean = new MatterBean(type);
            pool.put(type, bean);
        }
        return bean;
    }

    @Override
    public String toString() {
        return "MatterBean{" +
                "type=" + type +
                ", obj=" + obj +
                ", obj2=" + obj2 +
                ", orders=" + orders +
                '}';
    }
}
