package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.api2.CmsBluetoothRequest;
import com.renberia.life.callback.PresenterCallback;

import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.hardware.ConnectBluetoothActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.renberia.life.testing.AppTestSupport;

/**
 * The launcher shows the consent dialog; declining once keeps it with the second-chance
 * wording, declining again closes; agreeing stores the flag and goes on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    private static Dialog launch(ActivityController<LaunchActivity> controller) {
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("consent dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void decliningKeepsTheDialogUntilAskedTwice() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        Dialog dialog = launch(controller);
        LaunchActivity activity = controller.get();

        Screens.tap(dialog.findViewById(R.id.tv_cancel));
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.think_again)));
        assertFalse(SPUtils.getBoolean("PREFERENCES_KEY_POSITIVE_AGREEMENT", false));

        Screens.tap(dialog.findViewById(R.id.tv_cancel));
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.getBoolean("PREFERENCES_KEY_POSITIVE_AGREEMENT", false));
    }

    @Test
    public void agreeingStoresConsentAndOpensLogin() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        Dialog dialog = launch(controller);

        Screens.tap(dialog.findViewById(R.id.tv_sure));
        assertTrue(SPUtils.getBoolean("PREFERENCES_KEY_POSITIVE_AGREEMENT", false));
        assertFalse(dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A logged-in user whose server lists a bindable device is asked for location; the launch
     * waits for the answer past its 1500 ms delay and then opens the bind screen alone.
     */
    @Test
    public void bluetoothPermissionAnswerAloneOpensTheNextScreen() {
        TestLogin.login("13800002701");
        JsonArray devices = new JsonArray();
        JsonObject earphoneType = new JsonObject();
        earphoneType.addProperty("deviceKey", "earphone");
        devices.add(earphoneType);
        AppTestSupport.server().data().getAsJsonObject("cms").add("api/v2/cms/bluetooth", devices);
        // no Bluetooth profile service is up: each proxy request is refused at once
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileProxy(BluetoothProfile.A2DP, null);

        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        Screens.tap(launch(controller).findViewById(R.id.tv_sure));
        LaunchActivity activity = controller.get();
        TestLogin.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectBluetoothActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** The launch's device Bluetooth request made without a network reaches its caller's error hook. */
    @Test
    public void bluetoothDeviceRequestWithoutNetworkReachesTheErrorHook() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        final int[] error = new int[1];
        new CmsBluetoothRequest().loadData(null, null, new PresenterCallback<String>() {
            @Override
            public void onError(int retcode) {
                error[0] = retcode;
            }

            @Override
            public void onSuccess(String data, boolean fromCache) {
            }
        });
        assertEquals(-1, error[0]);
    }
}
