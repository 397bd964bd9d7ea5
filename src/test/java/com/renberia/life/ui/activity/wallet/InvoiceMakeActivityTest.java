package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityInvoiceMakeBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/**
 * G5: wallet → 发票 → 酒店发票 opens the hotel invoice list; the invoice form, opened as that list opens it
 * (type, total, order ids), sends a personal-title invoice request the backend stores, then shows the
 * success screen, whose card leads to the invoice history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceMakeActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void personalInvoiceIsRequestedAndSucceeds() {
        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getWindow().getDecorView(), "发票");
        InvoiceControlActivity control = Screens.open(wallet, InvoiceControlActivity.class);
        Screens.tap(control.getNavigationViewBind().getRoot(), control.getString(R.string.invoice_apply_hotel));
        Screens.open(control, InvoiceApplyHotelActivity.class);
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/invoice/order/list"));
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/invoice/order/list"));

        // the form as the hotel list opens it for a picked order (the stand-in's invoiceable-order list
        // is not yet in the shape the hotel list reads)
        int before = server.list(PHONE, "invoices").size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceMakeActivity.class)
                .putExtra("type", "3").putExtra("data", 350.0)
                .putExtra("data2", new ArrayList<>(Collections.singletonList("H7001")));
        InvoiceMakeActivity activity = Robolectric.buildActivity(InvoiceMakeActivity.class, intent).setup().get();
        ActivityInvoiceMakeBinding b = activity.getNavigationViewBind();

        b.cardPersonal.performClick();
        b.itemPersonalTitle.etContent.setText("张三");
        b.itemPersonalEmail.etContent.setText("zhang@example.cn");
        b.btnSubmit.performClick();
        TestLogin.waitFor(() -> server.list(PHONE, "invoices").size() > before);

        assertEquals(server.requests().toString(), before + 1, server.list(PHONE, "invoices").size());
        JsonObject stored = server.list(PHONE, "invoices").get(before).getAsJsonObject();
        assertEquals(stored.toString(), true, stored.toString().contains("张三"));
        InvoiceMakeSucceedActivity done = Screens.open(activity, InvoiceMakeSucceedActivity.class);
        Screens.save(done.getWindow().getDecorView(), "invoice-success");
        Screens.tap(done.getNavigationViewBind().getRoot(), "开票成功，点击查看开票历史");
        Screens.open(done, InvoiceHistoryActivity.class);
    }
}
