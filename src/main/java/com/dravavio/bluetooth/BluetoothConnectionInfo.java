package com.dravavio.bluetooth;

/**
 * What the earphone reported with a connection state: the device, the frame code, the kind of
 * event and the battery levels (255 means unknown).
 */
public class BluetoothConnectionInfo {

    public enum EventType {
        CERTIFICATION, // 认证通过，连接成功
        HEARTBEAT, // 心跳，带电量
        DOUBLE_CLICK // 双击
    }

    private String name;
    private String mac;
    private String code;
    private EventType eventType;
    private int leftBattery = 255;
    private int rightBattery = 255;
    private int caseBattery = 255;

    public BluetoothConnectionInfo(String name, String mac, String code, EventType eventType) {
        this.name = name;
        this.mac = mac;
        this.code = code;
        this.eventType = eventType;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getCode() {
        return code;
    }

    public EventType getEventType() {
        return eventType;
    }

    public int getLeftBattery() {
        return leftBattery;
    }

    public void setLeftBattery(int leftBattery) {
        this.leftBattery = leftBattery;
    }

    public int getRightBattery() {
        return rightBattery;
    }

    public void setRightBattery(int rightBattery) {
        this.rightBattery = rightBattery;
    }

    public int getCaseBattery() {
        return caseBattery;
    }

    public void setCaseBattery(int caseBattery) {
        this.caseBattery = caseBattery;
    }

    @Override
    public String toString() {
        return "BluetoothConnectionInfo{name=" + name + ", mac=" + mac + ", code=" + code + ", eventType=" + eventType
                + ", left=" + leftBattery + ", right=" + rightBattery + ", case=" + caseBattery + "}";
    }
}
