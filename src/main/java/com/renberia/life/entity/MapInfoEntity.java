package com.renberia.life.entity;

import com.amap.api.location.AMapLocation;
import java.io.Serializable;

/**
 * 当前位置（由 AMapLocation 填入）。
 */
public class MapInfoEntity implements Serializable {

    private double latitude;
    private double longitude;
    private String address;
    private String city;
    private String province;
    private String district;

    /**
     * 从定位结果取经纬度与地址（null 不处理），返回自身。
     */
    public MapInfoEntity initData(AMapLocation location) {
        if (location == null) return this;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        address = location.getAddress();
        city = location.getCity();
        province = location.getProvince();
        district = location.getDistrict();
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
