package com.renberia.life.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renberia.life.entity.ShareContentEntity;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sharing to WeChat on a device without the WeChat app tells the user instead of sending. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void shareWithoutWeChatAppShowsHint() {
        WeChatShare.shareWebpage(0, null, new ShareContentEntity());
        shadowOf(Looper.getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        String shown = toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.contains("您还未安装微信客户端"));
    }
}
