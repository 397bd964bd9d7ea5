package com.renberia.life.entity.food;

import java.io.Serializable;

/**
 * 餐厅卡片。
 */
public class FoodCardEntity implements Serializable {

    private String sid;
    private String name;
    private String address;
    private String phone;
    private String cityname;
    private String subcate;
    private String frontimg;
    private String avgprice;
    private double avgscore;
    private String distasnce;
    private String featuremenus;
    private double lat;
    private double lng;
    private String favoriteId;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getSubcate() {
        return subcate;
    }

    public void setSubcate(String subcate) {
        this.subcate = subcate;
    }

    public String getFrontimg() {
        return frontimg;
    }

    public void setFrontimg(String frontimg) {
        this.frontimg = frontimg;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public void setAvgprice(String avgprice) {
        this.avgprice = avgprice;
    }

    public double getAvgscore() {
        return avgscore;
    }

    public void setAvgscore(double avgscore) {
        this.avgscore = avgscore;
    }

    public String getDistasnce() {
        return distasnce;
    }

    public void setDistasnce(String distasnce) {
        this.distasnce = distasnce;
    }

    public String getFeaturemenus() {
        return featuremenus;
    }

    public void setFeaturemenus(String featuremenus) {
        this.featuremenus = featuremenus;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
