package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** I3: logging out from settings, once confirmed, revokes the token on the server (user_token DELETE) and locally. */
@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    private static final String PHONE = "13800001206";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmedLogoutRevokesTheToken() {
        assertNotNull(server.accessToken(PHONE));
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        activity.getNavigationViewBind().subtitleText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        TestLogin.waitFor(activity::isFinishing);

        assertNull(server.accessToken(PHONE));
        assertFalse(User.isLogin());
        assertTrue(activity.isFinishing());
    }
}
