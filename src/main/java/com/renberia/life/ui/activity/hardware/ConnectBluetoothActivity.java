/*
 * Runs a Bluetooth device search and pairing screen. A click on the bind control with an empty
 * list checks Bluetooth support and state, then location permission, and only then runs a
 * ten-second discovery in startDiscovery2, while discoveryReceiver fills deviceAdapter with up to
 * five accepted devices. A click with devices listed cancels discovery, sets pairing, bonds the
 * adapter's selected device and arms a twenty-second timer. EventBus messages move pairing on:
 * success stores the activation flag and opens ConnectBluetoothReturnActivity with data 1. The
 * timer's failure path opens it with data 0 and request code 123, whose result starts the
 * permission check and search again.
 */
package com.renberia.life.ui.activity.hardware;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.dravavio.comm.util.LogUtil;
import com.android.baselibrary.R;
import com.renberia.life.binding.ConnectBluetoothBinding;
import com.renberia.life.bluetooth.BleProtocolConnector;
import com.renberia.life.adapter.BluetoothDeviceAdapter;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.DeviceBluetoothEntity;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.presenter.LogoutPresenter;
import com.renberia.life.util.BluetoothUtils;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.DeviceBluetoothView;
import com.renberia.life.view.LogoutView;
import com.renberia.life.service.AppService;
import com.renberia.life.ui.activity.WebActivity;

import lib.json.JsonBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 功能：绑定蓝牙
 */
public class ConnectBluetoothActivity extends NavigationActivity<ConnectBluetoothBinding> implements View.OnClickListener, LogoutView, DeviceBluetoothView, IBaseView {

    /**
     * Created in initListener; its data list drives the shown devices, the five-device cap and the
     * pair-or-search choice in onClick.
     */
    private BluetoothDeviceAdapter deviceAdapter;
    /**
     * Set from the adapter's selected position when a bind click starts bonding.
     */
    BluetoothDevice selectedDevice;
    /**
     * MAC addresses already added to the list in the current search. Repeated ACTION_FOUND
     * broadcasts for the same device are ignored because of this list; each search clears it.
     */
    List<String> foundAddresses = new ArrayList<>();
    /**
     * Kept so onDestroy can stop the AppService started in initView; null until then.
     */
    private Intent serviceIntent;
    /**
     * True from a bind click or the pairing-started message until success, failure or onDestroy;
     * the 20-second timer reports failure only while it is still true.
     */
    private boolean pairing;

