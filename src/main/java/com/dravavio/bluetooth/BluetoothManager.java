/*
 * Keeps one lazily created shared instance that moves audio routing off Bluetooth SCO and reports
 * whether any of five Bluetooth profiles has a connected device. The connection check first asks
 * the support checker, then gets the default adapter. It returns false when either is unavailable
 * or the adapter is turned off.
 */
package com.dravavio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class BluetoothManager {

    private String tag = "BluetoothManager";
    /**
     * Created on the first getInstance call; the synchronized accessor keeps two threads from each
     * creating one.
     */
    private static BluetoothManager instance;

    public synchronized static BluetoothManager getInstance() {
        if (null == instance) {
            instance = new BluetoothManager();
        }
        return instance;
    }

    public void closeBluetoothMic(boolean isReserveState) {
        Log.v("BluetoothManager", "closeBluetoothMic " + isReserveState);
        AudioManager am = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        // SCO audio is stopped, the mode is reset to normal and SCO routing is turned off, so the
        // flag alone then decides whether output goes to the speakerphone.
        am.stopBluetoothSco();
        am.setMode(AudioManager.MODE_NORMAL);
        am.setBluetoothScoOn(false);
        am.setSpeakerphoneOn(isReserveState);
    }

    /**
     * 判断蓝牙状态
     *
     * @return 是否已经与蓝牙设备连接
     */
    public boolean isBluetoothConnected() {
        if (!BluetoothSupportChecker.isSupported()) {
            return false;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // -1 stays only if no branch matches, since every branch stores a value equal to
        // STATE_CONNECTED, which is never -1.
        int isConnected = -1;
        if (null == bluetoothAdapter) {
            return false;
        }

        if (bluetoothAdapter.isEnabled()) {
            int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
            int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            // 4: HID_HOST
            int headphone = bluetoothAdapter.getProfileConnectionState(4);
            // 13: AVRCP
            int avrcp = bluetoothAdapter.getProfileConnectionState(13);
            // Profiles are tried in the order A2DP, headset, health, HID host, AVRCP, and only the
            // first connected one is logged; with A2DP and headset both connected, only A2DP
            // appears.
            if (a2dp == BluetoothProfile.STATE_CONNECTED) {
                Log.d(tag, "BluetoothProfile.A2DP");
                isConnected = a2dp;
            } else if (headset == BluetoothProfile.STATE_CONNECTED) {
                Log.d(tag, "BluetoothProfile.HEADSET");
                isConnected = headset;
            } else if (health == BluetoothProfile.STATE_CONNECTED) {
                Log.d(tag, "BluetoothProfile.HEALTH");
                isConnected = health;
            } else if (headphone == BluetoothProfile.STATE_CONNECTED) {
                Log.d(tag, "BluetoothProfile.HID_HOST");
                isConnected = headphone;
            } else if (avrcp == BluetoothProfile.STATE_CONNECTED) {
                Log.d(tag, "BluetoothProfile.AVRCP");
                isConnected = avrcp;
            }
        }
        return isConnected != -1;
    }
}
