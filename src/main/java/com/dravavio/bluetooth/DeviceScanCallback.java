/*
 * Receives lists of found devices and connection-info updates, each tagged with a BluetoothState.
 */
package com.dravavio.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public interface DeviceScanCallback {

    void onDevicesFound(List<BluetoothDevice> devices, BluetoothState state);

    void onStateChanged(BluetoothConnectionInfo connectionInfo, BluetoothState state);
}
