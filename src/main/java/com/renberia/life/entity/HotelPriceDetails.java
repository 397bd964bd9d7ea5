package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 酒店每日房价明细。
 */
public class HotelPriceDetails implements Serializable {

    private String date;
    private String price;
    private int count;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
