package com.dravavio.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * Whether this device has a Bluetooth adapter at all.
 */
public class BluetoothSupportChecker {

    public static boolean isSupported() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }
}
