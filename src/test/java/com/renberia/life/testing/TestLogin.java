package com.renberia.life.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.android.baselibrary.entity.BaseEntity;
import com.renberia.life.AppInitializer;
import com.renberia.life.common.User;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.presenter.CaptchaPresenter;
import com.renberia.life.presenter.UserInfoPresenter;
import com.renberia.life.view.LoginView;
import com.renberia.life.view.UserInfoView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Logs a phone in against the backend stand-in the way LoginActivity does: SMS code
 * (CaptchaPresenter) → token (User.setToken) → user info (UserInfoPresenter → User.set).
 * Call after AppTestSupport.setUp(); returns the logged-in user. The stand-in lives for the whole JVM,
 * so a phone may log in again (the image captcha is then answered too); use a phone of your own.
 */
public final class TestLogin {

    private TestLogin() {
    }

    /** How long a wait lasts at most, on the wall clock: room for a slow, loaded machine. */
    private static final Duration LONGEST = Duration.ofSeconds(60);

    /**
     * The one wait of the tests: runs the main looper until {@code done} holds or {@link #LONGEST} of wall-clock
     * time has passed (the caller then asserts what it waited for).
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + LONGEST.toNanos();
        try {
            while (!done.getAsBoolean() && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits out {@code time} on the wall clock, running the main looper: the app's tap throttles read
     * System.currentTimeMillis, which Robolectric leaves on the wall clock (idling the looper's clock does not pass them).
     */
    public static void waitOut(Duration time) {
        long end = System.nanoTime() + time.toNanos();
        waitFor(() -> System.nanoTime() >= end);
    }

    public static UserEntity.DataBean login(String phone) {
        final Object[] got = new Object[3];
        class V implements LoginView, UserInfoView {
            @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
            @Override public void showSmsCaptchaData(BaseEntity r) { got[0] = r; }
            @Override public void showTokenData(TokenEntity r) { got[1] = r; }
            @Override public void showImageCaptchaData(Bitmap r) { }
            @Override public void showUserInfoData(UserEntity r) { got[2] = r; }
        }
        V view = new V();
        String username = "+86 " + phone;
        CaptchaPresenter presenter = new CaptchaPresenter(view);
        StubServer server = StubServer.current();
        presenter.loadSmsCaptcha(RequestBodyFactory.buildImageCaptchaParams(username, ""));
        waitFor(() -> got[0] != null);
        if (got[0] != null && ((BaseEntity) got[0]).getRetcode() == 20002) {
            // A later code for the same phone needs the image captcha, as LoginActivity's dialog asks.
            presenter.loadImageCaptcha(RequestBodyFactory.buildUsernameParams(username));
            waitFor(() -> server.lastImageCaptcha(phone) != null);
            got[0] = null;
            presenter.loadSmsCaptcha(RequestBodyFactory.buildImageCaptchaParams(username, server.lastImageCaptcha(phone)));
            waitFor(() -> got[0] != null);
        }
        String code = server.lastSmsCode(phone);
        if (code == null) throw new AssertionError("no SMS code sent to " + phone);
        presenter.loadToken(RequestBodyFactory.buildUsernameCaptchaParams(username, code));
        waitFor(() -> got[1] != null);
        if (got[1] == null) throw new AssertionError("no token for " + phone);
        User.setMobilePhone(phone);
        User.setToken((TokenEntity) got[1]);
        new UserInfoPresenter(view).load(null);
        waitFor(() -> got[2] != null);
        if (got[2] == null) throw new AssertionError("no user info for " + phone);
        UserEntity info = (UserEntity) got[2];
        info.getData().setRefreshing(false);
        User.set(info.getData());
        AppInitializer.syncToken();
        return User.get();
    }
}
