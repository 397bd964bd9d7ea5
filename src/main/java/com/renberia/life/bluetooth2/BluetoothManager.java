/*
 * Keeps one shared instance that ties a Bluetooth device's connection to the app's UI, to
 * call-style audio routing and to voice wake-up. setupBluetooth must run first: it stores the
 * status icon, hands the known device keys to the Bluetooth library, registers a callback and
 * starts a scan three seconds later. Callback states drive the status icon and at most one of
 * three popups (connecting, connected, failed), with UI work posted to the main thread. A device
 * double-click goes through onWakeup, which opens the Bluetooth mic and asks the chat service to
 * listen. The resultHandled and disconnectHandled flags, plus the preference keys lastKeytab,
 * bluetoothMac and bluetoothName, carry state between callbacks and popups.
 */
package com.renberia.life.bluetooth2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.SPUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.bluetooth.AppContext;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.BluetoothConnectionInfo;
import com.dravavio.bluetooth.BluetoothEventListener;
import com.dravavio.bluetooth.BluetoothState;
import com.dravavio.bluetooth.BluetoothSupportChecker;
import com.dravavio.bluetooth.DeviceScanCallback;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.R;
import com.renberia.life.binding.BluetoothConnectedBinding;
import com.renberia.life.binding.CardGridBase;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.entity.DeviceBluetoothEntity;
import com.renberia.life.manager.AmrRecorder;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.presenter.DeviceBluetoothPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.util.AudioRecorderUtils;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.DeviceBluetoothView;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙音箱管理
 */
public class BluetoothManager implements View.OnClickListener , DeviceBluetoothView {

    public static String TAG = BluetoothManager.class.getSimpleName();

    /**
     * Popup shown once a device is connected; built by showConnectedPopup and cleared when any
     * other popup opens, or by the mask or disconnect clicks.
     */
    private PopDialog connectDialog;
    /**
     * Popup for a failed or lost connection, built by showConnectFailedPopup; a non-null value
     * also stops the disconnect handler from opening a second one.
     */
    private AroundDialog aroundDialog;
    /**
     * Popup with the connecting animation, built by showConnectingPopup and dismissed once a
     * connection is certified or a heartbeat is first handled.
     */
    private PopDialog connectingDialog;
    /**
     * Status icon passed to setupBluetooth; every icon update assumes it has been set, so
     * setupBluetooth must run before any connection callback or refreshDeviceImage call.
     */
    private ImageView deviceImage;
    /**
     * Time of the last accepted wake-up in milliseconds, used by onWakeup to drop repeats that
     * come within 2000 ms.
     */
    private long lastWakeupTime;
    private boolean micClosed;

    /**
     * Latest info from a BLE_CONNECTED callback, heartbeats included, so tapping the status icon
     * reopens the connected popup with current values; until then that tap shows nothing.
     */
    private BluetoothConnectionInfo lastResult;
    /**
     * Status icons indexed by getBatteryLevelIndex, so index 0 covers levels of 1 or less and
     * index 3 covers levels above 80.
     */
    private int[] connectedIcons = new int[]{R.mipmap.headset_icon_fourthgear, R.mipmap.headset_icon_thirdgear,
            R.mipmap.headset_icon_secondgear, R.mipmap.headset_icon_firstgear};
    /**
     * Battery icons for the connected popup, indexed the same way as connectedIcons.
     */
    private int[] batteryIcons = new int[]{R.mipmap.headset_fourthgear, R.mipmap.headset_thirdgear,
            R.mipmap.headset_secondgear, R.mipmap.headset_firstgear};

    /**
     * Last battery level worked out from a heartbeat; -1 means none yet and is restored on
     * certification and on a handled disconnect, so the next heartbeat always counts as a change.
     */
    private int lastBatteryLevel = -1;
    /**
     * True once a connection has been shown in the UI; it lets heartbeats skip the popup flow and
     * lets the disconnect handler react only to a connection that was shown.
     */
    private boolean resultHandled = false;
    /**
     * Set when a disconnect has been shown and cleared when a connection is shown, so repeated
     * disconnect callbacks open the failed popup only once.
     */
    private boolean disconnectHandled = false;
    /**
     * Volume value that openBluetoothMic copies from the music player when it is still 0.
     */
    private float volume;
    /**
     * Configured device whose key matches the controller's key at certification; a certification
     * with no match leaves the earlier value in place.
     */
    private com.renberia.life.entity.DeviceBluetoothEntity currentDevice = null;


    private static BluetoothManager instance;

    /**
     * Creates the instance on first call and returns that same object on every later call.
     */
    public static BluetoothManager getInstance() {

        if (instance == null) {

            instance = new BluetoothManager();
        }

        return instance;
    }


    /**
     * Supplies the application context that the view interface asks for, so the presenter created
     * in this class can run without an activity.
     */
    @Override
    public Context getContext() {
        return ProjectApplication.getInstance();
    }

