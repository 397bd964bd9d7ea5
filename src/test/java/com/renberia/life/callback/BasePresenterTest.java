package com.renberia.life.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.presenter.UserInfoPresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.LoginActivity;
import com.renberia.life.view.UserInfoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A presenter request reaches the backend with the user's token and its AES payload is decoded; an account error (30001) logs out. */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {
    private StubServer server;
    private UserEntity answer;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    private final UserInfoView view = new UserInfoView() {
        @Override
        public void showUserInfoData(UserEntity userEntity) {
            answer = userEntity;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    @After
    public void logOutOfThisProcess() {
        com.renberia.life.common.User.set(new com.renberia.life.entity.UserEntity.DataBean());
    }

    @Test
    public void requestIsAnsweredAndPayloadDecoded() throws Exception {
        TestLogin.login("13900000015");
        new UserInfoPresenter(view).load(null);
        TestLogin.waitFor(() -> answer != null);

        assertTrue(server.requests().contains("GET api/v2/user/info"));
        assertTrue(answer.isSuccess());
        assertEquals(server.user("13900000015").get("infoId").getAsString(), answer.getData().getInfoId());
    }

    @Test
    public void accountErrorLogsOut() throws Exception {
        TestLogin.login("13900000016");
        User.get().setAccessToken("revoked-token");
        new UserInfoPresenter(view).load(null);
        TestLogin.waitFor(() -> !User.isLogin());

        assertFalse(User.isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
