package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 手机号国家/地区与区号。
 */
public class PhonePlaceEntity implements Serializable {

    private String place;
    private String number;

    public PhonePlaceEntity(String place, String number) {
        this.place = place;
        this.number = number;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
