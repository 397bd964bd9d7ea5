package com.renberia.life.entity;

import java.io.Serializable;

/**
 * 已配对蓝牙设备：名称、地址与最近位置。
 */
public class BluetoothEntity implements Serializable {

    private String deviceName;
    private String address;
    private double latitude;
    private double longitude;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
