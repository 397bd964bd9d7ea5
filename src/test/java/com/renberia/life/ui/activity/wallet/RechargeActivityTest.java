package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alipay.sdk.app.PayTask;
import com.android.baselibrary.ui.dialog.ResultDialog;
import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/**
 * G2: "pay" on the top-up page asks the backend for a deposit (get_wallet_deposits) and hands its
 * order string to Alipay through PaymentManager; only an Alipay success shows the waiting dialog, and the paid
 * deposit is credited to the wallet with the promotion's gift.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    /** Tops up by Alipay; {@code answered} waits for its answer to be handled; tells whether the result dialog shows. */
    private boolean topUp(Runnable answered) {
        int before = server.list(PHONE, "deposits").size();
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/wallet"));
        activity.findViewById(R.id.btnPay).performClick();
        TestLogin.waitFor(() -> server.list(PHONE, "deposits").size() > before);
        answered.run();
        assertTrue(server.requests().toString(), server.list(PHONE, "deposits").size() == before + 1);
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ResultDialog && d.isShowing();
    }

    @Test
    public void cancelledAlipayShowsNoResult() {
        assertFalse(topUp(() -> TestLogin.waitOut(Duration.ofSeconds(5)))); // a cancel shows nothing: a while passes
    }

    @Test
    public void alipaySuccessWaitsForTheDeposit() {
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        assertTrue(topUp(() -> TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResultDialog)));
        // the provider's notice (the test's own call) pays the deposit: back in the wallet, the balance holds it
        JsonObject deposit = server.list(PHONE, "deposits").get(0).getAsJsonObject();
        server.confirmPayment(deposit.get("orderId").getAsString());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestLogin.waitFor(() -> "105.00".contentEquals(wallet.getViewBind().textAvailableAmount.getText()));
        // 100 and the stand-in's promotion gift of 5%
        assertEquals("100.00", deposit.get("amount").getAsString());
        assertEquals("105.00", wallet.getViewBind().textAvailableAmount.getText().toString());
    }
}
