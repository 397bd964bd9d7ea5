/*
 * Shows the saved earphone's state in a top-anchored AroundDialog, using one shared static
 * instance of this FrameLayout as the dialog's content. showDialog creates the instance if needed
 * and stores the detail flag. It then asks BluetoothManager for the connection and calls setState,
 * which rebuilds the content and opens the dialog when content is first added. The connected
 * layout holds an AMap view with a marker at the saved device location, the name and address
 * texts, battery or not-connected status, and an expandable detail section. Both dismiss() and the
 * dialog's dismiss listener release the map and clear instance, so the next showDialog builds
 * everything anew. setBatteryValue pushes later battery readings into the live instance.
 */
package com.renberia.life.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.binding.ItemFourTextBinding;
import com.renberia.life.binding.LayoutBluetoothConnectedBinding;
import com.renberia.life.bluetooth.BaseBleConnector;
import com.renberia.life.entity.BluetoothEntity;
import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.util.DisplayUtils;

public class BluetoothView extends FrameLayout implements View.OnClickListener {
    private ItemFourTextBinding initialBinding;
    private LayoutBluetoothConnectedBinding connectedBinding;
    private View initialView;
    private View connectedView;
    /**
     * Null until the first setState, so the first call always passes the equality check there and
     * builds a view.
     */
    private BaseBleConnector.ConnectionState state;
    private AroundDialog dialog;
    /**
     * Read by refreshDetail: true shows the detail layout, false shows the collapsed one.
     */
    public boolean detailVisible;
    /**
     * The one view that showDialog reuses; it stays set until dismiss or the dialog's dismiss
     * listener clears it.
     */
    public static BluetoothView instance;
    Marker headsetMarker;

    /**
     * Reopens with whatever detail flag the live instance holds, and with the detail collapsed
     * when there is no instance.
     */
    public static void show2(Context c) {
        if (instance != null) {
            showDialog(c, instance.detailVisible);
        } else {
            showDialog(c, false);
        }
    }

