/*
 * Wraps the platform Bluetooth adapter in one shared instance that scans for BLE devices, opens a
 * GATT connection to one of them and passes link events to a single registered listener. Scan
 * results that carry a name are collected into a list, which startScan empties before each scan.
 * connect closes any earlier GATT handle before opening a new one. The GATT callback starts
 * service discovery on connect and closes the handle on disconnect. It forwards discovered
 * services and characteristic reads, writes and notifications to the listener, so the listener
 * should be set before scanning or connecting.
 */
package com.dravavio.bluetooth.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.dravavio.comm.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BleHelper {
    public static String TAG = "b";
    private static BleHelper instance;
    private BleListener listener;
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;

    /**
     * Holds every named device reported since the last startScan; a device reported in several
     * scan results is added once per report.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi,
                             byte[] scanRecord) {
            //添加新发现的 设备
            LogUtil.i(TAG, "onLeScan name:" + device.getName() + "  address:" + device.getAddress());
            // Unnamed devices are dropped entirely: they are neither stored nor passed to the
            // listener.
            if (device.getName() != null) {
                devices.add(device);
                if (listener != null) {
                    listener.onDeviceFound(device, rssi, scanRecord);
                }
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            LogUtil.e(TAG, "onCharacteristicChanged");
            if (listener != null) {
                listener.onCharacteristicChanged2(gatt, characteristic);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A successful read is routed through onCharacteristicChanged, so the listener gets
            // read values through the same onCharacteristicChanged2 call as notifications; a
            // failed read reaches the listener not at all.
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtil.i(TAG, "收到回调");
                onCharacteristicChanged(gatt, characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            LogUtil.i(TAG, "onCharacteristicWrite");
            // Successful writes take the same route, so the listener cannot tell a write
            // confirmation from a notification or a read result.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtil.i(TAG, "发送成功");
                onCharacteristicChanged(gatt, characteristic);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtil.i(TAG, "onConnectionStateChange status:" + status + " newState:" + newState);
            // A disconnect is handled whatever the status, as a dropped link or a device out of
            // range reports one with a non-success status. On any other non-success status,
            // connect() is retried on the same gatt object, with no close and no listener callback.
            if (status == BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    //获取服务
                    BleHelper.this.gatt.discoverServices();
                    LogUtil.i(TAG, "已连接");
                    if (listener != null) {
                        listener.onConnected(BleHelper.this.gatt);
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    //停止连接后要调用close函数
                    LogUtil.i(TAG, "断开连接");
                    BleHelper.this.gatt.close();
                    if (listener != null) {
                        listener.onDisconnected();
                    }
                }
            } else {
                //连接异常，尝试重连
                LogUtil.i(TAG, "status异常，重新连接" + BleHelper.this.gatt.connect());
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery is only dropped here; the listener is not told.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> services = BleHelper.this.gatt.getServices();
                LogUtil.i(TAG, "获取服务成功");
                if (listener != null) {
                    listener.onServicesDiscovered2(services);
                }
            }
        }
    };

    private BleHelper() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two threads
     * that both saw null from each building one.
     */
    public static BleHelper getInstance() {
        if (instance == null) {
            synchronized (BleHelper.class) {
                if (instance == null) {
                    instance = new BleHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        // Stopping works only because the same scanCallback object that startScan registered is
        // passed back.
        adapter.stopLeScan(scanCallback);
    }

    /**
     * 设备连接
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void connect(Context ctx, BluetoothDevice bluetoothDevice) {
        //获取需要连接的BluetoothDevide对象
        if (bluetoothDevice == null) {
            Log.e(TAG, "bluetoothDevice is null");
            return;
        }
        Log.e(TAG, "connect bluetoothDevice");
        // Closing the earlier handle first means at most one connection is held, and callbacks for
        // the old link stop.
        if (gatt != null) {
            gatt.close();
        }
        // On API 23 and later the LE transport is requested explicitly, so a dual-mode device is
        // not reached over classic Bluetooth; autoConnect is false in both branches, which asks
        // for a direct connection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gatt = bluetoothDevice.connectGatt(ctx, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = bluetoothDevice.connectGatt(ctx, false, gattCallback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void disconnect() {
        // Any scan in progress is stopped too; the disconnect itself completes later in
        // onConnectionStateChange, which closes the handle and notifies the listener.
        stopScan();
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * BLE是否打开
     *
     * @return BLE是否打开
     */
    public boolean isBluetoothEnabled() {
        // The adapter is fetched again if the constructor got none, so a missing adapter yields
        // false instead of an exception.
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 开始扫描
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void startScan() {
        // Emptying the list first means it holds only results from the scan being started.
        devices.clear();
        adapter.startLeScan(scanCallback);
    }

    /**
     * Only one listener is kept; setting another replaces it, and passing null silences all
     * callbacks.
     */
    public void setListener(BleListener listener) {
        this.listener = listener;
    }

    public interface BleListener {

        void onDeviceFound(BluetoothDevice dev, int rssi, final byte[] scanRecord);

        void onConnected(BluetoothGatt gatt);

        void onDisconnected();

        void onServicesDiscovered2(List<BluetoothGattService> gattService);

        void onCharacteristicChanged2(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    }
}
