/*
 * Long-lived service that listens for system, Bluetooth and network broadcasts plus a phone signal
 * listener, and forwards each event to the app's singleton managers. onCreate registers all three
 * groups, and onDestroy stops the signal listener and unregisters the three receivers. The system
 * receiver keeps lock-screen state in ProjectApplication: screen-off sets it and user-present
 * clears it. It also mirrors call, ringer, headset and volume changes into the playback and BLE
 * managers. The signal listener stores the latest GSM strength in a field, and both it and the
 * network receiver call updateNetworkLevel, which maps the active network's strength to a 0–5
 * level stored on the application object.
 */
package com.renberia.life.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.bluetooth.AppContext;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.BluetoothState;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.ble.BleDeviceManager;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.ui.activity.LockScreenActivity;
import com.renberia.life.util.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

public class AppService extends Service {
    private SystemEventReceiver systemEventReceiver;
    public NetworkChangeReceiver networkChangeReceiver;
    /**
     * Latest value from getGsmSignalStrength, written by SignalStrengthListener and read by
     * updateNetworkLevel. It stays 0 until the first callback, and updateNetworkLevel treats 0 as
     * part of the <=2 band, so it reports level 5.
     */
    public int signalStrength;
    public TelephonyManager telephonyManager;
    public SignalStrengthListener signalStrengthListener;


    boolean started = false;

