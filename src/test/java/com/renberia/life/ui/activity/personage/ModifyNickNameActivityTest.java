package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import stubserver.StubServer;

/** I2: profile centre → 个人信息 → the nickname: cleared, typed and saved, the new nickname is saved on the server (user_info) and in the local user. */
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
        activity.getViewBind().clearEditText.setText("  小悟同学 ");
        Screens.tap(activity.getViewBind().rightButton);
        TestLogin.waitFor(activity::isFinishing);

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
