package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.wallet.ModifyPasswordActivity;
import com.renberia.life.ui.activity.wallet.SettingSmallAmountActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * From the wallet's 小额免密 (after the pay password), the small-amount screen's 小额免密支付协议
 * opens WebTimeActivity on the stand-in's agreement page, titled with the agreement's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebTimeActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login("13900000612");
        JsonObject w = server.wallet("13900000612");
        w.addProperty("password", "135790");
        w.addProperty("passwordExists", true);
    }

    @Test
    public void smallAmountAgreementOpensItsPage() throws Exception {
        WalletActivity wallet = Screens.walletFromProfile();
        TestLogin.waitFor(() -> wallet.getViewBind().textAvailableAmount.getText().length() > 0);
        Screens.tap(wallet.getWindow().getDecorView(), "小额免密");
        ModifyPasswordActivity check = Screens.open(wallet, ModifyPasswordActivity.class);
        check.getNavigationViewBind().firstPasswordInput.setText("135790");
        TestLogin.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        SettingSmallAmountActivity small = Screens.open(check, SettingSmallAmountActivity.class);

        Screens.tap(small.getWindow().getDecorView(), "小额免密支付协议");
        WebTimeActivity web = Screens.next(small, WebTimeActivity.class);
        View screen = web.getWindow().getDecorView();
        Screens.save(screen, "small-amount-agreement");
        assertTrue(Screens.texts(screen), Screens.texts(screen).contains("小额免密支付协议"));
        String url = shadowOf(web.getNavigationViewBind().webView).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "static/protocolManage.html?title=7&channel=", url.replaceAll("channel=.*", "channel="));
    }
}
