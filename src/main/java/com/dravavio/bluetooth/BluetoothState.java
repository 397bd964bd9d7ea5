package com.dravavio.bluetooth;

/**
 * Scan and connection phases passed to DeviceScanCallback.
 */
public enum BluetoothState {
    SCANNING, // 设备扫描中
    SCAN_FINISH, // 设备扫描完成
    SCAN_ERROR, // 设备扫描失败
    BLE_CONNECTING, // 设备连接中
    BLE_CONNECTED, // 设备连接成功
    BLE_UNCONNECTED, // 设备连接强制中断
    BLE_CONNECT_ERROR; // 设备连接出错
}
