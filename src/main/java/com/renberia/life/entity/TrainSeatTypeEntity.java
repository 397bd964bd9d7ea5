package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 火车座席：名称、余票、价格、席别代码。
 */
public class TrainSeatTypeEntity implements Serializable {

    private String name;
    private int number;
    private String price;
    private String seatClass;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }
}
