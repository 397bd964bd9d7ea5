/*
 * Receives system Bluetooth and audio broadcasts, passes connection changes to a shared controller
 * and only logs the rest. ACL connect and disconnect events are handled 1500 ms later on the main
 * thread. A disconnect goes to the controller only when the manager's profile check finds no
 * connected device at that moment. Adapter state changes run the same check at once. Discovery,
 * bond and SCO audio updates are only logged.
 */
package com.dravavio.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;

public class BluetoothReceiver extends BroadcastReceiver {

    private static String tag = "BluetoothReceiver";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // 媒体按键事件不做处理
        Intent.ACTION_MEDIA_BUTTON.equals(action);
        Log.d(tag, "action : " + action);
        // Actions not matched by any case reach the end of the switch with no effect.
        switch (action) {
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.d(tag, "蓝牙已连接 ");
                // The runnable goes to the main looper with a 1500 ms delay, so the controller is
                // called on the main thread after this broadcast has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleController.getInstance().onBluetoothConnected();
                    }
                }, 1500);
                break;

            case BluetoothAdapter.ACTION_STATE_CHANGED:
                Log.d(tag, "蓝牙设备状态改变:" + BluetoothManager.getInstance().isBluetoothConnected());
                // The check runs again after logging; turning the adapter off makes it false,
                // which reports a disconnect.
                if (!BluetoothManager.getInstance().isBluetoothConnected()) {
                    BleController.getInstance().onBluetoothDisconnected();
                }
                break;

            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                Log.d(tag, "蓝牙设备搜索完成 ");
                break;

            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.d(tag, "蓝牙连接被断开 ");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs after the delay, so losing one device is not reported
                        // while another listed profile is still connected.
                        if (!BluetoothManager.getInstance().isBluetoothConnected()) {
                            BleController.getInstance().onBluetoothDisconnected();
                        }
                    }
                }, 1500);
                break;

            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Each bond state is only logged; any other value falls through the inner switch.
                switch (remoteDevice.getBondState()) {

                    case BluetoothDevice.BOND_NONE:
                        Log.d(tag, "取消配对");
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        Log.d(tag, "正在配对");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d(tag, "完成配对");
                        break;
                }
                break;

            case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED:
                // -1 is returned when the intent carries no SCO state extra.
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                Log.d(tag, "SCO_AUDIO_STATE : " + state);
                break;


        }
    }

}
