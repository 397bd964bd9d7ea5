package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Profile centre → 个人信息 → the nickname: cleared, saved empty (a warning, nothing sent), typed past 16 bytes (cut),
 * typed and saved, the new nickname is saved on the server (user_info) and in the local user, and shown on 个人信息.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyNickNameActivityTest {
    private static final String PHONE = "13800001207";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        BaseActivity.getActivities().clear();
    }

    @Test
    public void savedNicknameReachesServerAndUser() throws ClassNotFoundException {
        UserInfoActivity info = ProfileCentre.tap(ProfileCentre.open().actionLayout);
        Screens.tap(info.getNavigationViewBind().nameView);
        ModifyNickNameActivity activity = Screens.next(info, ModifyNickNameActivity.class);
        Screens.save(activity.getWindow().getDecorView(), "nickname");
        Screens.tap(activity.getViewBind().delIcon);
        assertEquals("", activity.getViewBind().clearEditText.getText().toString());
        activity.getViewBind().clearEditText.setText("   ");
        Screens.tap(activity.getViewBind().rightButton);
        assertEquals("请输入昵称", Screens.texts(ShadowToast.getLatestToast().getView()).trim());
        assertFalse(activity.isFinishing());
        activity.getViewBind().clearEditText.setText("小悟同学小悟同学小"); // 18 bytes: cut to 16
        assertEquals("小悟同学小悟同学", activity.getViewBind().clearEditText.getText().toString());
        activity.getViewBind().clearEditText.setText("  小悟同学 ");
        Screens.tap(activity.getViewBind().rightButton);
        TestLogin.waitFor(activity::isFinishing);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("小悟同学", info.getNavigationViewBind().nameView.getText().toString());

        assertEquals("小悟同学", server.user(PHONE).get("nickName").getAsString());
        assertEquals("小悟同学", User.getNickname());
        assertTrue(activity.isFinishing());
    }

    /** 取消 leaves without sending the typed nickname. */
    @Test
    public void cancelKeepsTheNickname() throws ClassNotFoundException {
        String before = User.getNickname();
        UserInfoActivity info = ProfileCentre.tap(ProfileCentre.open().actionLayout);
        Screens.tap(info.getNavigationViewBind().nameView);
        ModifyNickNameActivity activity = Screens.next(info, ModifyNickNameActivity.class);
        activity.getViewBind().clearEditText.setText("小悟同学");
        Screens.tap(activity.getViewBind().leftButton);

        assertTrue(activity.isFinishing());
        assertEquals(before, User.getNickname());
    }
}
