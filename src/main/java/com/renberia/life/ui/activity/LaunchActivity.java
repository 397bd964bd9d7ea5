/*
 * Startup screen that gates the app on acceptance of the user agreement and privacy policy, then
 * picks the first real screen. Once acceptance is stored, or given in the dialog, loadData starts
 * the ad and Bluetooth-device requests and posts a delayed navigation. The ad callback may clear
 * skipAdvertising, which switches the route from main or login to the ad screen. The device
 * callback may instead ask for location permission, and onRequestPermissionsResult then routes to
 * one of the two Bluetooth connection screens or takes the normal route. Every route finishes this
 * activity with a fade transition.
 */
package com.renberia.life.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.NetWorkUtils;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.AppInitializer;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.AdvertisingEntity;
import com.renberia.life.entity.DeviceBluetoothEntity;
import com.renberia.life.binding.ImageBindingBase;
import com.renberia.life.binding.DualButtonBinding;
import com.renberia.life.bluetooth.BleProtocolConnector;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.DeviceBluetoothPresenter;
import com.renberia.life.presenter.AdvertisingPresenter2;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.DeviceBluetoothView;
import com.renberia.life.view.StartAdView;
import com.renberia.life.ui.activity.hardware.ConnectBluetoothActivity;
import com.renberia.life.ui.activity.hardware.ConnectBluetoothReturnActivity;
import com.renberia.life.ui.activity.personage.DefaultWebViewActivity;

import java.util.LinkedList;
import java.util.List;

