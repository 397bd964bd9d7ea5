package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.DeviceBluetoothEntity;

import java.util.List;

/**
 * 蓝牙设备连接服务调用API
 */

public interface DeviceBluetoothView extends IBaseView {
    //蓝牙连接设备列表
    void showDeviceBluetoothData(List<DeviceBluetoothEntity> response);
}
