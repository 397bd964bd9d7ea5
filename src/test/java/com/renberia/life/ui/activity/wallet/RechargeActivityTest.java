package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.android.baselibrary.ui.dialog.ResultDialog;
import com.google.gson.JsonObject;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.manager.PaymentManager;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import stubserver.StubServer;

/**
 * From the wallet, 充值 → 支付宝支付 → 立即充值 asks the backend for a deposit (get_wallet_deposits) and hands its
 * order string to Alipay through PaymentManager; only an Alipay success shows the waiting dialog, and the paid
 * deposit is credited to the wallet with the promotion's gift.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;
    private String gift; // the beans the top-up screen promises

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    /** Tops up 100 by Alipay from the wallet; {@code answered} waits for Alipay's answer to be handled; tells whether the result dialog shows. */
    private boolean topUp(Runnable answered) {
        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getWindow().getDecorView(), "充值");
        RechargeActivity activity = Screens.open(wallet, RechargeActivity.class);
        TestLogin.waitFor(() -> activity.getViewBind().B.getText().length() > 0);
        View screen = activity.getWindow().getDecorView();
        Screens.tap(screen, "支付宝支付");
        Screens.tap(screen, "立即充值");
        TestLogin.waitFor(() -> server.list(PHONE, "deposits").size() > 0);
        answered.run();
        gift = activity.getViewBind().v.getText().toString();
        assertEquals(server.requests().toString(), 1, server.list(PHONE, "deposits").size());
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ResultDialog && d.isShowing();
    }

    @Test
    public void cancelledAlipayShowsNoResult() {
        assertFalse(topUp(() -> {
            // the app took the deposit (its id) and gave the Alipay call to its pool of ten threads, which posts the answer
            String id = server.list(PHONE, "deposits").get(0).getAsJsonObject().get("id").getAsString();
            TestLogin.waitFor(() -> id.equals(PaymentManager.getInstance().getOrderId()));
            // ten tasks holding all ten threads at once start only when every task given before them is done
            CountDownLatch together = new CountDownLatch(10);
            List<Future<?>> all = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                all.add(ThreadPoolHolder.getInstance().submit(() -> {
                    together.countDown();
                    try {
                        together.await();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
            TestLogin.waitFor(() -> all.stream().allMatch(Future::isDone)); // its last idle runs the posted answer
            assertTrue(all.stream().allMatch(Future::isDone));
        }));
    }

    @Test
    public void alipaySuccessWaitsForTheDeposit() {
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        assertTrue(topUp(() -> TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ResultDialog)));
        // the provider's notice (the test's own call) pays the deposit: back in the wallet, the balance holds it
        JsonObject deposit = server.list(PHONE, "deposits").get(0).getAsJsonObject();
        server.confirmPayment(deposit.get("orderId").getAsString());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestLogin.waitFor(() -> "100.00".contentEquals(wallet.getViewBind().textAvailableAmount.getText()));
        // 100, and the promotion's gift in beans as the top-up screen showed it (100 × 5% × 100)
        assertEquals("100.00", deposit.get("amount").getAsString());
        assertEquals("100.00", wallet.getViewBind().textAvailableAmount.getText().toString());
        assertEquals("500", gift);
        assertEquals(gift, wallet.getViewBind().textAvailableBeans.getText().toString());
    }
}
