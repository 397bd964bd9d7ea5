package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.MatterManager;
import com.renberia.life.R;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.binding.ListPageBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** From the profile centre's settings, the wake words, the voice, the update check and the cache clearing do their jobs; account management tells how to have account operations done; a cancelled logout keeps the matters; a confirmed one revokes the token (user_token DELETE). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetupActivityTest {
    private static final String PHONE = "13800001206";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void settingsDoTheirJobs() throws Exception {
        SetupActivity activity = ProfileCentre.tap(ProfileCentre.open().icon1);
        ListPageBinding setup = activity.getNavigationViewBind();
        WakeUpActivity wake = ProfileCentre.tap(setup.rowSix.itemLayout);
        Screens.tap(Screens.laidOut(wake.getNavigationViewBind().recyclerView).getChildAt(0));
        assertEquals("小悟小悟;", DataStore.getWakeUpWord());

        TtsChangeActivity voice = ProfileCentre.tap(setup.rowFive.itemLayout);
        Screens.tap(Screens.laidOut(voice.getNavigationViewBind().recyclerView).getChildAt(1));
        assertEquals(2, SPUtils.getInt("SpeechType", 1));

        server.data().getAsJsonObject("version").addProperty("version", "1.0.1");
        AboutQiWuActivity about = ProfileCentre.tap(setup.headerRow.itemLayout);
        View aboutScreen = about.getWindow().getDecorView();
        Screens.tap(aboutScreen, "《用户协议》");
        assertEquals(DefaultWebViewActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(aboutScreen, "《隐私政策》");
        assertEquals(WebActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(aboutScreen, "检查更新");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新"));

        String cleared = activity.getString(R.string.clear_cache_success);
        Screens.tap(setup.titleText);
        TestLogin.waitFor(() -> cleared.equals(setup.titleText.getText().toString()));
        assertEquals(cleared, setup.titleText.getText().toString());

        AccountManageActivity account = ProfileCentre.tap(setup.footerRow.itemLayout);
        assertTrue(Screens.texts(account.getWindow().getDecorView()).contains("请联系在线客服（QQ：1234567890）"));
        Screens.save(account.getWindow().getDecorView(), "account_manage");

        MatterBean music = MatterBean.obtain(1);
        MatterManager.getInstance().addMatter(music);
        Screens.tap(setup.getRoot(), "退出登录");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertTrue(MatterManager.getInstance().hasMatter(music));

        assertNotNull(server.accessToken(PHONE));
        Screens.tap(setup.getRoot(), "退出登录");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestLogin.waitFor(activity::isFinishing);
        assertNull(server.accessToken(PHONE));
        assertFalse(User.isLogin());
    }
}
