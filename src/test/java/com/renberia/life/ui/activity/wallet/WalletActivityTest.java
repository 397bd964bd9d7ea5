package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** G1: the wallet page shows the balance and beans the backend keeps for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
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

        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestLogin.waitFor(() -> "12.50".equals(activity.getViewBind().textAvailableAmount.getText().toString()));

        assertEquals(server.requests().toString(), "12.50", activity.getViewBind().textAvailableAmount.getText().toString());
        assertEquals("300", activity.getViewBind().textAvailableBeans.getText().toString());
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/wallet"));
    }
}
