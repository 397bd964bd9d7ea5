package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.personage.PayWaitActivity;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** An unpaid horoscope order from the profile centre's 全部订单: its detail pays it (去支付) or cancels it (取消订单). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OrderDetailConstellationUnpaidTest {

    private final String PHONE = "136" + (10000000 + new java.util.Random().nextInt(89999999));
    private final String ORDER = "Op-" + PHONE; // an order id of this test only
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    private static View latestDialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.findViewById(id) : null;
    }

    /** The profile centre's 全部订单 → an unpaid single pair order the backend keeps → its detail. */
    private OrderDetailConstellationActivity unpaidFromOrders() throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("id", "p" + ORDER);
        order.addProperty("orderId", ORDER);
        order.addProperty("orderType", "pair");
        order.addProperty("state", 0);
        order.addProperty("total", "9.90");
        order.addProperty("content", "星座配对 1990.05.01");
        order.addProperty("createTime", "2026-12-16 09:00:00");
        order.addProperty("pairOrder", "[{\"birth\":\"1990-05-01\",\"gender\":1}]");
        server.list(PHONE, "orders").add(order);
        BaseActivity.getActivities().clear(); // no screen of the other test stays open
        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        TestLogin.waitFor(() -> Screens.texts(list).contains("星座配对 1990.05.01"));
        Screens.tap(list, "星座配对 1990.05.01");
        OrderDetailConstellationActivity detail = Robolectric.buildActivity(OrderDetailConstellationActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        TestLogin.waitFor(() -> detail.getNavigationViewBind().stateText.getText().length() > 0);
        Screens.save(detail.getWindow().getDecorView(), "unpaid-detail");
        assertEquals("待支付", detail.getNavigationViewBind().stateText.getText().toString());
        return detail;
    }

    @Test
    public void unpaidOrderPaysFromItsDetail() throws Exception {
        JsonObject w = server.wallet(PHONE);
        w.addProperty("availableAmount", "100.00");
        w.addProperty("autoPayment", true);
        w.addProperty("autoPaymentCeiling", "50");
        w.addProperty("password", "135790");
        w.addProperty("passwordExists", true);
        OrderDetailConstellationActivity detail = unpaidFromOrders();
        Screens.tap(detail.getWindow().getDecorView(), "去支付");
        TestLogin.waitFor(() -> latestDialogView(R.id.wallet_pay_button) != null);
        Screens.tap(latestDialogView(R.id.wallet_pay_button));
        TestLogin.waitFor(() -> server.order(ORDER).get("state").getAsInt() == 1 && shadowOf(detail).peekNextStartedActivity() != null);
        Screens.next(detail, PayWaitActivity.class);
    }

    @Test
    public void unpaidOrderCancelsFromItsDetail() throws Exception {
        OrderDetailConstellationActivity detail = unpaidFromOrders();
        View screen = detail.getWindow().getDecorView();

        Screens.tap(screen, "取消订单");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestLogin.waitFor(() -> "已关闭".contentEquals(detail.getNavigationViewBind().stateText.getText()));
        assertEquals(7, server.order(ORDER).get("state").getAsInt());
        // nothing is left to do with it
        assertFalse(detail.getNavigationViewBind().bottomBar.leftButton.isShown());
        Screens.save(screen, "cancelled-detail");
    }

    @Test
    public void refusedCancelLeavesTheOrderUnpaid() throws Exception {
        OrderDetailConstellationActivity detail = unpaidFromOrders();
        View screen = detail.getWindow().getDecorView();
        server.list(PHONE, "orders").remove(server.order(ORDER)); // gone from the backend meanwhile

        Screens.tap(screen, "取消订单");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("订单不存在"));
        assertEquals("待支付", detail.getNavigationViewBind().stateText.getText().toString());
    }
}