import lib.json.JsonBuilder;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity<ImageBindingBase> implements StartAdView , IBaseView, DeviceBluetoothView, View.OnClickListener {

    private boolean adReceived;
    /**
     * Starts true so that, with no ad response before navigation, the app goes straight to the
     * main or login screen.
     */
    private boolean skipAdvertising = true;
    /**
     * Set when the location permission for Bluetooth is asked for; from then on its result, not
     * the 1500 ms delay, decides the next screen.
     */
    private boolean permissionRequested;


    /**
     * Created only on the not-yet-accepted path; onClick dismisses it on acceptance, which can
     * only happen while it is showing.
     */
    private PopDialog agreementDialog;
    /**
     * Bound from the inflated dual_button layout; onClick rewrites its texts when the user first
     * declines.
     */
    private DualButtonBinding agreementBinding;

    /**
     * Acceptance is remembered in SPUtils under the key written by onClick, so the dialog appears
     * only until the user accepts once; after that this goes straight to loadData.
     */
    private void showAgreementDialog() {

        if (SPUtils.getBoolean("PREFERENCES_KEY_POSITIVE_AGREEMENT", false)) {
            loadData();
        } else {
            View view = View.inflate(this, R.layout.dual_button, null);
            agreementBinding = DataBindingUtil.bind(view);
            String text = agreementBinding.leftText.getText().toString();
            // The clickable range is found by searching the dialog text for the localized title,
            // so that text must contain it: with the title at index 10 and 6 characters long, the
            // span covers [10, 16).
            int startUserAgreement = text.indexOf(getString(R.string.user_agreement));
            int endUserAgreement = startUserAgreement + getString(R.string.user_agreement).length();
            SpannableStringBuilder spanText = new SpannableStringBuilder(text);
            spanText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The agreement link opens DefaultWebViewActivity and the privacy link opens
                    // WebActivity; both pass the protocol URL built from the type constant, plus
                    // the title.
                    launchActivity(DefaultWebViewActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent value) {
                            //注册协议
                            value.putExtra("url", UrlConst.protocol+ ApiRequestBuilder.buildProtocolQuery(Const.Protocol.USER_AGREEMENT));
                            value.putExtra("title", getString(R.string.user_agreement));
                        }
                    });
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    int color = Color.parseColor("#0A78FF");
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, startUserAgreement, endUserAgreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int startPrivatePolicy = text.indexOf(getString(R.string.private_protocol));
            int endPrivatePolicy = startPrivatePolicy + getString(R.string.private_protocol).length();
            spanText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    launchActivity(WebActivity.class, new IntentExpand() {
                        @Override
                        public void extraValue(Intent value) {
                            //隐私协议
                            value.putExtra("url", UrlConst.protocol+ ApiRequestBuilder.buildProtocolQuery(Const.Protocol.PRIVATE_PROTOCOL));
                            value.putExtra("title", getString(R.string.private_protocol));
                        }
                    });
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    int color = Color.parseColor("#0A78FF");
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, startPrivatePolicy, endPrivatePolicy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The bold 12sp style runs from two characters before the first "·" to the end of the
            // text; e.g. with "·" at index 20 and a 40-character text, it covers [18, 40). The
            // text must contain "·", or the start falls below zero.
            int startIndex = text.indexOf("·") - 2;
            int lastIndex = text.length();
            spanText.setSpan(
                    new TextAppearanceSpan("default", Typeface.BOLD, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()),
                            getResources().getColorStateList(R.color.color2A2A2A), null),
                    startIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            agreementBinding.leftText.setText(spanText);
            // A transparent highlight keeps a tapped link from leaving a coloured background.
            agreementBinding.leftText.setHighlightColor(getResources().getColor(android.R.color.transparent));
            //使文字中的链接可以点击
            agreementBinding.leftText.setMovementMethod(LinkMovementMethod.getInstance());
            agreementBinding.leftButton.setOnClickListener(this);
            agreementBinding.rightButton.setOnClickListener(this);

            // Outside taps cannot close the dialog and its own buttons are hidden, so the two
            // bound buttons are the only way out.
            agreementDialog = PopDialog.create(this)
                    .setContent(view)
                    .setCanceledTouchOutside(false)
                    .setHideAllButton();

            agreementDialog.show();
        }
    }

    private void navigateAfterLaunch() {

        // skipAdvertising starts true and is cleared only by showAdvertising when an enabled ad
        // arrives. An ad that arrives after the navigation runs is not shown. A first launch never
        // shows an ad.
        if(skipAdvertising || DataStore.isFirstLaunch()){
            // With no ad to show, logged-in users go to the main screen and others to login.
            if (User.isLogin()) {
                launchNextActivity(NewMainActivity.class);
            } else {
                launchNextActivity(LoginActivity.class);
            }
        }else {
            launchNextActivity(AdvertisingActivity.class);
        }
    }


    /**
     * The HTTP client is initialised first, because both presenters send requests right away;
     * their answers come back through showAdvertising and showDeviceBluetoothData.
     */
    private void loadData() {
        AppInitializer.initHttpClient();

        new AdvertisingPresenter2(this).load(null);

        new DeviceBluetoothPresenter(this).load(null);

        DataStore.setFirstSendGps(true);

        // The ad response can clear skipAdvertising only until the navigation runs: after the
        // fixed 1500 ms delay or, once the permission is asked for, at its result. adReceived is
        // not consulted.
        DisplayUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                if (!permissionRequested) {
                    navigateAfterLaunch();
                }
            }
        }, 1500);
    }


    /**
     * Finishing right after the launch keeps this screen out of the back stack; the fade
     * transition is applied after both calls.
     */
    public void launchNextActivity(Class activity) {
        launchActivity(activity);
        finish();
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    public void showDeviceBluetoothData(List<DeviceBluetoothEntity> deviceBluetooth) {
        // 有可绑定的蓝牙设备、已登录且尚未激活时申请权限，结果在 onRequestPermissionsResult（请求码 1）；
        // 启动页已跳转离开时不再申请
        if (deviceBluetooth != null && deviceBluetooth.size() > 0 && User.isLogin() && !DataStore.isBluetoothActivate() && !isFinishing()) {
            // Set before the request, so the delayed runnable in loadData no longer navigates and
            // the permission result decides instead.
            permissionRequested = true;
            requestPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onClick(View v) {
        // The first decline swaps the dialog into a second-chance message and changes the right
        // text to think_again; a decline while that text is showing closes the activity.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (agreementBinding.rightText.getText().equals(getString(R.string.think_again))) {
                    finish();
                } else {
                    agreementBinding.rightText.setText(R.string.think_again);
                    agreementBinding.leftText.setText(R.string.tip_of_agreement_no);
                    agreementBinding.leftButton.setText(R.string.view_again);
                    agreementBinding.rightButton.setText(R.string.need_again);
                }
                break;
            case R.id.tv_sure://同意
                // Acceptance is saved, the deferred app setup runs, the dialog closes, and only
                // then does loading start, the same path a later launch takes straight from
                // showAgreementDialog.
                SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
                AppInitializer.init2(getApplication());
                agreementDialog.dismiss();
                loadData();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The immersive full-screen flags are set before super.onCreate; they hide the status and
        // navigation bars and bring them back only briefly when swiped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }

        super.onCreate(savedInstanceState);

        showAgreementDialog();

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The denied permissions are collected here. The Bluetooth check runs only when every
        // permission is granted and requestCode is 1. A denial on request code 1 goes on as the
        // 1500 ms delay would have.
        final List<String> permissionsList = new LinkedList<>();
        // Walks permissions and grantResults in parallel, so both arrays are expected to be the
        // same length.
        for (int i = 0; i < permissions.length; i++) {
            final String permission = permissions[i];
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                //记录未授予的权限
                permissionsList.add(permission);
            }
        }
        // Request codes other than 1 do nothing here.
        if(permissionsList.isEmpty() && requestCode == 1){
            // The screen is chosen asynchronously in the callback; this activity stays open until
            // then.
            BluetoothManager.getInstance().queryConnectedDevices(new BluetoothManager.DevicesCallback() {
                @Override
                public void onDevicesFound(List<BluetoothDevice> list) {

                    // All three checks must pass: the refreshed connection state, a device with a
                    // valid MAC, and an active network. Otherwise the user is sent to connect a
                    // device.
                    if (BluetoothManager.getInstance().refreshConnectionState()
                            && BluetoothManager.getInstance().hasValidMacDevice()
                            && NetWorkUtils.getCurrentNetworkState(AppConfig.getContext()) != null){
                        if(list != null && list.size() > 0){
                            for (BluetoothDevice device1 : list){
                                // The MAC address is split on ":" into its six octet strings, and
                                // verifyFrame decides whether the device counts.
                                String[] sed = device1.getAddress().split(":");
                                boolean result = BleProtocolConnector.verifyFrame(sed);
                                if (result){
                                    // The first device that passes marks Bluetooth as activated
                                    // and opens the return screen with data = 1; the return stops
                                    // any later device from being checked or the fallback from
                                    // running.
                                    DataStore.setBluetoothActivate(true);
                                    launchActivity(ConnectBluetoothReturnActivity.class, new BaseActivity.IntentExpand() {
                                        @Override
                                        public void extraValue(Intent value) {
                                            value.putExtra("data", 1);
                                        }
                                    });
                                    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                    finish();
                                    return;
                                }
                            }
                            // Reached when the list has devices but none passed verifyFrame.
                            launchNextActivity(ConnectBluetoothActivity.class);
                        }else {
                            launchNextActivity(ConnectBluetoothActivity.class);
                        }
                    }else {
                        launchNextActivity(ConnectBluetoothActivity.class);
                    }
                }
            });
        } else if (requestCode == 1) {
            navigateAfterLaunch();
        }
    }

    @Override
    public boolean immerse() {
        return true;
    }

    /**
     * retcode 0 opens the return screen with data = 1 and finishes this one; any other code goes
     * to the connect screen.
     */
    public void showUserDeviceData(JsonBuilder data) {

        if(data.getInt("retcode") == 0){
            launchActivity(ConnectBluetoothReturnActivity.class, new BaseActivity.IntentExpand() {
                @Override
                public void extraValue(Intent value) {
                    value.putExtra("data", 1);
                }
            });
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            finish();
            return;
        }
        launchNextActivity(ConnectBluetoothActivity.class);
    }

    @Override
    public void showAdvertising(AdvertisingEntity.StartPageADBean advertisings) {
        // Logs the whole ad payload as JSON.
        LogUtil.i(GsonUtils.toJson(advertisings));
        adReceived=true;
        // A null or disabled ad leaves skipAdvertising as it is, so no ad screen is shown.
        if (advertisings != null && advertisings.isEnabled()) {
            skipAdvertising = false;
        }
    }
}
