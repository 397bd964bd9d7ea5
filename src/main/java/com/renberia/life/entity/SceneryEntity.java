/*
 * Holds one scenic spot record: name, image, score, average price, ids, category and subcategory,
 * city, coordinates, phone, address, several info strings and a deals list. Every value except
 * avgscore is a String or the deals list. The class only stores and returns values, with no
 * parsing or checks. It is serializable with a fixed version id.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 景点
 */

public class SceneryEntity implements Serializable{

    private static final long serialVersionUID = -6103590454320139332L;

    private String name;
    private String frontimg;
    /**
     * A float, so it reads 0.0 until set and cannot show whether a score was absent.
     */
    private float avgscore;
    /**
     * Unlike the score, the average price is text and must be parsed before any arithmetic.
     */
    private String avgprice;
    private String sid;
    private String area;
    private String deeplink;
    private String iurl;
    private String cate;
    private String subcate;
    private String cityid;
    private String cityname;
    /**
     * Longitude and latitude are strings, so map or distance code must parse them and handle null
     * or empty values.
     */
    private String lng;
    private String lat;
    private String phone;
    private String address;
    private String wifi;
    private String waimai;
    private String openinfo;
    private String distasnce;
    /**
     * A wildcard list: readers get its elements only as Object, and only null can be added through
     * it. For Java serialization of this object to succeed, the list and each of its elements must
     * be serializable at run time.
     */
    private List<?> deals;

    public String getName() {
        return name;
    }

    public String getFrontimg() {
        return frontimg;
    }

    public float getAvgscore() {
        return avgscore;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public String getSid() {
        return sid;
    }

    public String getArea() {
        return area;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getIurl() {
        return iurl;
    }

    public String getCate() {
        return cate;
    }

    public String getSubcate() {
        return subcate;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getWifi() {
        return wifi;
    }

    public String getWaimai() {
        return waimai;
    }

    public String getOpeninfo() {
        return openinfo;
    }

    public String getDistasnce() {
        return distasnce;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<?> getDeals() {
        return deals;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFrontimg(String frontimg) {
        this.frontimg = frontimg;
    }

    public void setAvgscore(float avgscore) {
        this.avgscore = avgscore;
    }

    public void setAvgprice(String avgprice) {
        this.avgprice = avgprice;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setIurl(String iurl) {
        this.iurl = iurl;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setSubcate(String subcate) {
        this.subcate = subcate;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public void setWaimai(String waimai) {
        this.waimai = waimai;
    }

    public void setOpeninfo(String openinfo) {
        this.openinfo = openinfo;
    }

    public void setDistasnce(String distasnce) {
        this.distasnce = distasnce;
    }

    /**
     * Accepts a list of any element type and stores that same reference.
     */
    public void setDeals(List<?> deals) {
        this.deals = deals;
    }
}
