package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

/**
 * SDK 定位结果（InnerLocationManager 由高德定位填写，随 NLU 请求上报）
 */
public class MapInfoEntity implements Serializable {
    public double longitude;
    public double latitude;
    public int locationType;
    public float accuracy;
    public String adCode;
    public String address;
    public String country;
    public String countryCode;
    public String provinceCode;
    public String province;
    public String cityCode;
    public String city;
    public String district;
    public String street;
    public String streetNum;
    public String aoiName;
    public String buildingId;
    public String floor;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public String toString() {
        return "MapInfoEntity{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", accuracy=" + accuracy +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
