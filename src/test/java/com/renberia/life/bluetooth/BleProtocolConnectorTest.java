package com.renberia.life.bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/**
 * Frame rules of the earphone protocol: the MAC filter (verifyFrame). The key seeds are blank in this tree, so no address passes the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class BleProtocolConnectorTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    private static BluetoothProfile connected(final BluetoothDevice device) {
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
    public void macFilterWithoutKeySeedsPassesNoRangeAndOpensNoConnection() {
        // first octet below 0x80, 0x80-0xBF and from 0xC0: each range has its own key seed
        assertFalse(BleProtocolConnector.verifyFrame("17:12:34:56:78:9A".split(":")));
        assertFalse(BleProtocolConnector.verifyFrame("88:12:34:56:78:9A".split(":")));
        assertFalse(BleProtocolConnector.verifyFrame("C4:12:34:56:78:00".split(":")));

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice earphone = adapter.getRemoteDevice("88:12:34:56:78:9A");
        for (int profile : new int[]{BluetoothProfile.A2DP, BluetoothProfile.HEADSET, BluetoothProfile.HEALTH, 4}) {
            shadowOf(adapter).setProfileProxy(profile, connected(earphone));
        }
        final List<?>[] found = new List<?>[1];
        BluetoothManager.getInstance().queryConnectedDevices(new BluetoothManager.DevicesCallback() {
            @Override
            public void onDevicesFound(List<BluetoothDevice> devices) {
                found[0] = devices;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(found[0]);
        assertTrue(found[0].contains(earphone));
        assertFalse(BluetoothManager.getInstance().hasValidMacDevice());
        assertTrue(shadowOf(earphone).getBluetoothGatts().isEmpty());
    }
}
