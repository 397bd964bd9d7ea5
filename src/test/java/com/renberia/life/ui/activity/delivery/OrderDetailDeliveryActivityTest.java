package com.renberia.life.ui.activity.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.wallet.InvoiceApplyDeliveryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * From 全部订单, a courier order a courier has taken shows him, and 联系闪送员 dials him; its 收件码 shows the
 * code; a delivered order's 开具发票 opens the invoice request for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailDeliveryActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    /** A courier order as the stand-in keeps one (Routes.expressOrder) in the given state. */
    private static JsonObject order(String id, int state, String receiver) {
        return new JsonParser().parse("{id:'" + id + "',orderId:'O" + id + "',orderType:'express',state:" + state + ",total:'40.00',"
                + "content:'同城闪送 张三→" + receiver + "',createTime:'2026-12-16 08:00:00',paymentTime:'2026-12-16 08:01:00',"
                + "expressOrder:{orderId:'O" + id + "',state:" + state + ",createTime:'2026-12-16 08:00:00',paymentTime:'2026-12-16 08:01:00',"
                + "createExpressOrder:{weight:'6',distance:'10000',sender:{name:'张三',mobile:'13900001111',address:'北京市朝阳区望京SOHO'},"
                + "receiver:{name:'" + receiver + "',mobile:'13900002222',address:'北京市朝阳区国贸大厦'}},"
                + "expressOrderReturn:{amount:'40.00',detail:{senderLat:39.996,senderLng:116.48,receiverLat:39.909,receiverLng:116.46,"
                + "courier:'赵师傅',courierMobile:'13900005555',password:'8866'}}}}").getAsJsonObject();
    }

    private static OrderDetailDeliveryActivity open(OrderActivity orders, String row) {
        View list = orders.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(list).contains(row));
        Screens.tap(list, row);
        OrderDetailDeliveryActivity detail = Screens.next(orders, OrderDetailDeliveryActivity.class);
        TestLogin.waitFor(() -> detail.getNavigationViewBind().stateTitleText.getText().length() > 0);
        return detail;
    }

    @Test
    public void courierCalledAndDeliveredOrderInvoiced() throws Exception {
        String phone = "13800000091";
        TestLogin.login(phone);
        server.list(phone, "orders").add(order("e-c4a", 1, "李四"));
        server.list(phone, "orders").add(order("e-c4b", 3, "王五"));

        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        OrderDetailDeliveryActivity taken = open(orders, "同城闪送 张三→李四");
        View screen = taken.getWindow().getDecorView();
        Screens.save(screen, "courier-order-taken");
        assertEquals("闪送员:   赵师傅", taken.getNavigationViewBind().courierText.getText().toString());
        Screens.tap(screen, "联系闪送员");
        Intent dial = shadowOf(taken).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900005555", dial.getDataString());
        Screens.tap(screen, "收件码");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(code, "courier-order-code");
        assertTrue(Screens.texts(code), Screens.texts(code).contains("8866"));
        ShadowDialog.getLatestDialog().dismiss();
        Screens.back(taken);

        OrderDetailDeliveryActivity delivered = open(orders, "同城闪送 张三→王五");
        View done = delivered.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.withText(done, "开具发票") != null);
        Screens.save(done, "courier-order-delivered");
        Screens.tap(done, "开具发票");
        InvoiceApplyDeliveryActivity invoice = Screens.next(delivered, InvoiceApplyDeliveryActivity.class);
        assertEquals("Oe-c4b", invoice.getIntent().getStringArrayListExtra("data").get(0));
        // the request lists the delivered order (not the one under way)
        View rows = invoice.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(rows).contains("闪送"));
        assertEquals(Screens.texts(rows), 1, Screens.texts(rows).split("闪送", -1).length - 1);
        Screens.save(invoice.getWindow().getDecorView(), "courier-order-invoice");
    }
}
