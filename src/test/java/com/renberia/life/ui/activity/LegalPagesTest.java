package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.ui.activity.personage.DefaultWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** On the login screen, 《服务协议》 opens its own page (protocolManage.html?title=1); 《隐私政策》's is WebActivityTest's. */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    @Test
    public void agreementOpensItsOwnPage() {
        StubServer server = AppTestSupport.setUp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.user_agreement_text));
        DefaultWebViewActivity web = Screens.next(login, DefaultWebViewActivity.class);
        String url = shadowOf(web.getNavigationViewBind().webView).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "static/protocolManage.html?title=1&channel=", url.replaceAll("channel=.*", "channel="));
    }
}
