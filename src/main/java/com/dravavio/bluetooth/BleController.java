package com.dravavio.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import com.dravavio.bluetooth.gatt.BleHelper;
import com.dravavio.comm.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the earphone among the devices the server lists (by device key in its name), connects
 * to it over GATT through BleHelper, and reports each state and frame to the scan callback.
 */
public class BleController implements BleHelper.BleListener {

    private static final String TAG = "BleController";
    private static BleController instance;

    private final List<String> deviceKeys = new ArrayList<>();
    private final List<BluetoothDevice> found = new ArrayList<>();
    private DeviceScanCallback scanCallback;
    private BluetoothEventListener eventListener;
    private BluetoothState state = BluetoothState.BLE_UNCONNECTED;
    private BluetoothDevice device;
    private String deviceKey;
    private boolean disconnectByUser;
    private boolean callIdle = true;

    public static synchronized BleController getInstance() {
        if (instance == null) {
            instance = new BleController();
        }
        return instance;
    }

    void setDeviceKeys(List<String> keys) {
        deviceKeys.clear();
        deviceKeys.addAll(keys);
    }

    public void setScanCallback(DeviceScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public void setEventListener(BluetoothEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public BluetoothState getState() {
        return state;
    }

    public BluetoothState getConnectState() {
        return state;
    }

    public BluetoothState getConnectionState() {
        return state;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDisconnectByUser(boolean disconnectByUser) {
        this.disconnectByUser = disconnectByUser;
    }

    public void setCallIdle(boolean callIdle) {
        this.callIdle = callIdle;
    }

    public void startScan() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || !BleHelper.getInstance().isBluetoothEnabled()) {
            report(null, BluetoothState.SCAN_ERROR);
            return;
        }
        found.clear();
        BleHelper.getInstance().setListener(this);
        setState(null, BluetoothState.SCANNING);
        BleHelper.getInstance().startScan();
    }

    public void disconnect() {
        disconnectByUser = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BleHelper.getInstance().disconnect();
        }
        setState(null, BluetoothState.BLE_UNCONNECTED);
    }

    /** The system reports the earphone's audio link up: look for its BLE side again. */
    public void onBluetoothConnected() {
        if (state != BluetoothState.BLE_CONNECTED && state != BluetoothState.BLE_CONNECTING) {
            startScan();
        }
    }

    public void onBluetoothDisconnected() {
        setState(null, BluetoothState.BLE_UNCONNECTED);
    }

    public void reset() {
        device = null;
        deviceKey = null;
        disconnectByUser = false;
        state = BluetoothState.BLE_UNCONNECTED;
    }

    public void release() {
        if (device != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BleHelper.getInstance().disconnect();
        }
        reset();
        scanCallback = null;
        eventListener = null;
    }

    private String keyOf(BluetoothDevice dev) {
        String name = dev.getName();
        if (name == null) {
            return null;
        }
        for (String key : deviceKeys) {
            if (key != null && !key.isEmpty() && name.contains(key)) {
                return key;
            }
        }
        return null;
    }

    @Override
    public void onDeviceFound(BluetoothDevice dev, int rssi, byte[] scanRecord) {
        if (found.contains(dev)) {
            return;
        }
        found.add(dev);
        if (scanCallback != null) {
            scanCallback.onDevicesFound(new ArrayList<>(found), state);
        }
        String key = keyOf(dev);
        if (key == null || state == BluetoothState.BLE_CONNECTING || state == BluetoothState.BLE_CONNECTED) {
            return;
        }
        LogUtil.i(TAG, "connect " + dev.getAddress() + " key " + key);
        BleHelper.getInstance().stopScan();
        device = dev;
        deviceKey = key;
        disconnectByUser = false;
        setState(info(null, null), BluetoothState.BLE_CONNECTING);
        BleHelper.getInstance().connect(AppContext.getContext(), dev);
    }

    @Override
    public void onConnected(BluetoothGatt gatt) {
        setState(info(null, BluetoothConnectionInfo.EventType.CERTIFICATION), BluetoothState.BLE_CONNECTED);
    }

    @Override
    public void onDisconnected() {
        BluetoothState next = state == BluetoothState.BLE_CONNECTING ? BluetoothState.BLE_CONNECT_ERROR : BluetoothState.BLE_UNCONNECTED;
        setState(info(null, null), next);
    }

    @Override
    public void onServicesDiscovered2(List<BluetoothGattService> gattService) {
    }

    @Override
    public void onCharacteristicChanged2(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        StringBuilder code = new StringBuilder();
        if (value != null) {
            for (byte b : value) {
                code.append(String.format("%02x", b & 0xff));
            }
        }
        report(info(code.toString(), BluetoothConnectionInfo.EventType.HEARTBEAT), BluetoothState.BLE_CONNECTED);
    }

    private BluetoothConnectionInfo info(String code, BluetoothConnectionInfo.EventType type) {
        if (device == null) {
            return null;
        }
        return new BluetoothConnectionInfo(device.getName(), device.getAddress(), code == null ? "" : code, type);
    }

    private void setState(BluetoothConnectionInfo info, BluetoothState next) {
        state = next;
        report(info, next);
    }

    private void report(BluetoothConnectionInfo info, BluetoothState reported) {
        if (scanCallback != null) {
            scanCallback.onStateChanged(info, reported);
        }
    }
}
