package com.renberia.life.ui.activity.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.R;
import com.renberia.life.common.DataStore;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.ui.activity.LaunchActivity;
import com.renberia.life.ui.activity.NewMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * B10: with a connected earphone whose MAC fails BleProtocolConnector.verifyFrame, the permission
 * result sends the user to the bind screen; pairing done opens the success screen, then home.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectBluetoothActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static BluetoothProfile connected(BluetoothDevice device) {
        return new BluetoothProfile() {
            public List<BluetoothDevice> getConnectedDevices() {
                return Collections.singletonList(device);
            }

            public List<BluetoothDevice> getDevicesMatchingConnectionStates(int[] states) {
                return getConnectedDevices();
            }

            public int getConnectionState(BluetoothDevice d) {
                return STATE_CONNECTED;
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
    public void unverifiedEarphoneLeadsToBindingThenSuccess() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        BluetoothProfile proxy = connected(adapter.getRemoteDevice("C4:12:34:56:78:9A"));
        for (int profile : new int[]{BluetoothProfile.A2DP, BluetoothProfile.HEADSET, BluetoothProfile.HEALTH, 4}) {
            shadowOf(adapter).setProfileProxy(profile, proxy);
        }

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(ConnectBluetoothActivity.class.getName(), next.getComponent().getClassName());

        ConnectBluetoothActivity connect = Robolectric.buildActivity(ConnectBluetoothActivity.class, next).setup().get();
        EventBus.getDefault().post(new EventBusEntity("蓝牙完成配对"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent done = shadowOf(connect).getNextStartedActivity();
        assertEquals(ConnectBluetoothReturnActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(1, done.getIntExtra("data", 0));
        assertTrue(DataStore.isBluetoothActivate());

        ConnectBluetoothReturnActivity result = Robolectric.buildActivity(ConnectBluetoothReturnActivity.class, done).setup().get();
        result.findViewById(R.id.a).performClick();
        assertEquals(NewMainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