    /**
     * Looks up the configured device saved under lastKeytab at the last certification. Returns
     * null when no key is saved, the list is null or empty, or no entry's key matches; if several
     * entries match, the last one wins.
     */
    private DeviceBluetoothEntity getLastDevice() {
        String lastKeyTab = SPUtils.getString("lastKeytab", "");
        if (TextUtils.isEmpty(lastKeyTab)) return null;
        DeviceBluetoothEntity value = null;
        List<DeviceBluetoothEntity> deviceBluetootyList = DataStore.getDeviceBluetooth();
        if (deviceBluetootyList != null && deviceBluetootyList.size() > 0) {
            for (DeviceBluetoothEntity entity : deviceBluetootyList) {
                if (!TextUtils.isEmpty(entity.getDeviceKey()) && entity.getDeviceKey().equals(lastKeyTab)) {
                    value = entity;
                }
            }
        }
        return value;
    }

    /**
     * Switches audio back from the Bluetooth SCO link to normal mode, with both the SCO flag and
     * the speakerphone off.
     */
    public void closeBluetoothMic() {

        LogUtil.i(TAG, "closeBluetoothMic");
        micClosed = true;
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.stopBluetoothSco();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String phone = Build.MANUFACTURER;

            if (phone.toLowerCase().equals("huawei")) {

            } else if (phone.toLowerCase().equals("vivo")) {

            }
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setBluetoothScoOn(false);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * Routes audio through the Bluetooth SCO link in call mode so a connected headset mic can be
     * used.
     */
    public void openBluetoothMic() {

        LogUtil.i(TAG, "openBluetoothMic");
        micClosed = false;
        // Audio routing is left alone while music is playing.
        if (MusicPlayer.getInstance().isPlaying()) {

            return;
        }

        // When the app context exists, this needs the library to report a live Bluetooth
        // connection. A null context skips the check and the routing still goes ahead.
        if (AppContext.getContext() != null && !com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
            return;
        }

        // A zero volume means none has been recorded yet, so the music player's current volume
        // seeds it.
        if (volume == 0) {
            setVolume(MusicPlayer.getInstance().getVolume());
        }

        AudioManager audioManager = (AudioManager) Global.getContext().getSystemService(Context.AUDIO_SERVICE);

        Log.v("BluetoothManager", "isBluetoothScoOn " + audioManager.isBluetoothScoOn());
        Log.v("BluetoothManager", "MANUFACTURER " + Build.MANUFACTURER);


        // Routing is only set up when SCO is not already on, so repeated calls while connected
        // change nothing. Stopping before starting drops any SCO request that is still pending
        // before a new one is made.
        if (!audioManager.isBluetoothScoOn()) {
            audioManager.stopBluetoothSco();
            audioManager.startBluetoothSco();
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setBluetoothScoOn(true);

            audioManager.setSpeakerphoneOn(false);
        }
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Only stores the value and logs it; no audio stream volume is changed here.
     */
    public void setVolume(float volume) {

        LogUtil.i("Volume:" + volume);
        this.volume = volume;
    }

    /**
     * Finds the configured device whose key matches the controller's current key (the last match
     * wins) and returns true only if its type is the Bluetooth speaker label "蓝牙音箱". Returns false
     * when nothing matches.
     */
    public boolean isCurrentDeviceSpeaker() {
        List<DeviceBluetoothEntity> deviceBluetootyList = DataStore.getDeviceBluetooth();
        DeviceBluetoothEntity value = null;
        for (DeviceBluetoothEntity entity : deviceBluetootyList) {
            if (entity.getDeviceKey().equals(BleController.getInstance().getDeviceKey())) {
                value = entity;
            }
        }
        if (value != null) {
            return value.getDeviceType().equals("蓝牙音箱");
        }
        return false;
    }

    /**
     * Handles a wake-up such as a device double-click: drops repeats, checks the network, then
     * either moves an ongoing recognition forward or gets the mic ready and starts listening after
     * a delay.
     */
    public void onWakeup() {

        LogUtil.i(TAG, "wakeup");
        // Debounce: a call within 2000 ms of the last accepted one is ignored and leaves
        // lastWakeupTime unchanged. For example, calls at t=0, 1500 and 2100 ms are accepted,
        // ignored and accepted.
        if (System.currentTimeMillis() - lastWakeupTime < 2000) {

            return;
        }

        lastWakeupTime = System.currentTimeMillis();

        // With no network state, this warns the user, counts the error and stops. Either way
        // CommentMethod.checkNet runs.
        if (NetWorkUtils.getCurrentNetworkState(ProjectApplication.getInstance()) == null) {

            ToastUtils.showWarn(R.string.net_error);
            DataStore.addNetErrorCount();
            CommentMethod.checkNet();
            return;
        }
        CommentMethod.checkNet();

        LogUtil.i("isForeground " + ProjectApplication.getInstance().isForeground());
        LogUtil.i("isForeground " + ProjectApplication.getInstance().isAppOnForeground());

        // While recognition is running, a wake-up does not start a new session. After 100 ms it
        // asks the chat service to think if the app is in the foreground, or stops recognition if
        // the app has gone to the background.
        if (VoiceWakeupManager.getInstance().isRecognizing()) {

            DisplayUtils.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i("isLockScreen1:" + ProjectApplication.getInstance().isLockScreen());
                    if (!ProjectApplication.getInstance().isEnterBackstage()) {
                        AIChatService.getInstance().notifyThink();
                    } else {
                        VoiceWakeupManager.getInstance().stopRecognition();

                    }
                }
            }, 100);

        } else {

            if (!ProjectApplication.getInstance().isForeground()
                    && ProjectApplication.getInstance().isLockScreen()) {

            }

            // New session: wake-up listening resumes and any playing music is paused, using
            // pause(true) when the current device is the Bluetooth speaker.
            VoiceWakeupManager.getInstance().resumeWakeup();
            if (MusicPlayer.getInstance().isPlaying()) {

                if (isCurrentDeviceSpeaker()) {

                    MusicPlayer.getInstance().pause(true);
                } else {
                    MusicPlayer.getInstance().pause();
                }
            }

            AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
            LogUtil.i("isBluetoothScoOn " + audioManager.isBluetoothScoOn());
            // startBluetoothSco is asynchronous, so when SCO is not on yet the start of listening
            // waits 2000 ms instead of 400 ms. That gives openBluetoothMic's link time to come up
            // before recording.
            if (!audioManager.isBluetoothScoOn()) {
                wakeupDelay = 2000;
            } else {
                wakeupDelay = 400;
            }

            // Audio focus is requested only when PlayManager does not already hold
            // AUDIOFOCUS_GAIN.
            if (PlayManager.getInstance().getFocusState() != AudioManager.AUDIOFOCUS_GAIN) {
                PlayManager.getInstance().requestAudioFocus();
            }

            // The mic is switched over only when the BLE controller reports BLE_CONNECTED;
            // otherwise listening still starts after the delay, on whatever route is active.
            if (AppContext.getContext() != null && BleController.getInstance().getConnectState() == BluetoothState.BLE_CONNECTED) {

                //直接开启
                openBluetoothMic();
            }
            // After wakeupDelay, posts an EventBus event of type 20 and tells the chat service to
            // start listening with the same arguments whether or not the screen is locked.
            DisplayUtils.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    //手环按钮 双击
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusEntity().setType(20));
                    if (ProjectApplication.getInstance().isLockScreen()) {
                        AIChatService.getInstance().notifyStartListen(true, false);
                    } else {
                        AIChatService.getInstance().notifyStartListen(true, false);
                    }
                }
            }, wakeupDelay);

        }
    }

    /**
     * Shared click handler for the status icon and for the buttons inside the three popups,
     * dispatched by view id.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Status icon tap: fetches the device list if none is loaded yet, then shows the popup
            // that fits the controller's current state.
            case R.id.img_device_icon_top:

                if (DataStore.getDeviceBluetooth().size() <= 0) {
                    DeviceBluetoothPresenter deviceBluetoothPresenterr = new DeviceBluetoothPresenter(this);
                    deviceBluetoothPresenterr.load(null);
                }

                LogUtil.i(TAG, "BluetoothConnectState:" + BleController.getInstance().getConnectState());
                // Scanning and connecting show the connecting popup; connected shows the connected
                // popup with a cancel button, but only if a result has arrived; any other state
                // shows the failed popup.
                switch (BleController.getInstance().getConnectState()) {

                    case SCANNING:
                    case BLE_CONNECTING:
                        showConnectingPopup();
                        break;
                    case BLE_CONNECTED:
                        if (lastResult != null) {
                            showConnectedPopup(lastResult, true);
                        }
                        break;
                    default:
                        showConnectFailedPopup();
                        break;
                }
                break;
            // Connect buttons: if Bluetooth is unsupported or the system has no Bluetooth
            // connection, this opens the system Bluetooth settings; otherwise it clears the
            // user-disconnect flag, starts a scan and shows the connecting popup.
            case R.id.tv_bind:
            case R.id.img_open_bluetooth:
                LogUtil.i(TAG, "connect ble");
                if (!BluetoothSupportChecker.isSupported()
                        || !com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()
                        ) {
                    ProjectApplication.getInstance().getTopActivity().startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } else {
                    BleController.getInstance().setDisconnectByUser(false);
                    BleController.getInstance().startScan();
                    showConnectingPopup();
                }
                // The failed popup is closed here as well, because in the settings branch no other
                // popup replaces it.
                if (aroundDialog != null) {

                    aroundDialog.dismiss();
                    aroundDialog = null;
                }
                break;
            // Mask tap dismisses whichever of the three popups is open and clears its reference.
            case R.id.v_mask:
                if (connectDialog != null) {

                    connectDialog.dismiss();
                    connectDialog = null;
                }
                if (aroundDialog != null) {

                    aroundDialog.dismiss();
                    aroundDialog = null;
                }
                if (connectingDialog != null) {

                    connectingDialog.dismiss();
                    connectingDialog = null;
                }
                break;
            // Disconnect: resets the icon, stops all three recorders so nothing keeps recording
            // from the device, disconnects the controller and closes the connected popup.
            case R.id.img_bluetooth:
                refreshDeviceImage();
                AmrRecorder.getInstance().stopRecording();
                AudioRecorderUtils.getInstance().stopRecording();
                VoiceWakeupManager.getInstance().cancelRecording();
                BleController.getInstance().disconnect();
                if (connectDialog != null) {
                    connectDialog.dismiss();
                    connectDialog = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts to the main thread a reset of the status icon to its disconnected look. The icon shows
     * the last device's logo at half alpha, or the default earphone image if no last device is
     * found.
     */
    private void refreshDeviceImage() {
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DeviceBluetoothEntity deviceConfigsEntity = getLastDevice();
                if (deviceConfigsEntity != null) {
                    // The server base loses its last character before the logo path from the
                    // entity is appended to it; the same joining is used for every device image in
                    // this class.
                    ViewUtils.loadImage(deviceImage, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + deviceConfigsEntity.getLogo());
                    deviceImage.setAlpha(0.5f);
                } else {
                    deviceImage.setImageResource(R.mipmap.icon_earphone);
                }
                // Music that is still playing is paused once the system reports no Bluetooth
                // connection.
                if (!com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
                    if (MusicPlayer.getInstance().isPlaying()) {
                        MusicPlayer.getInstance().pause(true);
                    }
                }
            }
        });
    }

    /**
     * Entry point: must be called with the status icon before the Bluetooth flow can work. It
     * stores and wires the icon, registers the known device keys, registers the scan callback and
     * schedules the first scan.
     */
    public void setupBluetooth(ImageView deviceImage) {

        LogUtil.i(TAG, "setup");
        this.deviceImage = deviceImage;
        deviceImage.setOnClickListener(this);
        // An empty device list starts an asynchronous load; its result comes back through
        // showDeviceBluetoothData, which registers the keys again.
        if (DataStore.getDeviceBluetooth().size() <= 0) {
            DeviceBluetoothPresenter deviceBluetoothPresenterr = new DeviceBluetoothPresenter(this);
            deviceBluetoothPresenterr.load(null);
        }
        //设置需要扫描的蓝牙设备列表
        List<String> deviceList = new ArrayList<String>();
        // The keys registered here are only those already in DataStore, so the list is empty when
        // the load above has not finished yet.
        for (DeviceBluetoothEntity entity : DataStore.getDeviceBluetooth()) {
            deviceList.add(entity.getDeviceKey());
        }
        AppContext.init(ProjectApplication.getInstance(), deviceList);
        // If the system already has a Bluetooth connection, the mic route is opened right away
        // instead of waiting for certification.
        if (com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
            openBluetoothMic();
        }


        //蓝牙信息
        BleController.getInstance().setEventListener(new BluetoothEventListener() {
        });

        BleController.getInstance().setScanCallback(new DeviceScanCallback() {

            // Only logs scan results; connection handling happens in onStateChanged.
            @Override
            public void onDevicesFound(List<BluetoothDevice> devices, BluetoothState state) {

                LogUtil.i(TAG, "TestBluetooth onLeScan: " + state);

            }

            // Central state handler. It runs on the library's thread, which is why all view work
            // inside it is posted to the main thread. A return inside it ends the whole callback,
            // since nothing follows the switch.
            @SuppressLint("WakelockTimeout")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onStateChanged(final BluetoothConnectionInfo info, final BluetoothState state) {

                if (info != null) {
                    LogUtil.i(TAG, "TestBluetooth onResult " + info.toString() + " -- state : " + state);
                }

                switch (state) {

                    // Connect error: shows the failed popup on the main thread and resets the
                    // status icon.
                    case BLE_CONNECT_ERROR:
                        DisplayUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {

                                switch (state) {

                                    case BLE_CONNECT_ERROR:
                                        //蓝牙连接时失败
                                        showConnectFailedPopup();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        refreshDeviceImage();
                        break;
                    // Every connected callback replaces lastResult before its event type is
                    // checked, so even events that do nothing else update what the icon tap shows.
                    case BLE_CONNECTED:
                        lastResult = info;
                        if (info != null) {

                            if (info.getEventType() == null) {

                                return;
                            }
                            switch (info.getEventType()) {

                                case DOUBLE_CLICK://双击手环灯泡
                                    onWakeup();
                                    break;
                                // Certification: finds the matching configured device, resets the
                                // per-connection flags and battery sentinel, shows the device
                                // logo, requests audio focus and records the link for statistics.
                                case CERTIFICATION://蓝牙连接成功
                                    List<DeviceBluetoothEntity> deviceBluetootyList = DataStore.getDeviceBluetooth();
                                    if (deviceBluetootyList != null && deviceBluetootyList.size() > 0) {
                                        for (DeviceBluetoothEntity entity : deviceBluetootyList) {
                                            if (!TextUtils.isEmpty(BleController.getInstance().getDeviceKey()) && !TextUtils.isEmpty(entity.getDeviceKey()) && entity.getDeviceKey().equals(BleController.getInstance().getDeviceKey())) {
                                                currentDevice = entity;
                                            }
                                        }
                                    }
                                    resultHandled = false;
                                    lastBatteryLevel = -1;
                                    DisplayUtils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (currentDevice != null) {
                                                ViewUtils.loadImage(deviceImage, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + currentDevice.getLogo());
                                            }
                                        }
                                    });
                                    // Unless music is playing, the mic is opened 3000 ms later
                                    // rather than at once.
                                    PlayManager.getInstance().requestAudioFocus();
                                    StatisticsRecord.bluetoothLink(BleController.getInstance().getDeviceKey(), info.getMac());
                                    if (!MusicPlayer.getInstance().isPlaying()) {
                                        //打开蓝牙耳机
                                        DisplayUtils.postDelayed2(new Runnable() {
                                            @RequiresApi(api = Build.VERSION_CODES.M)
                                            @Override
                                            public void run() {
                                                openBluetoothMic();
                                            }
                                        }, 3000);

                                    }
                                    // Saves the connected key so getLastDevice can show this
                                    // device after a disconnect or a restart.
                                    SPUtils.put("lastKeytab", BleController.getInstance().getDeviceKey());
                                    if (resultHandled) {
                                        break;
                                    }
                                    // Marks the connection as shown so later heartbeats skip the
                                    // popup flow, and re-arms the disconnect handler.
                                    resultHandled = true;
                                    disconnectHandled = false;
                                    DisplayUtils.runOnMainThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            LogUtil.i(GsonUtils.toJson(currentDevice));
                                            if (currentDevice != null) {
                                                ViewUtils.loadImage(deviceImage, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + currentDevice.getLogo());
                                            } else {
                                                // With no matched device, the icon reflects
                                                // lastBatteryLevel as read when this runs on the
                                                // main thread. If no heartbeat has arrived yet it is
                                                // still -1, which gives index 0.
                                                deviceImage.setImageResource(connectedIcons[getBatteryLevelIndex(lastBatteryLevel)]);
                                            }
                                            deviceImage.setAlpha(1.0f);
                                            if (aroundDialog != null) {
                                                aroundDialog.dismiss();
                                                aroundDialog = null;
                                            }
                                            if (connectingDialog != null) {
                                                connectingDialog.dismiss();
                                                connectingDialog = null;
                                            }
                                            // bluetoothMac holds every MAC seen so far, joined
                                            // with commas. A MAC already in it only gets a toast;
                                            // a new one is appended (for example "" becomes
                                            // ",MAC") and gets the connected popup, unless that
                                            // popup is already open.
                                            if (SPUtils.getString("bluetoothMac", "").contains(info.getMac())) {
                                                ToastUtils.show(R.string.hardware_connected);
                                            } else {
                                                SPUtils.put("bluetoothMac", SPUtils.getString("bluetoothMac", "") + "," + info.getMac());
                                                if (connectDialog == null) {
                                                    showConnectedPopup(info, false);
                                                }
                                            }
                                        }
                                    });
                                    break;
                                // Heartbeat: works out one battery level for the status icon, and
                                // when no connection has been shown yet, it runs the same UI flow
                                // as certification.
                                case HEARTBEAT://蓝牙心跳监测

                                    // Values above 100 are clamped to 100, except 255. After this,
                                    // a value above 100 can only be 255, and the checks below
                                    // treat it as a part with no reading.
                                    if (info.getCaseBattery() > 100 && info.getCaseBattery() != 255) info.setCaseBattery(100);
                                    if (info.getLeftBattery() > 100 && info.getLeftBattery() != 255) info.setLeftBattery(100);
                                    if (info.getRightBattery() > 100 && info.getRightBattery() != 255) info.setRightBattery(100);
                                    int caseLevel = -1;
                                    // If neither earbud has a usable level (0 or 255) and the case
                                    // is not 0, the case level wins. For example, left 0, right
                                    // 255, case 40 gives 40.
                                    if ((info.getLeftBattery() == 0 || info.getLeftBattery() > 100) && (info.getRightBattery() == 0 || info.getRightBattery() > 100) && info.getCaseBattery() != 0) {
                                        caseLevel = info.getCaseBattery();
                                    }

                                    //蓝牙心跳，电池
                                    int batteryLevel = info.getLeftBattery() > info.getRightBattery() ? info.getLeftBattery() : info.getRightBattery();
                                    //耳机 左耳≤100，右耳>100，取左耳值显示
                                    if (info.getRightBattery() > 100 && info.getLeftBattery() > 0) {
                                        batteryLevel = info.getLeftBattery();
                                    }
                                    //耳机 左耳>100，右耳≤100，取右耳值显示
                                    if (info.getLeftBattery() > 100 && info.getRightBattery() > 0) {
                                        batteryLevel = info.getRightBattery();
                                    }
                                    if (caseLevel != -1) {
                                        batteryLevel = caseLevel;
                                    }
                                    // A level equal to the last one ends the callback with no UI
                                    // work, so steady heartbeats cost nothing.
                                    if (batteryLevel == lastBatteryLevel){
                                        return;
                                    }
                                    lastBatteryLevel = batteryLevel;
                                    // Once a connection has been shown, a heartbeat only updates
                                    // lastBatteryLevel; the popup flow below runs only while
                                    // resultHandled is false, such as after a handled disconnect.
                                    if (resultHandled) {
                                        return;
                                    }
                                    resultHandled = true;
                                    disconnectHandled = false;
                                    DisplayUtils.runOnMainThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            LogUtil.i(GsonUtils.toJson(currentDevice));
                                            if (currentDevice != null) {
                                                ViewUtils.loadImage(deviceImage, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + currentDevice.getLogo());
                                            } else {
                                                deviceImage.setImageResource(connectedIcons[getBatteryLevelIndex(lastBatteryLevel)]);
                                            }
                                            deviceImage.setAlpha(1.0f);
                                            if (aroundDialog != null) {
                                                aroundDialog.dismiss();
                                                aroundDialog = null;
                                            }
                                            if (connectingDialog != null) {
                                                connectingDialog.dismiss();
                                                connectingDialog = null;
                                            }
                                            if (SPUtils.getString("bluetoothMac", "").contains(info.getMac())) {
                                                ToastUtils.show(R.string.hardware_connected);
                                            } else {
                                                SPUtils.put("bluetoothMac", SPUtils.getString("bluetoothMac", "") + "," + info.getMac());
                                                if (connectDialog == null) {
                                                    showConnectedPopup(info, false);
                                                }
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                        break;
                    // Disconnect: a callback whose code is "0a01" is ignored. Otherwise the icon
                    // is reset on the main thread.
                    case BLE_UNCONNECTED:
                        if (info != null && info.getCode().equals("0a01")) return;
                        DisplayUtils.runOnMainThread(new Runnable() {

                            @Override
                            public void run() {

                                refreshDeviceImage();
                                // The failed popup appears only for a connection that was shown
                                // and not yet handled as lost, and only if no failed popup is
                                // open. The reset battery sentinel makes the next heartbeat count
                                // as new.
                                if (!disconnectHandled && resultHandled) {
                                    disconnectHandled = true;
                                    resultHandled = false;
                                    lastBatteryLevel = -1;
                                    if (aroundDialog == null) {
                                        showConnectFailedPopup();
                                    }
                                }
                            }
                        });
                        break;
                    // Any other state, such as scanning or connecting, only resets the status
                    // icon.
                    default:
                        refreshDeviceImage();
                        break;
                }
            }
        });
        // The first scan starts 3000 ms after setup rather than at once.
        DisplayUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                BleController.getInstance().startScan();
            }
        }, 3000);

    }

    /**
     * Wait used by onWakeup before it starts listening; onWakeup sets it to 2000 or 400 ms on each
     * new session, before it is read.
     */
    private int wakeupDelay = 400;

    /**
     * Builds the connected popup from info and currentDevice, after closing any of the three
     * popups so only one is shown. It does nothing while the app is in the background. isCanCancel
     * shows the cancel button and is true only for the icon tap.
     */
    private void showConnectedPopup(BluetoothConnectionInfo info, boolean isCanCancel) {

        if (ProjectApplication.getInstance().isEnterBackstage()) {
            return;
        }
        if (aroundDialog != null) {
            aroundDialog.dismiss();
            aroundDialog = null;
        }
        if (connectDialog != null) {
            connectDialog.dismiss();
            connectDialog = null;
        }
        if (connectingDialog != null) {
            connectingDialog.dismiss();
            connectingDialog = null;
        }
        connectDialog = PopDialog.create(ProjectApplication.getInstance().getTopActivity());
        View view = View.inflate(connectDialog.getContext(), R.layout.dialog_bluetooth_connected, null);
        BluetoothConnectedBinding binding = DataBindingUtil.bind(view);
        binding.btnDisconnect.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        if (!isCanCancel) {
            binding.btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getName())) {

            binding.tvDeviceName.setText(info.getName() + DisplayUtils.getString2(R.string.connected));
            // The name saved here is shown later by the failed popup as the device that is no
            // longer connected.
            SPUtils.put("bluetoothName", info.getName());
        }

        connectDialog.setContent(view)
                .setWidth((int) (DisplayUtils.getScreenWidth() * 0.85))
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .setBackgroundTransparency()
                .setGravity(Gravity.BOTTOM)
                .show();
        // Device icons fill the earbud and case columns. A Bluetooth speaker has its second and
        // third icons cleared on the shared currentDevice object, which hides the right column and
        // the case column for that device from now on.
        if (currentDevice != null) {
            //蓝牙音箱只显示第一个设备图标
            switch (currentDevice.getDeviceType()) {
                case "蓝牙音箱":
                    currentDevice.setDeviceIcon2("");
                    currentDevice.setDeviceIcon3("");
                    break;
            }
            ViewUtils.loadImage(binding.imgDeviceIcon1, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + currentDevice.getDeviceIcon1());
            if (!TextUtils.isEmpty(currentDevice.getDeviceIcon2())) {
                ViewUtils.loadImage(binding.imgDeviceIcon2, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + currentDevice.getDeviceIcon2());
            } else {
                binding.leftRightDivider.setVisibility(View.GONE);
                binding.leftRightSpace.setVisibility(View.GONE);
                binding.rightLabel.setVisibility(View.GONE);
                binding.rightContainer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(currentDevice.getDeviceIcon3())) {
                ViewUtils.loadImage(binding.imgDeviceIcon3, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + currentDevice.getDeviceIcon3());
            } else {
                binding.caseContainer.setVisibility(View.GONE);
                binding.caseDivider.setVisibility(View.GONE);
            }
        }
        // With all three battery values at 0, the no-battery layout stays and the method ends.
        binding.layoutNoBattery.setVisibility(View.VISIBLE);
        binding.layoutBattery.setVisibility(View.GONE);
        if ((info.getLeftBattery() == 0) && (info.getRightBattery() == 0) && (info.getCaseBattery() == 0)) {
            return;
        }
        binding.layoutNoBattery.setVisibility(View.GONE);
        binding.layoutBattery.setVisibility(View.VISIBLE);
        // Values above 100 count as missing. Both missing hides both earbud rows; both present
        // shows both. For example, left 75 and right 255 shows only the left column, with 75% and
        // icon index 2.
        if (info.getLeftBattery() > 100 && info.getRightBattery() > 100) {
            binding.layoutLeftBattery.setVisibility(View.GONE);
            binding.layoutRightBattery.setVisibility(View.GONE);
        } else {
            if (info.getLeftBattery() <= 100 && info.getRightBattery() <= 100) {
                binding.layoutLeftBattery.setVisibility(View.VISIBLE);
                binding.layoutRightBattery.setVisibility(View.VISIBLE);
                binding.tvLeftBattery.setText(info.getLeftBattery() + "%");
                binding.tvRightBattery.setText(info.getRightBattery() + "%");
                binding.imgLeftBattery.setImageResource(batteryIcons[getBatteryLevelIndex(info.getLeftBattery())]);
                binding.imgRightBattery.setImageResource(batteryIcons[getBatteryLevelIndex(info.getRightBattery())]);
            } else if (info.getRightBattery() > 100) {
                binding.leftRightDivider.setVisibility(View.GONE);
                binding.leftRightSpace.setVisibility(View.GONE);
                binding.rightContainer.setVisibility(View.GONE);
                binding.rightLabel.setVisibility(View.GONE);
                binding.tvLeftBattery.setText(info.getLeftBattery() + "%");
                binding.imgLeftBattery.setImageResource(batteryIcons[getBatteryLevelIndex(info.getLeftBattery())]);
            } else if (info.getLeftBattery() > 100) {
                binding.leftRightDivider.setVisibility(View.GONE);
                binding.leftRightSpace.setVisibility(View.GONE);
                binding.leftContainer.setVisibility(View.GONE);
                binding.leftLabel.setVisibility(View.GONE);
                binding.tvRightBattery.setText(info.getRightBattery() + "%");
                binding.imgRightBattery.setImageResource(batteryIcons[getBatteryLevelIndex(info.getRightBattery())]);
            } else {
                binding.layoutLeftBattery.setVisibility(View.GONE);
                binding.layoutRightBattery.setVisibility(View.GONE);
            }


        }
        // The case column is hidden when its value is above 100; otherwise it shows the percentage
        // and the matching icon.
        if (info.getCaseBattery() > 100) {
            binding.caseContainer.setVisibility(View.GONE);
            binding.caseDivider.setVisibility(View.GONE);
        } else {
            binding.imgCaseBattery.setImageResource(batteryIcons[getBatteryLevelIndex(info.getCaseBattery())]);
            binding.tvCaseBattery.setText(info.getCaseBattery() + "%");
        }
    }

    /**
     * Shows the connecting popup, after closing any of the three popups, unless the app is in the
     * background. It reuses the failed popup's layout with the failed and connect parts hidden,
     * and only the close button is wired.
     */
    private void showConnectingPopup() {

        if (ProjectApplication.getInstance().isEnterBackstage()) {
            return;
        }
        if (aroundDialog != null) {
            aroundDialog.dismiss();
            aroundDialog = null;
        }
        if (connectDialog != null) {
            connectDialog.dismiss();
            connectDialog = null;
        }
        if (connectingDialog != null) {
            connectingDialog.dismiss();
            connectingDialog = null;
        }
        connectingDialog = PopDialog.create(ProjectApplication.getInstance().getTopActivity());
        View view = View.inflate(connectingDialog.getContext(), R.layout.dialog_bluetooth_unconnected, null);
        CardGridBase binding = DataBindingUtil.bind(view);
        binding.btnClose.setOnClickListener(this);
        binding.btnConnect.setVisibility(View.GONE);
        binding.layoutFailed.setVisibility(View.GONE);
        binding.imgDefaultDevice.setVisibility(View.GONE);
        binding.layoutConnecting.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.imgConnectingAnim.getBackground()).start();


        binding.tvTip.setText(
                "正在为您连接蓝牙硬件\n" +
                        "请稍候...\n"
        );
        binding.tvSubTip.setText(DisplayUtils.getString2(R.string.hardware_connecting));
        connectingDialog
                .setContent(view)
                .setWidth((int) (DisplayUtils.getScreenWidth() * 0.85))
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .setBackgroundTransparency()
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Shows the failed popup, after closing any of the three popups, unless the app is in the
     * background. It shows the last device's icon and a tip, and a connect button whose label
     * depends on Bluetooth state.
     */
    private void showConnectFailedPopup() {

        if (ProjectApplication.getInstance().isEnterBackstage()) {
            return;
        }
        if (aroundDialog != null) {
            aroundDialog.dismiss();
            aroundDialog = null;
        }
        if (connectDialog != null) {
            connectDialog.dismiss();
            connectDialog = null;
        }
        if (connectingDialog != null) {
            connectingDialog.dismiss();
            connectingDialog = null;
        }
        aroundDialog = AroundDialog.create(ProjectApplication.getInstance().getTopActivity(), R.style.AroundDialog);
        View view = View.inflate(aroundDialog.getContext(), R.layout.dialog_bluetooth_unconnected, null);
        CardGridBase binding = DataBindingUtil.bind(view);
        DeviceBluetoothEntity deviceConfigsEntity = getLastDevice();
        if (deviceConfigsEntity != null) {
            binding.imgDefaultDevice.setVisibility(View.GONE);
            ViewUtils.loadImage(binding.imgDevice, UrlConst.ACCOUNT_SERVER.substring(0, UrlConst.ACCOUNT_SERVER.length() - 1) + deviceConfigsEntity.getDeviceIcon1());
        }

        binding.btnClose.setOnClickListener(this);
        binding.btnConnect.setOnClickListener(this);
        binding.tvTip.setText(
                "若无法连接硬件\n" +
                        "请确保硬件已打开且电量充足\n" +
                        "请检查硬件是否在蓝牙有效范围内"
        );


        // The last-device section is hidden if no MAC has ever been saved; otherwise the saved
        // name, when there is one, appears with the "unconnected" text.
        if (TextUtils.isEmpty(SPUtils.getString("bluetoothMac", ""))) {
            binding.layoutLastDevice.setVisibility(View.GONE);
        } else {
            String name = SPUtils.getString("bluetoothName", "");

            if (!TextUtils.isEmpty(name)) {

                binding.tvSubTip.setText(name + DisplayUtils.getString2(R.string.unconnected));
            }
        }

        // Button label: unsupported Bluetooth asks to open setup, supported with no system
        // connection asks to pair, and a system connection asks to connect. This follows the
        // branches of the connect click in onClick.
        if (BluetoothSupportChecker.isSupported()) {
            if (!com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
                binding.btnConnect.setText(DisplayUtils.getString2(R.string.system_bluetooth_pair));
            } else {
                binding.btnConnect.setText(DisplayUtils.getString2(R.string.connect_bluetooth));
            }
        } else {
            binding.btnConnect.setText(DisplayUtils.getString2(R.string.open_bluetooth_setup));
        }
        aroundDialog
                .setContent(view)
                .setWidthMargin(true)
                .setHideAllButton()
                .setCanceledTouchOutside(false)
                .setBackgroundTransparency()
                .setGravity(Gravity.BOTTOM)
                .show();
    }


    /**
     * Maps a battery percentage to an icon index: above 80 gives 3, 21 to 80 gives 2, 2 to 20
     * gives 1, and 1 or less, including the -1 sentinel, gives 0. A value of 255 also gives 3.
     */
    private int getBatteryLevelIndex(int level) {
        if (level > 80) return 3;
        if (level > 20) return 2;
        if (level > 1) return 1;
        return 0;
    }

    /**
     * Called by the presenter with loaded devices; it registers the keys again with the Bluetooth
     * library. It reads DataStore rather than deviceList, so it registers whatever DataStore holds
     * at that moment.
     */
    @Override
    public void showDeviceBluetoothData(List<DeviceBluetoothEntity> deviceList) {
        //设置需要扫描的蓝牙设备列表
        List<String> deviceBluetoothList = new ArrayList<String>();
        for (DeviceBluetoothEntity entity : DataStore.getDeviceBluetooth()) {
            deviceBluetoothList.add(entity.getDeviceKey());
        }
        AppContext.init(ProjectApplication.getInstance(), deviceBluetoothList);
    }
}
