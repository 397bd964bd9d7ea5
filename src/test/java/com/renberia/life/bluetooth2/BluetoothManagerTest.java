package com.renberia.life.bluetooth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.renberia.life.R;
import com.renberia.life.common.User;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.BluetoothState;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.MainActivity;
import com.renberia.life.ui.fragment.MainFragment;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** S27 on the home (MainFragment): with no speaker connected, a tap on the device icon shows the failed popup, whose button opens Bluetooth settings. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        // the home binds AIChatService and (through the music player) PlayerBackServices
        bind(app, AIChatService.class, Robolectric.setupService(AIChatService.class).onBind(null));
        bind(app, PlayerBackServices.class, Robolectric.setupService(PlayerBackServices.class).onBind(null));
    }

    private static void bind(Application app, Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    @After
    public void tearDown() {
        User.set(new UserEntity.DataBean());
    }

    private MainActivity activity;

    /** Opens the home and taps its device icon; returns the popup shown. */
    private Dialog tapDeviceIcon() {
        TestLogin.login("13900002727");
        activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                ((MainFragment) f).getViewBinding().locateImage.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void deviceIconShowsFailedPopupThatOpensBluetoothSettings() {
        Dialog popup = tapDeviceIcon();
        popup.findViewById(R.id.tv_bind).performClick();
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

        failed.findViewById(R.id.tv_bind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(failed.isShowing());
        assertEquals(BluetoothState.SCANNING, BleController.getInstance().getConnectState());
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting.isShowing());

        connecting.findViewById(R.id.v_mask).performClick();
        assertFalse(connecting.isShowing());
    }
}
