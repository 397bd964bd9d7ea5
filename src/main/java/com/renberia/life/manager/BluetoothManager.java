/*
 * Tracks whether any Bluetooth device is connected, stores a location record in shared
 * preferences, and opens a BleProtocolConnector for each connected device whose address passes
 * BleProtocolConnector.verifyFrame. queryConnectedDevices requests four profile proxies. Each
 * proxy reply goes through a listener from createProfileListener, which may add a connector to the
 * connections map and then reports to a collector. The collector merges the lists and hands them
 * to the caller once all four replies are in. hasValidMacDevice reads that same map, and
 * saveBluetoothInfo writes only after refreshConnectionState finds a connection.
 */
package com.renberia.life.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.bluetooth.BaseBleConnector;
import com.renberia.life.bluetooth.BleProtocolConnector;
import com.renberia.life.entity.BluetoothEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.util.BluetoothUtils;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton holding the connections map, so connectors opened by one query are visible to later
 * calls on the instance that getInstance returns.
 */
public class BluetoothManager {

    private static BluetoothManager instance;
    private int[] retryDelays = new int[]{23, 23};
    private int connectionCount = 0;
    private long lastCheckTime = 0;
    private boolean connected;

    /**
     * Lazily creates the shared instance; synchronized so two threads calling at the same time
     * cannot each build one.
     */
    public static synchronized BluetoothManager getInstance() {
        if (instance == null) {
            instance = new BluetoothManager();
        }
        return instance;
    }

    public int getConnectionCount() {
        return connectionCount;
    }

    /** The earphone's battery level as it last reported it (BleProtocolConnector, bluetooth2.BluetoothManager). */
    public void setConnectionCount(int connectionCount) {
        this.connectionCount = connectionCount;
    }

    /**
     * Returns null when nothing is saved, or when the saved entry lacks an address.
     */
    public BluetoothEntity getSavedDevice() {
        // Reads the JSON that saveBluetoothInfo writes under the same key; a missing key falls
        // back to the default, which TextUtils.isEmpty treats as nothing saved.
        String bluetoothInfo = SPUtils.getString("BluetoothInfo", "");
        LogUtil.i("获取蓝牙:" + GsonUtils.toJson(bluetoothInfo));
        if (TextUtils.isEmpty(bluetoothInfo)) return null;
        BluetoothEntity entity = GsonUtils.fromJson(bluetoothInfo, BluetoothEntity.class);
        // A record that parses but has an empty address is treated as unsaved, so callers only
        // need a null check.
        if (entity == null || TextUtils.isEmpty(entity.getAddress())) {
            return null;
        }
        return entity;
    }

