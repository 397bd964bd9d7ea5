package com.renberia.life.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashSet;
import java.util.Set;

/** The started AppService listens for screen, headset, phone, volume, Bluetooth and network changes. */
@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void startedServiceRegistersDeviceStateReceivers() {
        Robolectric.buildService(AppService.class).create().startCommand(0, 1);

        Set<String> actions = new HashSet<>();
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            for (int i = 0; i < w.getIntentFilter().countActions(); i++) {
                actions.add(w.getIntentFilter().getAction(i));
            }
        }
        assertTrue(actions.toString(), actions.contains(Intent.ACTION_SCREEN_OFF));
        assertTrue(actions.contains(Intent.ACTION_HEADSET_PLUG));
        assertTrue(actions.contains("android.intent.action.PHONE_STATE"));
        assertTrue(actions.contains("android.media.VOLUME_CHANGED_ACTION"));
        assertTrue(actions.contains(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(actions.contains(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}
