package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.R;
import com.renberia.life.binding.ListPageBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** I3: from the profile centre's settings, the wake words, the voice, the update check and the cache clearing do their jobs; a confirmed logout revokes the token (user_token DELETE). */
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
    public void settingsDoTheirJobs() throws Exception {
        SetupActivity activity = ProfileCentre.tap(ProfileCentre.open().icon1);
        ListPageBinding setup = activity.getNavigationViewBind();
        WakeUpActivity wake = ProfileCentre.tap(setup.rowSix.itemLayout);
        wake.getNavigationViewBind().recyclerView.getChildAt(0).performClick();
        assertEquals("小悟小悟;", DataStore.getWakeUpWord());

        TtsChangeActivity voice = ProfileCentre.tap(setup.rowFive.itemLayout);
        voice.getNavigationViewBind().recyclerView.getChildAt(1).performClick();
        assertEquals(2, SPUtils.getInt("SpeechType", 1));

        server.data().getAsJsonObject("version").addProperty("version", "1.0.1");
        AboutQiWuActivity about = ProfileCentre.tap(setup.headerRow.itemLayout);
        about.findViewById(R.id.update_layout).performClick();
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新"));

        String cleared = activity.getString(R.string.clear_cache_success);
        setup.titleText.performClick();
        TestLogin.waitFor(() -> cleared.equals(setup.titleText.getText().toString()));
        assertEquals(cleared, setup.titleText.getText().toString());

        assertNotNull(server.accessToken(PHONE));
        setup.subtitleText.performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestLogin.waitFor(activity::isFinishing);
        assertNull(server.accessToken(PHONE));
        assertFalse(User.isLogin());
    }
}
