/*
 * Static checks for whether the device has a Bluetooth adapter and whether it is on, plus a
 * request to turn it on.
 */
package com.renberia.life.util;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

public class BluetoothUtils {

    public static boolean isEnabled2() {
        return isSupported() && BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    public static boolean isSupported() {
        // Support needs API level 19 or higher as well as a default adapter; on older releases the
        // check is false even when hardware exists.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean enable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Returns false when there is no adapter; otherwise returns the platform result of the
        // enable request.
        return adapter != null && adapter.enable();
    }

    public static boolean isEnabled() {
        return isEnabled2();
    }
}