    /**
     * Called only from initMap, after the connected binding exists; each rebuilt map view gets its
     * own new marker.
     */
    private void addHeadsetMarker(double latitude, double longitude) {
        MarkerOptions overlayOptions = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_headest))
                .zIndex(0) // 设置浮空层级.
                .draggable(false);// 设置是否可拖拽
        headsetMarker = connectedBinding.mapView.getMap().addMarker(overlayOptions);
        // Tags the marker with a string object so map code can tell this marker apart from others.
        headsetMarker.setObject("HeadsetMarker");
        headsetMarker.setPosition(new LatLng(latitude, longitude));
    }

    /**
     * Hides the accuracy circle by giving its stroke and fill the colour value 0, and uses a
     * custom icon for the user's position.
     */
    private void setupLocationStyle(TextureMapView mapView) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.strokeColor(Color.alpha(0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.alpha(0));// 设置圆形的填充颜色//透明
        myLocationStyle.myLocationType(5);

        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location));
        mapView.getMap().setMyLocationStyle(myLocationStyle);
        mapView.getMap().setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
    }


    public static void showDialog(Context c, boolean visible) {
        // 找耳机展开位置详情，耳机电量收起详情只看电量；已在显示时沿用同一个弹窗
        if (instance == null) {
            instance = new BluetoothView(c);
        }
        instance.detailVisible = visible;
        // Both checks must pass to count as connected. If the state matches the current one,
        // setState returns early, and only refreshDetail applies the new flag to the view that is
        // already showing.
        if (BluetoothManager.getInstance().refreshConnectionState() && BluetoothManager.getInstance().isAvailable()) {
            instance.setState(BaseBleConnector.ConnectionState.CONNECTED);
        } else {
            instance.setState(BaseBleConnector.ConnectionState.UNCONNECTED);
        }
        instance.refreshDetail();
    }

    /**
     * Destroys the map view before removing it, then nulls every binding, so refreshDetail and
     * setBattery return early until a new layout is built.
     */
    private void resetViews() {
        if (connectedBinding != null) connectedBinding.mapView.onDestroy();
        removeAllViews();
        initialView = null;
        connectedView = null;
        initialBinding = null;
        connectedBinding = null;
    }

    public BluetoothView(@NonNull Context context) {
        super(context);
    }

    public static void dismissInstance() {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
    }

    public void dismiss() {
        resetViews();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        instance = null;
    }

    /**
     * Assigns the new state before building the view, because createConnectedView calls
     * refreshStatus, which switches on this field. For a state not listed in the switch, the old
     * views are still cleared but nothing is added and no dialog opens.
     */
    private void setState(BaseBleConnector.ConnectionState state) {
        if (this.state == state) return;
        this.state = state;
        resetViews();
        View view = null;
        switch (state) {
            case INITIAL:
                view = createInitialView();
                break;
            case CONNECTED:
            case CONNECTED_AND_RECORD:
            case UNCONNECTED:
                view = createConnectedView();
                break;
        }
        if (view != null) {
            // The -1 values are MATCH_PARENT for width and height, so the layout fills this frame.
            addView(view, -1, -1);
            // The dialog is created once per instance; later state changes only swap the child
            // view inside the open dialog.
            if (dialog == null) {
                dialog = AroundDialog.create(getContext());
                dialog.setGravity(Gravity.TOP).setContent(BluetoothView.this).setHideAllButton().setCanceledTouchOutside(true).show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // A dismiss from outside, such as a touch outside the dialog, clears the
                        // same references and releases the map as dismiss() does, so the next
                        // setState opens a new dialog.
                        resetViews();
                        BluetoothView.instance = null;
                        BluetoothView.this.dialog = null;
                    }
                });
            }
        }
    }

    /**
     * The map view gets onCreate(null) before initMap touches its map. refreshDetail and
     * refreshStatus then bring the new layout in line with detailVisible and state.
     */
    private View createConnectedView() {
        connectedBinding = DataBindingUtil.bind(connectedView = View.inflate(getContext(), R.layout.layout_bluetooth_connected, null));
        connectedBinding.mapView.onCreate(null);
        initMap(connectedBinding.mapView);
        refreshDetail();
        refreshStatus();
        connectedBinding.okButton.setOnClickListener(this);
        connectedBinding.settingButton.setOnClickListener(this);
        connectedBinding.seeButton.setOnClickListener(this);
        connectedBinding.cancelButton.setOnClickListener(this);
        return connectedView;
    }

    private View createInitialView() {

        initialBinding = DataBindingUtil.bind(initialView = View.inflate(getContext(), R.layout.layout_bluetooth_initial, null));
        initialBinding.secondText.setOnClickListener(this);
        initialBinding.thirdText.setOnClickListener(this);
        initialBinding.firstText.setOnClickListener(this);
        return initialView;
    }

    /**
     * With no saved device, the texts, the marker and the camera are all left at their defaults.
     */
    public void initMap(final TextureMapView mapView) {
        AMap aMap = mapView.getMap();
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions().setEnable(true);
        aMap.setCustomMapStyle(customMapStyleOptions);
        setupLocationStyle(mapView);
        BluetoothEntity entity = BluetoothManager.getInstance().getSavedDevice();
        if (entity != null) {
            if (BluetoothManager.getInstance().refreshConnectionState() && BluetoothManager.getInstance().isAvailable()) {
                connectedBinding.deviceNameText.setText(entity.getDeviceName());
                connectedBinding.addressText.setText(DisplayUtils.getString2(R.string.headset_location) + "：" + entity.getAddress());
            } else {
                // For a saved name "X" the text is "X " followed by the not-connected string; with
                // a null name only that string is shown.
                connectedBinding.deviceNameText.setText((entity.getDeviceName() == null ? "" : entity.getDeviceName() + " ") + DisplayUtils.getString2(R.string.not_connect));
                connectedBinding.addressText.setText(DisplayUtils.getString2(R.string.locate_at) + "：" + entity.getAddress());
            }

            addHeadsetMarker(entity.getLatitude(), entity.getLongitude());
            // Both branches center the camera on the saved device with a zoomed-in animation.
            if (ChatGeoRequest.getCachedLocation() != null) {
                moveCamera(entity.getLatitude(), entity.getLongitude(), true);
            } else {
                moveCamera(entity.getLatitude(), entity.getLongitude(), true);
            }
        }
    }

    /**
     * When large is true, it animates to the point at zoom 13 with no tilt or bearing. Otherwise
     * it only pans there and keeps the current zoom.
     */
    private void moveCamera(double lat, double lng, boolean large) {
        LatLng position = new LatLng(lat, lng);
        if (large) {
            connectedBinding.mapView.getMap().animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position, 13, 0, 0)));
        } else {
            connectedBinding.mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(position));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switches the dialog to the initial layout, which releases the map through
            // resetViews.
            case R.id.btn_ok:
                setState(BaseBleConnector.ConnectionState.INITIAL);
                break;
            case R.id.btn_cancel:
                // Only closes when a dialog is open; dismiss also clears the static instance.
                if (dialog != null)
                    dismiss();
                break;
            case R.id.btn_see:
                // Toggles the flag and redraws at once; the value survives until the instance is
                // cleared, so show2 reopens with the last choice.
                detailVisible = !detailVisible;
                refreshDetail();
                break;
            case R.id.ad_right_button:
                BluetoothManager.getInstance().stopMonitoring();
                break;
            case R.id.btn_setting:
                openBluetoothSettings();
                break;
        }
    }

    /**
     * NEW_TASK is set because the view's context may not be an Activity. If starting the settings
     * screen throws, the error is only printed and the dialog stays as it was.
     */
    private void openBluetoothSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * States other than CONNECTED and UNCONNECTED, for example CONNECTED_AND_RECORD, leave the
     * layout's default visibility untouched. This path never applies the low-battery style;
     * setBattery does.
     */
    private void refreshStatus() {
        switch (state) {
            case CONNECTED:
                connectedBinding.settingButton.setVisibility(GONE);
                // The battery level the earphone last reported (BleProtocolConnector stores it
                // with setConnectionCount) is shown as a percentage. For example, 80 displays "80%"
                // and sets the level height to 80.
                connectedBinding.batteryText.setText(BluetoothManager.getInstance().getConnectionCount() + "%");
                connectedBinding.batteryView.setLevelHeight(BluetoothManager.getInstance().getConnectionCount());
                connectedBinding.statusIcon.setImageResource(R.drawable.ic_icon_charing);

                connectedBinding.statusIcon.setVisibility(GONE);
                connectedBinding.batteryView.setVisibility(VISIBLE);
                connectedBinding.batteryLayout.setVisibility(VISIBLE);
                break;
            case UNCONNECTED:
                connectedBinding.batteryText.setText("未连接");
                connectedBinding.settingButton.setVisibility(VISIBLE);
                connectedBinding.statusIcon.setImageResource(R.drawable.ic_icon_unconnect);
                connectedBinding.statusIcon.setVisibility(VISIBLE);
                connectedBinding.batteryView.setVisibility(GONE);
                connectedBinding.batteryLayout.setVisibility(GONE);
                break;
        }
    }

    /**
     * Returns early when the initial layout is showing or after a reset, because no connected
     * binding exists then.
     */
    private void refreshDetail() {
        if (connectedBinding == null) return;
        if (detailVisible) {
            connectedBinding.expandText.setText(R.string.change_collapse);
            connectedBinding.expandIcon.setImageResource(R.drawable.ic_icon_arrow_up);
            connectedBinding.detailLayout.setVisibility(VISIBLE);
            connectedBinding.collapsedLayout.setVisibility(GONE);
        } else {
            connectedBinding.expandText.setText(R.string.headset_location);
            connectedBinding.expandIcon.setImageResource(R.drawable.ic_icon_arrow_down);
            connectedBinding.detailLayout.setVisibility(GONE);
            connectedBinding.collapsedLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Readings that arrive while no dialog is showing are dropped; nothing stores them for the
     * next show.
     */
    public static void setBatteryValue(int value) {
        if (instance != null)
            instance.setBattery(value);
    }

    /**
     * Checks the connection again instead of reading state, so a disconnected device shows "未连接"
     * whatever value is passed. The state field itself is not changed here.
     */
    public void setBattery(int value) {
        if (connectedBinding == null) return;
        if (BluetoothManager.getInstance().refreshConnectionState() && BluetoothManager.getInstance().isAvailable()) {
            // Values at or below 20 use the low style. For example, 20 shows low and 21 shows
            // normal; the text and level height are set from the same value either way.
            if (value <= 20)
                connectedBinding.batteryView.showLowBattery();
            else
                connectedBinding.batteryView.showNormalBattery();
            connectedBinding.batteryText.setText(value + "%");
            connectedBinding.batteryView.setLevelHeight(value);
            connectedBinding.settingButton.setVisibility(GONE);
            connectedBinding.statusIcon.setImageResource(R.drawable.ic_icon_charing);

            connectedBinding.statusIcon.setVisibility(GONE);
            connectedBinding.batteryView.setVisibility(VISIBLE);
            connectedBinding.batteryLayout.setVisibility(VISIBLE);
        } else {
            connectedBinding.batteryText.setText("未连接");
            connectedBinding.settingButton.setVisibility(VISIBLE);
            connectedBinding.statusIcon.setImageResource(R.drawable.ic_icon_unconnect);

            connectedBinding.statusIcon.setVisibility(VISIBLE);
            connectedBinding.batteryView.setVisibility(GONE);
            connectedBinding.batteryLayout.setVisibility(GONE);
        }
    }
}
