/*
 * Manages one GATT connection to a Bluetooth LE device and turns its callbacks into two hooks for
 * subclasses. connect opens the link with auto-connect on. When the link reports connected, the
 * callback starts service discovery. A successful discovery resets the task slot counter and hands
 * the service list to the listener the subclass supplied. Values from notifications, and from
 * successful reads and writes, all go to onCharacteristicData, while enableNotifications spreads
 * descriptor setup over timed slots so that one GATT request runs at a time.
 */
package com.renberia.life.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.android.baselibrary.common.AppConfig;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseBleConnector {

    public static String privateServiceName = "PrivateServices";
    public static String batteryServiceName = "BatteryService";

    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback gattCallback;
    /** 下一个读特征和描述者任务的时段序号，每次发现服务时从1开始，各服务的任务依次排开 */
    private int offset = 1;

    public BaseBleConnector(BluetoothDevice device) {
        this.device = device;
        LogUtil.i("BluetoothDevice :" + device.getAddress());
    }

    /**
     * Builds the callback once and then reuses it, so the listener captured on the first call
     * stays in effect for every later connect call.
     */
    private BluetoothGattCallback ensureGattCallback(final ServicesListener listener) {
        if (gattCallback == null) {
            gattCallback = new BluetoothGattCallback() {

                @Override
                public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                    LogUtil.i("获取回调方法");
                    LogUtil.i(Arrays.toString(characteristic.getValue()));
                    // Notifications are forwarded without a status check, whereas the read and
                    // write callbacks below forward data only on GATT_SUCCESS.
                    onCharacteristicData(gatt, characteristic);
                }

                @Override
                public void onCharacteristicRead(BluetoothGatt gatt,
                                                 BluetoothGattCharacteristic characteristic, int status) {
                    LogUtil.i("读操作的回调");
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        LogUtil.i(Arrays.toString(characteristic.getValue()));
                        onCharacteristicData(gatt, characteristic);
                    }

                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt gatt,
                                                  BluetoothGattCharacteristic characteristic, int status) {
                    LogUtil.i("写操作的回调");
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        LogUtil.i(Arrays.toString(characteristic.getValue()));
                        onCharacteristicData(gatt, characteristic);
                    }
                }

                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    LogUtil.i("" + newState);
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        LogUtil.i("连接成功后启动服务发现");
                        // 连接成功后启动服务发现
                        gatt.discoverServices();
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        LogUtil.i("成功发现服务");
                        // 成功发现服务
                        offset = 1;
                        listener.onServicesFound(gatt.getServices());
                    } else {
                        LogUtil.i("服务发现失败");
                    }
                }
            };

        }
        return gattCallback;

    }

    public BaseBleConnector connect() {
        // With autoConnect set to true the system keeps trying to reach the device in the
        // background. The returned handle is stored so that later requests and the delayed tasks
        // can use it.
        gatt = device.connectGatt(AppConfig.getContext(), true, ensureGattCallback(createServicesListener()));
        return this;
    }

    abstract void onCharacteristicData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    abstract ServicesListener createServicesListener();

    public enum ConnectionState {
        INITIAL,
        UNCONNECTED,
        CONNECTED,
        CONNECTING,
        CONNECTED_AND_RECORD
    }

    /**
     * Starts as INITIAL and changes only when a subclass calls setConnectionState.
     */
    private ConnectionState connectionState = ConnectionState.INITIAL;

    public void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public List<BluetoothGattCharacteristic> getCharacteristics(BluetoothGattService bluetoothGattService) {
        LogUtil.i("获取Characteristic");
        LogUtil.i(bluetoothGattService.getUuid().toString());
        //遍历出每个service的所有特征
        return bluetoothGattService.getCharacteristics();
    }

    /**
     * 启动读特征和描述者
     *
     * @param list
     */
    public void enableNotifications(List<BluetoothGattCharacteristic> list) {
        LogUtil.i("");
        ArrayList<String> characteristicArrayList = new ArrayList<>();
        for (final BluetoothGattCharacteristic characteristic : list) {
            //遍历出每个特征中的描述者
            LogUtil.i("BluetoothGattCharacteristic:" + characteristic.getUuid().toString());
            // Each non-null descriptor gets its own slot at offset * 200 ms. For three descriptors
            // starting at offset 1, the tasks run at 200, 400 and 600 ms and their descriptor
            // writes at 300, 500 and 700 ms, leaving offset at 4 for the next service.
            for (final BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                if (descriptor != null) {
                    characteristicArrayList.add(descriptor.getUuid().toString());
                    DisplayUtils.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            gatt.setCharacteristicNotification(characteristic, true);
                            LogUtil.i("" + descriptor.getUuid().toString());
                            // NOTIFY takes precedence over INDICATE. With neither property the
                            // descriptor keeps its current value but is still written 100 ms
                            // later.
                            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                            }
                            gatt.readCharacteristic(characteristic);
                            // 同一时间只能有一个GATT操作，描述者在读操作之后、下一个任务之前写入
                            DisplayUtils.postDelayed2(new Runnable() {
                                @Override
                                public void run() {
                                    gatt.writeDescriptor(descriptor);
                                }
                            }, 100);
                        }
                    }, offset * 200);
                    // Incremented per descriptor rather than per characteristic, and not reset
                    // between calls, which keeps the tasks of successive services from
                    // overlapping.
                    offset++;
                }
            }
        }
    }

    /**
     * Implemented by subclasses through createServicesListener and called only after a successful
     * discovery, when offset has already been reset.
     */
    public interface ServicesListener {
        void onServicesFound(List<BluetoothGattService> gattServices);
    }
}