    /**
     * Handles found devices and the end of discovery. It is registered in initView and
     * unregistered in onDestroy.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                LogUtil.i("Mac : " + device.getAddress());
                // The address is split on its colons, so a six-octet MAC gives six strings, and
                // BleProtocolConnector.verifyFrame checks that array.
                String[] addrs = device.getAddress().split(":");
                // Devices rejected by verifyFrame or already in foundAddresses fall through
                // unchanged; only the count text below is refreshed for them.
                if (!BleProtocolConnector.verifyFrame(addrs) || foundAddresses.contains(device.getAddress())) {

                } else if (deviceAdapter.getData().size() < 5) {  // 显示5个以内
                    // Once five devices are listed, further accepted devices are neither added nor
                    // remembered, so each later broadcast for them is tested again and dropped.
                    foundAddresses.add(device.getAddress());
                    deviceAdapter.addItem(device);
                    // On the first added device the animated background of b is stopped and b
                    // hidden, and f shown; later additions skip these calls because the checks
                    // already hold.
                    if (getNavigationViewBind().b.getVisibility() != View.GONE) {
                        ((AnimationDrawable) getNavigationViewBind().b.getBackground()).stop();
                        getNavigationViewBind().b.setVisibility(View.GONE);
                    }
                    if (getNavigationViewBind().f.getVisibility() != View.VISIBLE) {
                        getNavigationViewBind().f.setVisibility(View.VISIBLE);
                    }
                    if (deviceAdapter.getData().size() > 0) {
                        getNavigationViewBind().a.setCardBackgroundColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorYellow));
                    }
                }
                // Runs for every found broadcast, accepted or not, so the count text always
                // matches the adapter size.
                getNavigationViewBind().l.setText("已查找到" + deviceAdapter.getData().size() + "个设备");
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Discovery finishing, including through the cancel in the ten-second timer, only
                // changes the title.
                setTitle("搜索完成！");
            }
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean displayView() {
        return true;
    }

    @Override
    public void onEvent(EventBusEntity mEntity) {
        super.onEvent(mEntity);
        String event = mEntity.getMessage();
        switch (event) {
            case "蓝牙正在配对":
                // Marks an attempt as running, so the 20-second timer treats it as failed unless
                // it is cleared before the timer fires.
                pairing = true;
                break;
            case "蓝牙完成配对":
                // Clearing pairing first keeps the pending 20-second timer from also opening the
                // failure screen.
                pairing = false;
                DataStore.setBluetoothActivate(true);
                launchActivity(ConnectBluetoothReturnActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("data",1);
                    }
                });
                // Finishing removes the search screen, so leaving the result screen does not
                // return here.
                finish();
                break;
            case "蓝牙取消配对":
                // UI：点击连接后，取消连接
                hideLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLogoutData(TokenEntity mTokenEntity) {
        // The server token is revoked; clear the local login and open the login screen.
        User.logout(true);
    }


    @Override
    public void showDeviceBluetoothData(List<DeviceBluetoothEntity> mEntity) {
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
    }

    public void showUserDeviceData(JsonBuilder mEntitya) {
        hideLoadingDialog();
        getLoadingLayout().refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        // A retcode of 0 opens the success screen with data 1 and closes this one; any other value
        // keeps the user here and shows the server message in a one-button dialog.
        if (mEntitya.getInt("retcode") == 0) {
            launchActivity(ConnectBluetoothReturnActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent intent) {
                    intent.putExtra("data",1);
                }
            });
            finish();
            return;
        }
        PopDialog.create(this)
                .setTitle("激活失败")
                .setContent(mEntitya.getString("message"))
                .setHideRightButton()
                .show();
    }

    @Override
    public void initData() {
    }

    @Override
    public int statusBarColor() {
        return R.color.color_white;
    }

    @Override
    public void init() {
        setHideNavBar(true);
    }

    private void requestLocationPermission() {
        // With fine location already granted the search starts at once; otherwise the system asks
        // with request code 2, and onRequestPermissionsResult starts the search only if that grant
        // succeeds.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startDiscovery2();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 123 is the one returnWithFailure uses, so coming back from the failure screen runs
        // the permission check and a fresh search; the result code and data are ignored.
        if (requestCode == 123)
            requestLocationPermission();
    }

    private void returnWithFailure() {
        // Cleared before leaving so later events and the timer see no attempt in progress.
        pairing = false;
        hideLoadingDialog();
        // Unlike the success paths, this screen stays open and the result screen is started for a
        // result, so onActivityResult can restart the search.
        launchActivity(ConnectBluetoothReturnActivity.class, new BaseActivity.IntentExpand() {
            @Override
            public void extraValue(Intent intent) {
                intent.putExtra("data",0);
            }
        },123);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                launchActivity(WebActivity.class, new BaseActivity.IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // The help URL is the protocol base plus a title query and the channel id
                        // from CommentMethod.
                        intent.putExtra("url", UrlConst.protocol + "title=蓝牙帮助&channel=" + CommentMethod.channelId());
                        intent.putExtra("title", getString(R.string.help_bluetooth));
                    }
                });
                break;
            case R.id.tv_loginout:
                // The logout request is sent only after the dialog is confirmed; showLogoutData
                // then handles the server reply.
                PopDialog.create(this)
                        .setContent(R.string.loginout_tips)
                        .setTitle(getString(R.string.prompt))
                        .setRightButtonBlackColor()
                        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                if (isConfirm) {
                                    new LogoutPresenter(ConnectBluetoothActivity.this).load(null);
                                }
                            }
                        });
                break;

            case R.id.bt_bind_bluetooth:
                // A non-empty list means a search found devices, so the click pairs; an empty list
                // makes the same control start a search instead.
                if (deviceAdapter.getData().size() > 0) {
                    // The scan is stopped first so it does not run alongside the bonding
                    // connection.
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    pairing = true;
                    // 20秒内仍未完成配对则视为失败
                    DisplayUtils.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            if (pairing) {
                                returnWithFailure();
                                hideLoadingDialog();
                            }
                        }
                    }, 20000);
                    // Taken from the adapter's selected position; the outcome of bondDevice
                    // reaches this screen through onEvent messages or the timer.
                    selectedDevice = deviceAdapter.getData().get(deviceAdapter.getSelectedPosition());
                    deviceAdapter.bondDevice();
                    showLoadingDialog();
                } else {
                    // A search already running makes the click do nothing rather than restart it.
                    if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                        return;
                    }
                    if (BluetoothUtils.isSupported()) {
                        if (BluetoothUtils.isEnabled()) {
                            requestLocationPermission();
                        } else if (BluetoothUtils.enable()) {
                            requestLocationPermission();
                        }
                    }
                }

                break;


        }
    }

    private void startDiscovery2() {
        // Puts the views into the searching state before the scan begins.
        getNavigationViewBind().g.setText(R.string.bt_ble_searching);
        getNavigationViewBind().l.setText("已查找到0个设备...");
        getNavigationViewBind().a.setCardBackgroundColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorB3B3B3));
        getNavigationViewBind().i.setText(R.string.str_wait_search_end);
        getNavigationViewBind().b.setVisibility(View.VISIBLE);
        getNavigationViewBind().e.setVisibility(View.GONE);
        getNavigationViewBind().d.setVisibility(View.GONE);
        ((AnimationDrawable) getNavigationViewBind().b.getBackground()).start();
        // The address list is cleared with the adapter data, so a new search lists earlier devices again.
        foundAddresses.clear();
        deviceAdapter.getData().clear();
        deviceAdapter.notifyDataSetChanged();
        BluetoothAdapter.getDefaultAdapter().startDiscovery();
        // 搜索10秒后停止并刷新界面
        DisplayUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                // The scan is cancelled after 10000 ms whatever its state, which also delivers
                // ACTION_DISCOVERY_FINISHED to the receiver.
                BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                getNavigationViewBind().a.setCardBackgroundColor(DisplayUtils.getColor(com.android.baselibrary.R.color.colorYellow));
                if (getNavigationViewBind().b.getVisibility() != View.GONE) {
                    ((AnimationDrawable) getNavigationViewBind().b.getBackground()).stop();
                    getNavigationViewBind().b.setVisibility(View.GONE);
                }
                // With devices listed, the next bind click pairs; with none, the texts point to
                // reopening Bluetooth and the count is cleared, so the next click searches again.
                if (deviceAdapter.getData().size() > 0) {
                    getNavigationViewBind().g.setText(R.string.bt_selected_ble_device);
                    getNavigationViewBind().k.setText(R.string.bind_bluetooth_text2);
                    getNavigationViewBind().h.setVisibility(View.INVISIBLE);
                } else {
                    getNavigationViewBind().g.setText(R.string.bt_search_end);
                    getNavigationViewBind().i.setText(R.string.bt_reopen_bluetooth);
                    getNavigationViewBind().k.setText(R.string.bt_higher_level);
                    getNavigationViewBind().d.setVisibility(View.VISIBLE);
                    getNavigationViewBind().l.setText("");
                }
            }
        }, 10000);
    }

    @Override
    protected void onDestroy() {
        // Null only if initView never ran.
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
        // Clearing pairing disarms a pending 20-second timer, so it cannot open the failure screen
        // after this one is destroyed.
        pairing = false;
        // Pairs with the registration in initView.
        unregisterReceiver(discoveryReceiver);
        super.onDestroy();
    }

    /**
     * Used when Bluetooth is unsupported: hides f and b, shows c, hides i and k while keeping
     * their space, and sets the unsupported message.
     */
    private void showBluetoothUnavailable() {
        getNavigationViewBind().f.setVisibility(View.GONE);
        getNavigationViewBind().b.setVisibility(View.GONE);
        getNavigationViewBind().c.setVisibility(View.VISIBLE);
        getNavigationViewBind().i.setVisibility(View.INVISIBLE);
        getNavigationViewBind().k.setVisibility(View.INVISIBLE);
        getNavigationViewBind().g.setText(R.string.bt_phone_not_support_ble);
    }

