package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.common.DataStore;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * A returning user (agreed, logged in, past the first start) is taken by the launcher to the
 * start ad the stand-in serves; it shows its picture and counts down, and its 跳过 leads on to the home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdvertisingActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    /** The first picture shown under {@code view}, or null. */
    private static Drawable image(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Drawable found = image(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void returningUserSeesTheStartAdThenTheHome() {
        // a user who agreed, logged in and has been past the first start
        TestLogin.login("13900000611");
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        DataStore.firstLaunch(false);

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TestLogin.waitFor(() -> AppTestSupport.server().requests().contains("GET api/v2/cms/start-page-ads/enabled"));
        TestLogin.waitOut(Duration.ofSeconds(1)); // the ad's answer reaches the launcher within its 1500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        AdvertisingActivity ad = Screens.next(launch, AdvertisingActivity.class);
        View screen = ad.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(screen).contains("跳过 3"));
        TestLogin.waitFor(() -> image(screen) != null); // the ad's picture from the stand-in
        assertNotNull(image(screen));
        Screens.save(screen, "advertising");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.tap(screen, "跳过 2");
        assertTrue(ad.isFinishing());
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
