package com.renberia.life.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.os.SystemClock;

import com.renberia.life.manager.BluetoothManager;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * Frame rules of the earphone protocol: the MAC filter (verifyFrame). The key seeds are blank in this tree, so no address passes the filter.
 * Enabling notifications gives each descriptor of the discovered services its own GATT slot.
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

    private static BluetoothGattService service(String uuid) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(new byte[]{80});
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return service;
    }

    @Test
    public void notificationsOfTwoServicesTakeSeparateGattSlots() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BleProtocolConnector connector = new BleProtocolConnector(adapter.getRemoteDevice("88:12:34:56:78:9A"));
        connector.connect();
        final List<Long> operations = new ArrayList<>();
        shadowOf(connector.getGatt()).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                operations.add(SystemClock.uptimeMillis());
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                operations.add(SystemClock.uptimeMillis());
            }
        });
        // as the services listener does for each known service: the private service, then the battery service
        connector.enableNotifications(connector.getCharacteristics(service("0000fff0-0000-1000-8000-00805f9b34fb")));
        connector.enableNotifications(connector.getCharacteristics(service("0000180f-0000-1000-8000-00805f9b34fb")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, operations.size());
        assertEquals(operations.toString(), 4, new HashSet<>(operations).size());
    }
}
