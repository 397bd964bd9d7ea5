package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** G6: the invoice history lists the user's issued invoices; tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHistoryActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void listsInvoicesAndOpensDetail() {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", "INV1");
        invoice.addProperty("createTime", "2026-11-05 10:00:00");
        invoice.addProperty("invoicePrice", "88.00");
        invoice.addProperty("orderType", "hotel");
        invoice.addProperty("type", 1);
        invoice.addProperty("state", 1);
        server.list(PHONE, "invoices").add(invoice);

        InvoiceHistoryActivity activity = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        RecyclerView list = activity.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InvoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INV1", next.getStringExtra("data"));
    }
}
