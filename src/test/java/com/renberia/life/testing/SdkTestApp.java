package com.renberia.life.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.sdktest.SdkTestActivity;
import com.renberia.life.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The SDK's test app (its own launcher entry) as a user walks it: start, then tap page names. */
public final class SdkTestApp {

    private SdkTestApp() {
    }

    /** Starts the test app with the backend stand-in running and the permissions the SDK checks granted, once its SDK and voice are up. */
    public static SdkTestActivity start() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        SdkTestActivity app = Robolectric.buildActivity(SdkTestActivity.class).setup().get();
        TestLogin.waitFor(() -> ModuleManager.getAppService(0) != null);
        return app;
    }

    /** The view of the page on top. */
    public static View page(SdkTestActivity app) {
        List<Fragment> pages = app.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1).getView();
    }

    /**
     * Taps {@code name} on the page on top and returns the page it opens: a page finds its child pages in the
     * background once shown, so a tap before that opens nothing and the user taps again.
     */
    public static View open(SdkTestActivity app, String name) {
        FragmentManager pages = app.getSupportFragmentManager();
        int depth = pages.getBackStackEntryCount();
        View from = page(app);
        TestLogin.waitFor(() -> {
            Screens.tap(from, name);
            return pages.getBackStackEntryCount() > depth;
        });
        return page(app);
    }

    /** Waits (TestLogin.waitFor) for the page to show {@code text}, as a page shows each answer. */
    public static void waitForText(View page, String text) {
        TestLogin.waitFor(() -> Screens.texts(page).contains(text));
        assertTrue(Screens.texts(page), Screens.texts(page).contains(text));
    }

    /** Logs {@code phone} in on the account page (账号测试类, 账号登录测试) with the SMS code it gets; returns that page. */
    public static View login(SdkTestActivity app, String phone) {
        open(app, "账号测试类");
        View page = open(app, "账号登录测试");
        ViewGroup fields = page.findViewById(R.id.ll_rootView); // the phone field above the buttons, the code field below
        ((EditText) fields.getChildAt(0)).setText(phone);
        Screens.tap(page, "获取验证码");
        TestLogin.waitFor(() -> AppTestSupport.server().lastSmsCode(phone) != null);
        ((EditText) fields.getChildAt(fields.getChildCount() - 1)).setText(AppTestSupport.server().lastSmsCode(phone));
        Screens.tap(page, "登录");
        waitForText(page, "登录成功");
        return page;
    }
}
