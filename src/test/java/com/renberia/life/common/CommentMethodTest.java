package com.renberia.life.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.LoginActivity;
import com.renberia.life.ui.activity.personage.AboutQiWuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.StubServer;

/** "check for update" on the about screen finds a newer version, downloads it and hands it to the installer through the FileProvider; guests meet the login gate. */
@RunWith(RobolectricTestRunner.class)
public class CommentMethodTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void newerVersionIsDownloadedAndOfferedToInstaller() {
        JsonObject version = server.data().getAsJsonObject("version");
        version.addProperty("version", "1.0.1");
        version.addProperty("file", server.baseUrl() + "download/life-1.0.1.apk");
        version.addProperty("size", 4);

        AboutQiWuActivity activity = Robolectric.buildActivity(AboutQiWuActivity.class).setup().get();
        Screens.tap(activity.getNavigationViewBind().updateLayout);
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.updateButton) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull("no update dialog", offer.findViewById(R.id.updateButton));

        Screens.tap(offer.findViewById(R.id.updateButton));
        ShadowActivity shadow = shadowOf(activity);
        TestLogin.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult install = shadow.getNextStartedActivityForResult();
        assertNotNull("installer not started", install);
        assertEquals(46, install.requestCode);
        Intent intent = install.intent;
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = intent.getData();
        assertEquals("content://com.renberia.life.fileProvider", uri.getScheme() + "://" + uri.getAuthority());
        File apk = new File(activity.getExternalFilesDir("apk"), "晓悟V1.0.1.apk");
        assertTrue(uri.toString(), uri.getPath().endsWith(apk.getName()));
        assertEquals(4096, apk.length());
    }

    @Test
    public void guestMeetsLoginGate() {
        AboutQiWuActivity activity = Robolectric.buildActivity(AboutQiWuActivity.class).setup().get();
        assertFalse(CommentMethod.checkLogin(activity));
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(9999, next.requestCode);
    }
}
