package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 地图上的一个地点（名称、地址、经纬度）。
 */
public class MapLocationEntity implements Serializable {

    private String name;
    private String address;
    private String lat;
    private String lng;

    public MapLocationEntity() {
    }

    public MapLocationEntity(String name, String address, String lat, String lng) {
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public MapLocationEntity(String name, String address, double lat, double lng) {
        this(name, address, String.valueOf(lat), String.valueOf(lng));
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
