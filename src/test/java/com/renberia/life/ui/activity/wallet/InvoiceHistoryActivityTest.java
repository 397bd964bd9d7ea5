package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.binding.MultiPanelBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Wallet → 发票 → 开票历史 lists the user's issued invoices; tapping one opens its detail, which shows
 * the invoice from the server and opens its electronic invoice and its journeys.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceHistoryActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    /** An issued electronic hotel invoice INV1 over orders H1 and H2, with its copies' addresses. */
    private void addInvoice(String... addresses) {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", "INV1");
        invoice.addProperty("createTime", "2026-11-05 10:00:00");
        invoice.addProperty("invoicePrice", "88.00");
        invoice.addProperty("orderType", "hotel");
        invoice.addProperty("type", 1);
        invoice.addProperty("state", 1);
        invoice.addProperty("electronic", true);
        JsonArray address = new JsonArray();
        for (String a : addresses) {
            address.add(a);
        }
        invoice.add("invoiceAddress", address);
        JsonArray orderIds = new JsonArray();
        orderIds.add("H1");
        orderIds.add("H2");
        invoice.add("orderIds", orderIds);
        JsonObject msg = new JsonObject();
        msg.addProperty("invoiceName", "测试科技有限公司");
        msg.addProperty("dutyParagraph", "91110000TEST");
        msg.addProperty("phone", "13900001234");
        msg.addProperty("registerPhone", "010-88886666");
        invoice.add("invoiceMsg", msg);
        server.list(PHONE, "invoices").add(invoice);
    }

    @Test
    public void listsInvoicesAndOpensDetailElectronicAndJourney() {
        addInvoice("https://app.example/invoice/INV1.pdf");
        for (String id : new String[]{"H1", "H2"}) {
            server.list(PHONE, "orders").add(new com.google.gson.JsonParser().parse("{id:'" + id + "',orderId:'" + id + "',orderType:'hotel',total:'44.00',state:1}"));
        }

        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getWindow().getDecorView(), "发票");
        InvoiceControlActivity control = Screens.open(wallet, InvoiceControlActivity.class);
        Screens.save(control.getWindow().getDecorView(), "invoice-control");
        Screens.tap(control.getNavigationViewBind().getRoot(), control.getString(R.string.invoice_history));
        InvoiceHistoryActivity activity = Screens.open(control, InvoiceHistoryActivity.class);
        RecyclerView list = activity.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Screens.tap(list.getChildAt(0));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InvoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INV1", next.getStringExtra("data"));

        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, next).setup().get();
        MultiPanelBinding panel = detail.getNavigationViewBind();
        TestLogin.waitFor(() -> panel.eighthCell.valueText.getText().length() > 0);
        assertEquals(detail.getString(R.string.invoice_electronic) + detail.getString(R.string.invoice_issue_finish),
                panel.captionFirst.getText().toString());
        assertEquals("1张发票，含2个行程", panel.captionSecond.getText().toString());
        assertEquals(detail.getString(R.string.invoice_price) + "88.00", panel.fifthCell.valueText.getText().toString());
        assertEquals("测试科技有限公司", panel.eighthCell.valueText.getText().toString());
        assertEquals("91110000TEST", panel.fourteenthCell.valueText.getText().toString());
        assertEquals(View.VISIBLE, panel.centerColumn.getVisibility());
        assertEquals(View.GONE, panel.rightColumn.getVisibility());
        Screens.save(detail.getWindow().getDecorView(), "invoice-detail");
        // the applicant's phone and the company's registered phone are named apart
        assertEquals("手机号码 13900001234", panel.eleventhCell.titleText.getText() + " " + panel.eleventhCell.valueText.getText());
        assertEquals("注册电话 010-88886666", panel.thirteenthCell.titleText.getText() + " " + panel.thirteenthCell.valueText.getText());

        Screens.tap(panel.bottomFrame);
        InvoiceElectronicActivity electronic = Screens.open(detail, InvoiceElectronicActivity.class);
        assertEquals("file:///android_asset/pdf.html?https://app.example/invoice/INV1.pdf",
                shadowOf(electronic.getNavigationViewBind().webView).getLastLoadedUrl());

        Screens.tap(panel.middleFrame);
        InvoiceJourneyActivity journey = Screens.open(detail, InvoiceJourneyActivity.class);
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/invoice/order"));
        Screens.save(journey.getWindow().getDecorView(), "invoice-journeys");
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/invoice/order"));
        TestLogin.waitFor(() -> journey.getNavigationViewBind().recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(2, journey.getNavigationViewBind().recyclerView.getAdapter().getItemCount()); // the invoice's own orders
    }

    @Test
    public void twoElectronicCopiesAreListedToPickFrom() {
        addInvoice("https://app.example/invoice/INV1-a.pdf", "https://app.example/invoice/INV1-b.pdf");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailActivity.class).putExtra("data", "INV1");
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        TestLogin.waitFor(() -> detail.getNavigationViewBind().eighthCell.valueText.getText().length() > 0);

        Screens.tap(detail.getNavigationViewBind().bottomFrame);
        InvoiceElectronicListActivity copies = Screens.open(detail, InvoiceElectronicListActivity.class);
        TestLogin.waitFor(() -> Screens.texts(copies.getNavigationViewBind().getRoot()).contains("电子发票 2"));
        Screens.tap(copies.getNavigationViewBind().getRoot(), "电子发票 2");
        InvoiceElectronicActivity second = Screens.open(copies, InvoiceElectronicActivity.class);
        assertEquals("file:///android_asset/pdf.html?https://app.example/invoice/INV1-b.pdf",
                shadowOf(second.getNavigationViewBind().webView).getLastLoadedUrl());
    }
}