    private void checkBluetoothState() {
        // Checked once at setup; support is checked again on each bind click that starts a search.
        if (!BluetoothUtils.isSupported()) {
            showBluetoothUnavailable();
        }
    }

    private void startBluetoothService() {
        serviceIntent = new Intent(this, AppService.class);
        startService(serviceIntent);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_connect_bluetooth;
    }

    @Override
    public void initListener(ConnectBluetoothBinding viewBind) {
        super.initListener(viewBind);
        viewBind.a.setOnClickListener(this);
        viewBind.j.setOnClickListener(this);
        viewBind.k.setOnClickListener(this);
        viewBind.f.setLayoutManager(new LinearLayoutManager(this));
        // Created before any search because discovery starts only from a click, and both the
        // receiver and onClick read the adapter.
        deviceAdapter = new BluetoothDeviceAdapter(this);
        viewBind.f.setAdapter(deviceAdapter);
        checkBluetoothState();
    }

    @Override
    public void initView(ConnectBluetoothBinding viewBind) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(discoveryReceiver, filter);
        startBluetoothService();
    }

    @Override
    public void displayView(ConnectBluetoothBinding viewBind) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> granted = new LinkedList<>();
        List<String> denied = new LinkedList<>();
        // The two arrays share indexes, so grantResults[i] is the outcome for permissions[i].
        for (int i = 0; i < permissions.length; ++i) {
            String perm = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }
        // One fine-location grant gives granted size 1 and denied size 0, so the search starts;
        // any denial, another request code, or empty arrays from an interrupted request start
        // nothing.
        if (requestCode == 2 && !granted.isEmpty() && denied.isEmpty()) {
            startDiscovery2();
        }
    }
}
