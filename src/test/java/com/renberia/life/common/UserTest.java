package com.renberia.life.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** An expired session is refreshed against user_token; logout clears the session and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @After
    public void logOutOfThisProcess() {
        com.renberia.life.common.User.set(new com.renberia.life.entity.UserEntity.DataBean());
    }

    @Test
    public void expiredTokenIsRefreshedThenLogoutReturnsToLogin() throws Exception {
        TestLogin.login("13900000014");
        String oldToken = User.getAccessToken();
        User.get().setExpire(System.currentTimeMillis() - 1000);

        User.refreshToken();
        TestLogin.waitFor(() -> !oldToken.equals(User.getAccessToken()));

        assertTrue(server.requests().contains("POST api/user/token"));
        assertNotEquals(oldToken, User.getAccessToken());
        assertTrue(User.get().getExpire() > System.currentTimeMillis());

        User.logout(true);
        assertFalse(User.isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
