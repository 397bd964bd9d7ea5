/*
 * A device catalogue record: id, key, type, customer name, creation time, a function description,
 * a logo, three separate icon strings and whether BLE is supported. Every member is a plain
 * accessor over its own field, with no logic between them.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class DeviceBluetoothEntity extends BaseEntity {

    /**
     * Fixed here so that changes to the field list do not by themselves alter the serialized class
     * identity.
     */
    private static final long serialVersionUID = 1137950855232806716L;

    /**
     * Kept as a String, so ordering devices by creation time means parsing this value.
     */
    private String createTime;
    private String customerName;
    /**
     * The three icons are separate fields, not a list. A fourth icon would need its own field and
     * accessor pair, and callers must handle any of the three being null.
     */
    private String deviceIcon1;
    private String deviceIcon2;
    private String deviceIcon3;
    private String deviceKey;
    private String deviceType;
    private String functionDesc;
    private String id;
    private String logo;
    /**
     * Defaults to false until setSupportBle runs. Its getter is named isSupportBle, following the
     * boolean accessor convention rather than get.
     */
    private boolean supportBle;

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDeviceIcon1() {
        return deviceIcon1;
    }

    public String getDeviceIcon2() {
        return deviceIcon2;
    }

    public String getDeviceIcon3() {
        return deviceIcon3;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public String getId() {
        return id;
    }


    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeviceIcon1(String deviceIcon1) {
        this.deviceIcon1 = deviceIcon1;
    }

    public void setDeviceIcon2(String deviceIcon2) {
        this.deviceIcon2 = deviceIcon2;
    }

    public void setDeviceIcon3(String deviceIcon3) {
        this.deviceIcon3 = deviceIcon3;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSupportBle(boolean supportBle) {
        this.supportBle = supportBle;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isSupportBle() {
        return supportBle;
    }
}
