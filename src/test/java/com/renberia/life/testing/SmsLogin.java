package com.renberia.life.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.renberia.life.common.User;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.presenter.CaptchaPresenter;
import com.renberia.life.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Logs a phone in as LoginActivity does: SMS code, token, user info (CaptchaPresenter → User). */
public final class SmsLogin {

    private SmsLogin() {
    }

    /** TestLogin's wait. */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        TestLogin.waitFor(done);
    }

    /** phone: digits only; returns when User.isLogin(). */
    public static void login(StubServer server, String phone) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CaptchaPresenter presenter = new CaptchaPresenter(activity);
        String username = "+86 " + phone;
        presenter.loadSmsCaptcha(RequestBodyFactory.buildImageCaptchaParams(username, ""));
        waitFor(() -> server.lastSmsCode(phone) != null);
        presenter.loadToken(RequestBodyFactory.buildUsernameCaptchaParams(username, server.lastSmsCode(phone)));
        // until LoginActivity has shown the user info and left for the home (its start of it comes before a test's taps)
        waitFor(() -> User.isLogin() && User.get().getInfoId() != null && activity.isFinishing());
        if (!User.isLogin()) {
            throw new AssertionError("login of " + phone + " failed; requests " + server.requests());
        }
    }
}
