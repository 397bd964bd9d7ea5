package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The profile centre's wallet entry opens the wallet, which shows the labelled balance and beans the backend keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void showsBalanceAndBeansFromBackend() {
        JsonObject w = server.wallet(PHONE);
        w.addProperty("availableAmount", "12.50");
        w.addProperty("availableBeans", "300");

        WalletActivity activity = Screens.walletFromProfile();
        TestLogin.waitFor(() -> "12.50".equals(activity.getViewBind().textAvailableAmount.getText().toString()));
        Screens.save(activity.getWindow().getDecorView(), "wallet");

        String shown = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("可用晓悟币：\n12.50") && shown.contains("可用晓悟豆：\n300"));
        assertTrue(shown, shown.contains("充值") && shown.contains("账单") && shown.contains("发票") && shown.contains("密码设置"));
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/wallet"));
    }
}
