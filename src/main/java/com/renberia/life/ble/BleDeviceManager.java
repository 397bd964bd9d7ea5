package com.renberia.life.ble;

import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.BluetoothState;
import com.dravavio.comm.util.LogUtil;

/**
 * The connected earphone's own state that the app follows: its volume (0 until one is known) and
 * the screen-off it is told about.
 */
public class BleDeviceManager {

    private static final String TAG = "BleDeviceManager";
    private static BleDeviceManager instance;

    private float volume;

    public static synchronized BleDeviceManager getInstance() {
        if (instance == null) {
            instance = new BleDeviceManager();
        }
        return instance;
    }

    public float getVolume() {
        return volume;
    }

    /** Keeps the player's volume as the earphone's, while an earphone is connected. */
    public void syncVolume(float volume) {
        if (BleController.getInstance().getState() == BluetoothState.BLE_CONNECTED) {
            this.volume = volume;
            LogUtil.i(TAG, "syncVolume " + volume);
        }
    }

    public void onScreenOff() {
        LogUtil.i(TAG, "onScreenOff");
    }
}
