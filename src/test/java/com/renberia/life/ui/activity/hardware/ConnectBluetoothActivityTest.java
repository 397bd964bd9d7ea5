package com.renberia.life.ui.activity.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.service.AppService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.LaunchActivity;
import com.renberia.life.ui.activity.LoginActivity;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * A logged-in user whose server lists Bluetooth devices is asked for location at launch (code 1),
 * lands on the bind screen, searches (the found earphone fails BleProtocolConnector.verifyFrame, whose
 * key seeds are blank, so it is not listed), pairs it in the system settings, and the bond broadcast
 * through AppService activates the binding and opens the success screen, then home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectBluetoothActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static BluetoothProfile proxy(final List<BluetoothDevice> connected) {
        return new BluetoothProfile() {
            public List<BluetoothDevice> getConnectedDevices() {
                return connected;
            }

            public List<BluetoothDevice> getDevicesMatchingConnectionStates(int[] states) {
                return connected;
            }

            public int getConnectionState(BluetoothDevice d) {
                return connected.contains(d) ? STATE_CONNECTED : STATE_DISCONNECTED;
            }

            public BluetoothAdapter getAdapter() {
                return BluetoothAdapter.getDefaultAdapter();
            }

            public void onServiceConnected(android.os.IBinder binder) {
            }

            public void onServiceDisconnected() {
            }
        };
    }

    @Test
    public void launchAsksSearchFiltersSystemPairingBindsThenHome() {
        TestLogin.login("13900001610");
        JsonArray devices = new JsonArray();
        JsonObject earphoneType = new JsonObject();
        earphoneType.addProperty("deviceKey", "earphone");
        earphoneType.addProperty("supportBle", true);
        devices.add(earphoneType);
        server.data().getAsJsonObject("cms").add("api/v2/cms/bluetooth", devices);

        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice earphone = adapter.getRemoteDevice("C4:12:34:56:78:9A");
        for (int profile : new int[]{BluetoothProfile.A2DP, BluetoothProfile.HEADSET, BluetoothProfile.HEALTH, 4}) {
            shadowOf(adapter).setProfileProxy(profile, proxy(new ArrayList<BluetoothDevice>()));
        }

        // launch: agree, the device list loads, location is asked with request code 1
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        TestLogin.waitFor(() -> shadowOf(launch).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(launch).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        assertEquals(1, asked.requestCode);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        launch.onRequestPermissionsResult(1, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(ConnectBluetoothActivity.class.getName(), next.getComponent().getClassName());

        // bind screen: search, the earphone is found but does not pass the MAC filter
        ConnectBluetoothActivity connect = Robolectric.buildActivity(ConnectBluetoothActivity.class, next).setup().get();
        Screens.tap(connect.findViewById(R.id.bt_bind_bluetooth)); // 搜索并连接设备
        assertTrue(adapter.isDiscovering());
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, earphone));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已查找到0个设备", connect.getNavigationViewBind().l.getText().toString());
        assertEquals(0, connect.getNavigationViewBind().f.getAdapter().getItemCount());
        assertFalse(DataStore.isBluetoothActivate());
        // the searching screen shows its status, the bounded animation and the worded button on a phone's screen
        Screens.save(connect.getWindow().getDecorView(), "bluetooth-searching");
        assertTrue(connect.findViewById(R.id.bt_bind_bluetooth).getBottom() <= 1920 && connect.getNavigationViewBind().l.getBottom() <= 1920);
        Screens.tap(connect.getNavigationViewBind().k); // 蓝牙帮助
        assertEquals(WebActivity.class.getName(), shadowOf(connect).getNextStartedActivity().getComponent().getClassName());

        // paired in the system settings: the bond broadcast reaches the screen through AppService
        Intent service = shadowOf(app).getNextStartedService();
        while (service != null && !AppService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(app).getNextStartedService();
        }
        assertNotNull("AppService not started", service);
        Robolectric.buildService(AppService.class, service).create().startCommand(0, 1);
        shadowOf(earphone).setBondState(BluetoothDevice.BOND_BONDED);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, earphone));
        shadowOf(Looper.getMainLooper()).idle();
        Intent done = shadowOf(connect).getNextStartedActivity();
        assertEquals(ConnectBluetoothReturnActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(1, done.getIntExtra("data", 0));
        assertTrue(DataStore.isBluetoothActivate());
        assertTrue(connect.isFinishing());

        ConnectBluetoothReturnActivity result = Robolectric.buildActivity(ConnectBluetoothReturnActivity.class, done).setup().get();
        // at a phone's size the result and the worded button show
        Screens.save(result.getWindow().getDecorView(), "bluetooth-bound");
        String shown = Screens.texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("连接成功\n开始使用"));
        assertTrue(result.findViewById(R.id.bt_bind_bluetooth).getBottom() <= 1920);
        Screens.tap(result.findViewById(R.id.bt_bind_bluetooth));
        assertEquals(NewMainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedLogoutOnBindScreenRevokesTokenAndOpensLogin() {
        TestLogin.login("13900001612");
        ConnectBluetoothActivity connect = Robolectric.buildActivity(ConnectBluetoothActivity.class).setup().get();
        Screens.tap(connect.getWindow().getDecorView(), "退出登录");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestLogin.waitFor(() -> server.accessToken("13900001612") == null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(User.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingBindScreenStopsItsSearchReceiver() {
        TestLogin.login("13900001611");
        ActivityController<ConnectBluetoothActivity> screen = Robolectric.buildActivity(ConnectBluetoothActivity.class).setup();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND))) {
            assertFalse(receiver.getClass().getName(), receiver.getClass().getName().startsWith(ConnectBluetoothActivity.class.getName()));
        }
    }
}
