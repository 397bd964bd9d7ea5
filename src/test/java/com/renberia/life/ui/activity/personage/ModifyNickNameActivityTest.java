package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** I2: a new nickname is saved on the server (user_info) and in the local user. */
@RunWith(RobolectricTestRunner.class)
public class ModifyNickNameActivityTest {
    private static final String PHONE = "13800001207";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void savedNicknameReachesServerAndUser() {
        ModifyNickNameActivity activity = Robolectric.buildActivity(ModifyNickNameActivity.class).setup().get();
        activity.getViewBind().clearEditText.setText("  小悟同学 ");
        activity.getViewBind().rightButton.performClick();
        TestLogin.waitFor(activity::isFinishing);

        assertEquals("小悟同学", server.user(PHONE).get("nickName").getAsString());
        assertEquals("小悟同学", User.getNickname());
        assertTrue(activity.isFinishing());
    }
}
