/*
 * Serializable holder for a province name, a city name and a separate list of city names. The
 * two-argument constructor sets only province and city. The no-argument constructor leaves all
 * three null.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Address2Entity implements Serializable {

    /**
     * province : 上海
     * city : 上海市
     */

    private String province;
    private String city;

    public String getCity() {
        return city;
    }

    public ArrayList<String> getCitys() {
        return citys;
    }

    /**
     * Neither constructor sets this list, so getCitys returns null until setCitys is called.
     */
    private ArrayList<String> citys;

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitys(ArrayList<String> citys) {
        this.citys = citys;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Address2Entity(){}
    public Address2Entity(String province, String city) {
        this.province = province;
        this.city = city;
    }
}
