package com.android.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.baselibrary.callback.PermissionCallback;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void grantedCallsOnGrantedDeniedCallsOnDenied() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.URL, server.baseUrl() + "static/protocolManage.html?title=2");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        List<String> events = new ArrayList<>();
        PermissionCallback cb = new PermissionCallback() {
            @Override public void onGranted() { events.add("granted"); }
            @Override public void onDenied(List<String> denied) { events.add("denied " + denied); }
        };

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionsUtils.apply(activity, Manifest.permission.CAMERA, cb);
        assertEquals(List.of("granted"), events);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        PermissionsUtils.apply(activity, Manifest.permission.CAMERA, cb);
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("system request made", req);
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("granted", "denied [" + Manifest.permission.CAMERA + "]"), events);
    }
}