    public AppService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh LocalBinder, which declares no methods, so a bound client
        // receives only a connection handle.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        // Registration runs in this order: system broadcasts, Bluetooth broadcasts, then the
        // signal listener and network receiver; onDestroy undoes each of them.
        registerSystemReceiver();
        registerBluetoothReceiver();
        registerNetworkReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Signal callbacks are stopped before the receivers are removed; all four steps share
            // one try, so an exception is only printed, not rethrown.
            telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_NONE);
            unregisterReceiver(systemEventReceiver);
            unregisterReceiver(networkChangeReceiver);
            // One unregister call removes bluetoothReceiver for all five filters it was registered
            // with.
            unregisterReceiver(bluetoothReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class LocalBinder extends Binder {
    }



    /**
     * 管理系统广播，比如声音，耳机插拔状态，屏幕状态
     */
    class SystemEventReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored. Registered actions with no case below
            // (ACTION_CALL, ACTION_DIAL, ACTION_NEW_OUTGOING_CALL) only produce the log line.
            if (!TextUtils.isEmpty(intent.getAction())) {
                LogUtil.i("Action" + intent.getAction());
                switch (intent.getAction()) {
                    case AudioManager.RINGER_MODE_CHANGED_ACTION:
                        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                        // The ringer mode (silent, vibrate or normal) is handed to PlayManager as
                        // its play mode.
                        int model = audioManager.getRingerMode();
                        PlayManager.getInstance().setPlayMode(model);
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        // The lock-screen flag guards this block, so repeated screen-off
                        // broadcasts run it once until ACTION_USER_PRESENT clears the flag.
                        if (!ProjectApplication.getInstance().isLockScreen()) {
                            VoiceWakeupManager.getInstance().cancelRecording();
                            ProjectApplication.getInstance().setEnterBackstage(true, 2);
                            ProjectApplication.getInstance().setLockScreen(true);
                            // The BLE device is told about screen-off only when MusicPlayer is not
                            // playing, the focus state is AUDIOFOCUS_GAIN or 0, and the BLE link
                            // is connected.
                            if (!MusicPlayer.getInstance().isPlaying()
                                    && (PlayManager.getInstance().getFocusState() == AudioManager.AUDIOFOCUS_GAIN
                                    || PlayManager.getInstance().getFocusState() == 0)) {
                                if (AppContext.get() != null && BleController.getInstance().getState() == BluetoothState.BLE_CONNECTED) {
                                    BleDeviceManager.getInstance().onScreenOff();
                                }
                            }
                            LogUtil.i("Voice getCurrentFocusState " + PlayManager.getInstance().getFocusState());
                            if (MusicPlayer.getInstance().isPlaying()) {
                                // While music plays, LockScreenActivity is launched;
                                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                // started from a service context.
                                Intent intent1 = new Intent(AppService.this, LockScreenActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent1);
                            }
                        }
                        // Runs on every screen-off, locked or not; the wake-up engine restarts
                        // only when BluetoothManager reports a live connection.
                        if (AppContext.get() != null) {
                            if (BluetoothManager.getInstance().refreshConnectionState()) {
                                VoiceWakeupManager.getInstance().startWakeupEngine();
                            }
                        }
                        break;
                    case Intent.ACTION_SCREEN_ON:
                        // Screen-on only resumes wake-up; the lock flag is cleared separately by
                        // ACTION_USER_PRESENT once the user unlocks.
                        VoiceWakeupManager.getInstance().resumeWakeup();
                        break;
                    case Intent.ACTION_USER_PRESENT:
                        ProjectApplication.getInstance().setLockScreen(false);
                        if (AppContext.get() != null && BleController.getInstance().getState() == BluetoothState.BLE_CONNECTED) {
                            // With BLE connected, the resume handling is replayed for the current
                            // top activity.
                            ProjectApplication.getInstance().onActivityResumed(ProjectApplication.getInstance().getTopActivity());
                        }
                        break;
                    case Intent.ACTION_HEADSET_PLUG:
                        // A missing extra defaults to 0, so it is handled as an unplug and pauses
                        // playback.
                        int state = intent.getIntExtra("state", 0);
                        //0表示拔出，1表示插入
                        if (state == 0) {
                            MusicPlayer.getInstance().pause(true);
                        }
                        break;
                    case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                        // Marks the app as gone to the background with code 3, next to code 2 used
                        // on screen-off.
                        ProjectApplication.getInstance().setEnterBackstage(true, 3);
                        break;
                    case "qiwu_notify_record":
                        ProjectApplication.getInstance().setNeedRecord(true);
                        break;
                    // default sits mid-switch, but Java matches the later cases by value, so
                    // phone-state and volume actions still reach their branches.
                    default:
                        break;
                    case TelephonyManager.ACTION_PHONE_STATE_CHANGED:
                        if (context == null) {
                            return;
                        }

                        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (tel == null) {
                            return;
                        }

                        // Call state is read from TelephonyManager, not from the broadcast extras;
                        // idle sets setCallIdle(true) and the other two states set it to false.
                        int state1 = tel.getCallState();
                        switch (state1) {
                            case TelephonyManager.CALL_STATE_OFFHOOK:
                                LogUtil.i("正在通话...");
                                // 通话中与响铃一样处理
                            case TelephonyManager.CALL_STATE_RINGING:
                                LogUtil.i("电话响铃...");
                                BleController.getInstance().setCallIdle(false);
                                break;
                            case TelephonyManager.CALL_STATE_IDLE:
                                LogUtil.i("电话挂断...");
                                BleController.getInstance().setCallIdle(true);
                                break;
                        }

                        break;
                    case "android.media.VOLUME_CHANGED_ACTION":
                        // Volume is synced to the BLE device only in the background, and only when
                        // both the last MusicPlayer volume change and the move to background are
                        // more than 4000 ms old. For example, a change 3 s after backgrounding is
                        // not synced.
                        if (System.currentTimeMillis() - MusicPlayer.getInstance().getLastVolumeTime() > 4000
                                && System.currentTimeMillis() - ProjectApplication.getInstance().getEnterBackgroundTime() > 4000
                                && ProjectApplication.getInstance().isEnterBackstage()) {
                            BleDeviceManager.getInstance().syncVolume(MusicPlayer.getInstance().getVolume());
                        }
                        break;
                }
            }
        }
    }

    /**
     * 动态注册系统广播
     */
    public void registerSystemReceiver() {
        // A new receiver is created on each call, and onDestroy unregisters only the one held in
        // this field.
        systemEventReceiver = new SystemEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_CALL);
        filter.addAction(Intent.ACTION_DIAL);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // This custom action only sets ProjectApplication's need-record flag.
        filter.addAction("qiwu_notify_record");
        registerReceiver(systemEventReceiver, filter);
    }

    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.i("action1 : " + action);
            // Codes 0 (SCO state) and 5 (bond state) are acted on below; the others end after the log line.
            int action1 = 0;
            // Each action is first mapped to a small code, and unknown actions get -1. The
            // filter's ACTION_CONNECTION_STATE_CHANGED and vendor headset events also fall to -1.
            switch (action) {
                case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED:
                    action1 = 0;
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    action1 = 1;
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    action1 = 2;
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    action1 = 3;
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    action1 = 4;
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    action1 = 5;
                    break;
                default:
                    action1 = -1;
                    break;
            }

            switch (action1) {
                case 0:
                    // A missing extra yields -1, which matches neither case and only logs.
                    int scoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                    switch (scoState) {
                        case AudioManager.SCO_AUDIO_STATE_CONNECTED:
                            // A device volume of 0 skips the restore in both SCO cases.
                            if (BleDeviceManager.getInstance().getVolume() != 0) {
                                MusicPlayer.getInstance().setVolume3(BleDeviceManager.getInstance().getVolume());
                            }
                            break;
                        case AudioManager.SCO_AUDIO_STATE_DISCONNECTED:
                            if (BleDeviceManager.getInstance().getVolume() != 0) {
                                MusicPlayer.getInstance().setVolume3(BleDeviceManager.getInstance().getVolume());
                                if (PlayManager.getInstance().getPlayer() != null) {
                                    // After SCO disconnects, both players are also set back to 1.0
                                    // gain on each channel, in addition to the setVolume3 call
                                    // above.
                                    PlayManager.getInstance().getPlayer().setVolume(1.0f, 1.0f);
                                }
                                if (MusicPlayer.getInstance().getMediaPlayer() != null) {
                                    MusicPlayer.getInstance().getMediaPlayer().setVolume(1.0f, 1.0f);
                                }
                            }
                            break;
                    }
                    LogUtil.i("BroadcastReceiver SCO_AUDIO_STATE : " + scoState);
                    break;
                case 5:
                    // 配对状态告知绑定页（ConnectBluetoothActivity）
                    BluetoothDevice bondDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    switch (bondDevice.getBondState()) {
                        case BluetoothDevice.BOND_NONE:
                            EventBus.getDefault().post(new EventBusEntity("蓝牙取消配对"));
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            EventBus.getDefault().post(new EventBusEntity("蓝牙正在配对"));
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            EventBus.getDefault().post(new EventBusEntity("蓝牙完成配对"));
                            break;
                    }
                    break;
            }

        }
    };

    /**
     * 动态注册蓝牙广播
     */
    public void registerBluetoothReceiver() {
        //蓝牙状态
        IntentFilter stateFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        //设备连接成功
        IntentFilter connectFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        //设备断开连接
        IntentFilter disconnectFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        //配对状态
        IntentFilter stateBondedFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        //sco
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addCategory("android.bluetooth.headset.intent.category.companyid.85");
        intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT);
        // The SCO, connection-state and vendor headset actions share one filter that carries a
        // category and a raised priority; the other four actions each get their own filter.
        intentFilter.setPriority(99999);
        // The same receiver object is registered once per filter, five times in all.
        registerReceiver(bluetoothReceiver, stateFilter);
        registerReceiver(bluetoothReceiver, connectFilter);
        registerReceiver(bluetoothReceiver, disconnectFilter);
        registerReceiver(bluetoothReceiver, stateBondedFilter);
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    /**
     * 动态注册网络监听广播
     */
    public void registerNetworkReceivers() {
        // Kept in a field because onDestroy and isLteNetwork reuse it.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        signalStrengthListener = new SignalStrengthListener();
        telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The literal is the same string as WifiManager.NETWORK_STATE_CHANGED_ACTION. Together
        // with RSSI changes, it lets Wi-Fi updates refresh the level.
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        registerReceiver(networkChangeReceiver, filter);
    }

    private class SignalStrengthListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // The reading is stored even in the background, so the next update uses it; the level
            // is only recomputed while isAppOnForeground is true.
            AppService.this.signalStrength = signalStrength.getGsmSignalStrength();
            if (ProjectApplication.getInstance().isAppOnForeground()) {
                updateNetworkLevel();
            }
        }
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Gated on isForeground, which is a different check from the signal listener's
            // isAppOnForeground.
            if (ProjectApplication.getInstance().isForeground()) {
                updateNetworkLevel();
            }
        }
    }

    private int netRetries = 0;

    /**
     * Recomputes the level from the active network: mobile uses the stored GSM strength, Wi-Fi
     * reads RSSI now, other types leave the level unchanged, and no usable network sets 0. The
     * weak and poor bands also toast (foreground only) and record statistics code "10".
     */
    private void updateNetworkLevel() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // The change event is posted before the new level is stored below, whenever NetWorkUtils
        // reports a non-null state.
        if (NetWorkUtils.getCurrentNetworkState(AppConfig.getContext()) != null) {
            EventBusEntity ev = new EventBusEntity("网络状态改变");
            EventBus.getDefault().post(ev);
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            switch (activeNetworkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    String mobileNetType = isLteNetwork() ? "4G网络" : "2G网络";
                    LogUtil.i("当前为" + mobileNetType + "，信号强度=" + signalStrength);
                    // Bands: <=2 or 99 gives 5, 8 and up gives 4, 5..7 gives 2 with a weak toast,
                    // and 3..4 gives 1 with a poor toast. For example, strength 10 fails the first
                    // two checks and lands in the >=8 branch, giving level 4.
                    if (signalStrength <= 2 || signalStrength == 99) {
                        LogUtil.i("当前为" + mobileNetType + "，网络正常");
                        ProjectApplication.getInstance().setNetLevel(5);
                    } else if (signalStrength >= 12) {
                        LogUtil.i("当前为" + mobileNetType + "，信号强");
                        ProjectApplication.getInstance().setNetLevel(4);
                    } else if (signalStrength >= 8) {
                        LogUtil.i("当前为" + mobileNetType + "，信号好");
                        ProjectApplication.getInstance().setNetLevel(4);
                    } else if (signalStrength >= 5) {
                        LogUtil.i("当前为" + mobileNetType + "，信号弱");
                        showNetworkToast("网络信号弱");
                        StatisticsRecord.botException("10");
                        ProjectApplication.getInstance().setNetLevel(2);
                    } else {
                        LogUtil.i("当前为" + mobileNetType + "，信号差");
                        showNetworkToast("网络信号差");
                        StatisticsRecord.botException("10");
                        ProjectApplication.getInstance().setNetLevel(1);
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    int wifiSignal = wifiInfo.getRssi();
                    // RSSI bands in dBm: 0..-50 gives 5, -51..-70 gives 4, -71..-80 gives 2 and
                    // -81..-100 gives 1. Positive values or values below -100 give 0 with the
                    // no-connection toast. For example, -65 lands in the third branch, giving
                    // level 4.
                    if (wifiSignal <= 0 && wifiSignal >= -50) {
                        LogUtil.i("当前为wifi网络，信号最好");
                        ProjectApplication.getInstance().setNetLevel(5);
                    } else if (wifiSignal < -50 && wifiSignal >= -60) {
                        LogUtil.i("当前为wifi网络，信号较好");
                        ProjectApplication.getInstance().setNetLevel(4);
                    } else if (wifiSignal < -60 && wifiSignal >= -70) {
                        LogUtil.i("当前为wifi网络，信号较好");
                        ProjectApplication.getInstance().setNetLevel(4);
                    } else if (wifiSignal < -70 && wifiSignal >= -80) {
                        LogUtil.i("当前为wifi网络，信号一般");
                        showNetworkToast("网络信号弱");
                        StatisticsRecord.botException("10");
                        ProjectApplication.getInstance().setNetLevel(2);
                    } else if (wifiSignal < -80 && wifiSignal >= -100) {
                        LogUtil.i("当前为wifi网络，信号较差");
                        showNetworkToast("网络信号差");
                        StatisticsRecord.botException("10");
                        ProjectApplication.getInstance().setNetLevel(1);
                    } else {
                        LogUtil.i("当前为wifi网络，无信号");
                        showNetworkToast(DisplayUtils.getString2(R.string.no_network_connection));
                        ProjectApplication.getInstance().setNetLevel(0);
                    }
                    break;
                default:
                    break;
            }

        } else {
            ProjectApplication.getInstance().setNetLevel(0);
            LogUtil.i("没有可用网络");
        }
    }

    /**
     * 是否4G网络
     */
    private boolean isLteNetwork() {
        // Only LTE counts as 4G and every other type is logged as 2G; the result changes only the
        // log text.
        if (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {
            return true;
        } else {
            return false;
        }
    }

    private void showNetworkToast(String message) {
        // Toasts show only in the foreground, so background updates change the level silently.
        if (ProjectApplication.getInstance().isForeground()) {
            ToastUtils.show(message);
        }
    }
}
