package com.renberia.life.bluetooth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.provider.Settings;

import com.renberia.life.R;
import com.renberia.life.binding.ProfileDetailBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.BluetoothState;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** In the profile centre: with no speaker connected, a tap on the device icon shows the failed popup, whose button opens Bluetooth settings. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    @After
    public void tearDown() {
        User.set(new UserEntity.DataBean());
    }

    private Activity activity;

    /** Opens the profile centre (the home's avatar) and taps its device icon; returns the popup shown. */
    private Dialog tapDeviceIcon() {
        TestLogin.login("13900002727");
        ProfileDetailBinding centre = ProfileCentre.open();
        activity = (Activity) centre.icon2.getContext();
        Screens.tap(centre.icon2);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void deviceIconShowsFailedPopupThatOpensBluetoothSettings() {
        Dialog popup = tapDeviceIcon();
        Screens.tap(popup.findViewById(R.id.tv_bind));
        assertFalse(popup.isShowing());
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** With an earphone linked to the phone, the popup's button scans for its BLE side and shows the connecting popup; the mask closes it. */
    @Test
    public void connectedEarphoneScansAndMaskClosesPopup() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        Dialog failed = tapDeviceIcon();

        Screens.tap(failed.findViewById(R.id.tv_bind));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(failed.isShowing());
        assertEquals(BluetoothState.SCANNING, BleController.getInstance().getConnectState());
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());

        connecting.findViewById(R.id.v_mask).performClick(); // a touch on the dim area above the popup: it has no words
        assertFalse(connecting.isShowing());
    }

    /** The earphone found by the scan connects over GATT; when its link drops (reported with an error status) the link is closed and the app no longer holds it connected. */
    @Test
    public void droppedEarphoneLinkIsClosedAndNoLongerConnected() {
        JsonArray devices = new JsonArray();
        JsonObject earphoneType = new JsonObject();
        earphoneType.addProperty("deviceKey", "earphone");
        earphoneType.addProperty("deviceType", "蓝牙耳机");
        earphoneType.addProperty("supportBle", true);
        devices.add(earphoneType);
        server.data().getAsJsonObject("cms").add("api/v2/cms/bluetooth", devices);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        Dialog failed = tapDeviceIcon();
        TestLogin.waitFor(() -> DataStore.getDeviceBluetooth().size() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        Screens.tap(failed.findViewById(R.id.tv_bind));
        BluetoothDevice earphone = adapter.getRemoteDevice("C4:12:34:56:78:9A");
        shadowOf(earphone).setName("earphone-01");
        BleController.getInstance().onDeviceFound(earphone, -50, new byte[0]); // as the scan reports it
        BluetoothGatt gatt = shadowOf(earphone).getBluetoothGatts().get(0);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothState.BLE_CONNECTED, BleController.getInstance().getConnectState());

        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED); // link supervision timeout: out of range
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothState.BLE_UNCONNECTED, BleController.getInstance().getConnectState());
        assertTrue(shadowOf(gatt).isClosed());
    }
}
