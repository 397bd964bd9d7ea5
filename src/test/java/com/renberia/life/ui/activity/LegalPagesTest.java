package com.renberia.life.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** On the login screen, 《服务协议》 and 《隐私政策》 open their own pages (protocolManage.html?title=1|2), each with its heading. */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    private static String pageOpenedBy(LoginActivity login, int link) throws Exception {
        Screens.tap(login.findViewById(link));
        try (InputStream in = new URL(shadowOf(login).getNextStartedActivity().getStringExtra("url")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void agreementAndPrivacyShowTheirOwnHeadings() throws Exception {
        AppTestSupport.setUp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String agreement = pageOpenedBy(login, R.id.user_agreement_text);
        String privacy = pageOpenedBy(login, R.id.privacy_text);
        assertTrue(agreement, agreement.contains("<h1>服务协议</h1>"));
        assertTrue(privacy, privacy.contains("<h1>隐私政策</h1>"));
    }
}