    /**
     * 检查蓝牙设备连接状态
     */
    public boolean refreshConnectionState() {
        // Stays false when the adapter is missing or disabled; in that case the connected field is
        // not touched either.
        boolean connected = false;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            int state = -1;

            int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);         //可操作蓝牙设备如音响等（有蓝牙音乐功能）
            int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            int health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);     //手环
            int hid_host = bluetoothAdapter.getProfileConnectionState(4); //手环或者键盘一类的
            int avrcp = bluetoothAdapter.getProfileConnectionState(13);

            // The profiles are checked in a fixed order, and the order only picks which name is
            // logged. Any connected profile sets state to STATE_CONNECTED, so the result is true
            // when at least one of the five is connected.
            if (a2dp == BluetoothProfile.STATE_CONNECTED) {
                state = a2dp;
                log("BluetoothProfile.A2DP");
            } else if (headset == BluetoothProfile.STATE_CONNECTED) {
                state = headset;
                log("BluetoothProfile.HEADSET");
            } else if (health == BluetoothProfile.STATE_CONNECTED) {
                state = health;
                log("BluetoothProfile.HEALTH");
            } else if (hid_host == BluetoothProfile.STATE_CONNECTED) {
                state = hid_host;
                log("BluetoothProfile.HID_HOST");
            } else if (avrcp == BluetoothProfile.STATE_CONNECTED) {
                state = avrcp;
                log("BluetoothProfile.AVRCP");
            }
            // For example, HEADSET connected and the rest disconnected gives state =
            // STATE_CONNECTED, so connected is true; no connected profile leaves state at -1.
            connected = state != -1;
            this.connected = connected;
        }
        return connected;
    }

    public void log(Object message) {
        LogUtil.i("" + message);
    }

    public boolean isAvailable() {
        return true;
    }

    public void saveBluetoothInfo() {
        // Writes only while some profile is connected. The record holds the cached geolocation,
        // not device details, so the address getSavedDevice checks is the location's address.
        if (refreshConnectionState()) {
            try {
                BluetoothEntity entity = new BluetoothEntity();
                // With no cached location, nothing is written and any earlier record stays in
                // place.
                if (ChatGeoRequest.getCachedLocation() == null) {
                    return;
                }
                entity.setAddress(ChatGeoRequest.getCachedLocation().getAddress());
                entity.setLatitude(ChatGeoRequest.getCachedLocation().getLatitude());
                entity.setLongitude(ChatGeoRequest.getCachedLocation().getLongitude());
                SPUtils.put("BluetoothInfo", GsonUtils.toJson(entity));
                LogUtil.i("保存蓝牙:" + GsonUtils.toJson(entity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopMonitoring() {

    }

    /**
     * Builds a listener for one profile proxy. It copies the connected devices, closes the proxy,
     * starts a connector for each verified address not yet in the map, and then reports the list
     * to the callback.
     */
    private BluetoothProfile.ServiceListener createProfileListener(DevicesCallback callback) {

        return new BluetoothProfile.ServiceListener() {

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                List<BluetoothDevice> devices = proxy.getConnectedDevices();
                // The proxy is released as soon as its device list is read, so each query opens
                // and closes its own proxies.
                BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
                if (devices != null && devices.size() > 0) {
                    for (BluetoothDevice device : devices) {
                        // The address is split on colons into its parts for verification. A device
                        // that fails the check still appears in the reported list but gets no
                        // connector.
                        if (BleProtocolConnector.verifyFrame(device.getAddress().split(":"))) {
                            LogUtil.i("Acme Mac Check Succeed");
                            // Connectors are keyed by address, so a device already in the map
                            // keeps its connector and is not connected again; the map stores
                            // whatever connect() returns.
                            if (connections.get(device.getAddress()) == null) {
                                connections.put(device.getAddress(), new BleProtocolConnector(device).connect());
                            }
                        }
                    }
                }
                // Reports even an empty list, because the collector counts every reply.
                if (callback != null) {
                    callback.onDevicesFound(devices);
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {

            }
        };
    }

    public interface DevicesCallback {
        void onDevicesFound(List<BluetoothDevice> devices);
    }

    private List<BluetoothDevice> connectedDevices = new ArrayList<>();
    /**
     * Address-to-connector map; it is filled in onServiceConnected and scanned by
     * hasValidMacDevice, and no method here removes entries.
     */
    private HashMap<String, BaseBleConnector> connections = new HashMap<>();
    private int reconnectCount = 0;
    private boolean initialized = false;

    /**
     * 此方法异步，需要回调获取蓝牙信息
     */
    public void queryConnectedDevices(DevicesCallback callback) {
        // The last profile id is the literal 4, the same id refreshConnectionState logs as
        // HID_HOST. The collector compares its reply count with profiles.length, so this array and
        // the loop bound below must stay the same size.
        int[] profiles = new int[]{BluetoothProfile.A2DP, BluetoothProfile.HEADSET, BluetoothProfile.HEALTH, 4};
        List<BluetoothDevice> devices = new ArrayList<>();
        // Holds one entry per finished reply; only its size matters.
        List<Integer> responses = new ArrayList<>();
        DevicesCallback collector = new DevicesCallback() {

            @Override
            public void onDevicesFound(List<BluetoothDevice> device) {
                devices.addAll(device);
                responses.add(1);
                LogUtil.i("count : " + responses.size());
                if (responses.size() == profiles.length) {
                    if (callback != null) {
                        callback.onDevicesFound(devices);
                    }
                }
            }
        };
        for (int i = 0; i < 4; i++) {
            int profile = profiles[i];
            boolean requested = BluetoothAdapter.getDefaultAdapter().getProfileProxy(AppConfig.getContext(), createProfileListener(collector), profile);
            // When getProfileProxy returns false, no listener will run for that profile. An empty
            // reply is counted in its place so the total can still reach four.
            if (!requested) {
                collector.onDevicesFound(new ArrayList<>());
            }
        }
    }

    public void setConnectionListener(BaseBleConnector.ConnectionState listener) {

    }


    /**
     * True when at least one key in the connections map passes verifyFrame; the scan continues
     * after a match, but the result does not change.
     */
    public boolean hasValidMacDevice() {
        boolean support = false;
        if (connections.size() > 0) {
            for (String key : connections.keySet()) {
                if (BleProtocolConnector.verifyFrame(key.split(":"))) {
                    support = true;
                }
            }
        }
        return support;
    }

    public void resetReconnectCount() {
        try {
            // The counter resets only when BluetoothUtils.isEnabled2 is true; an exception from
            // the check is printed and the counter is left as it was.
            if (BluetoothUtils.isEnabled2()) {
                reconnectCount = 0;
                LogUtil.i("BluetoothUtils isEnabled : true");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the AIChatService instance exists. On the main thread it always posts
     * the 蓝牙隐藏 event. If nothing is playing and wakeup recognition is running, it also posts 返回主页
     * and calls notifyStartListen with both flags false.
     */
    public void notifyBluetoothHidden() {
        if (AIChatService.getInstance() != null) {
            DisplayUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventBusEntity("蓝牙隐藏"));
                    if (PlayManager.getInstance().isPlaying()) {
                        return;
                    }
                    if (VoiceWakeupManager.getInstance().isRecognizing()) {
                        EventBus.getDefault().post(new EventBusEntity("返回主页"));
                        AIChatService.getInstance().notifyStartListen(false, false);
                    }
                }
            });
        }
    }
}
