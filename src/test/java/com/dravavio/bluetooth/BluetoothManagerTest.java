package com.dravavio.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A connected headset is seen over the adapter's profiles; closing the BT mic takes audio off SCO. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        AppContext.init(RuntimeEnvironment.getApplication(), new ArrayList<>());
    }

    @Test
    public void headsetConnectionAndMicClose() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        assertFalse(BluetoothManager.getInstance().isBluetoothConnected());
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        assertTrue(BluetoothManager.getInstance().isBluetoothConnected());

        AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        am.setBluetoothScoOn(true);
        BluetoothManager.getInstance().closeBluetoothMic(true);

        assertEquals(AudioManager.MODE_NORMAL, am.getMode());
        assertFalse(am.isBluetoothScoOn());
        assertTrue(am.isSpeakerphoneOn());
    }
}
