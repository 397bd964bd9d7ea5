package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.common.User;
import com.renberia.life.manager.WalletPayManager;
import com.renberia.life.binding.OrderDetailHotelBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.order.OrderDetailHotelActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * Pay a hotel order by Alipay from the WalletPayManager panel, then PayWaitActivity asks
 * pay_confirm; only a payment the provider confirmed opens the order detail. From the profile
 * centre's 待付款, the order's 去支付 panel shows the wallet balance; its wallet row pays a small
 * amount (auto payment on) at once and PayWait shows the day's notice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayWaitActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private final String ORDER = "H" + PHONE;
    private StubServer server;
    private final Object[] result = new Object[2];

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        BaseActivity.getActivities().clear(); // no screen of an earlier test stays open
        TestLogin.login(PHONE);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", ORDER);
        order.addProperty("orderType", "hotel");
        order.addProperty("state", 0);
        order.addProperty("total", "10.00");
        server.list(PHONE, "orders").add(order);
    }

    /** Pays through the app's panel (Alipay button) and returns the PayWait screen the app opens next. */
    private PayWaitActivity payByAlipay(boolean providerConfirms) {
        WalletActivity host = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ArrayList<String> ids = new ArrayList<>(Collections.singletonList(ORDER));
        WalletPayManager.getInstance().showPayDialogWithTypes(host, ids,
                (status, channel, orderIds) -> { result[0] = status; result[1] = channel; }, "10.00", false);
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.alipay_pay_button) != null);
        Dialog panel = ShadowDialog.getLatestDialog();
        Screens.tap(panel.findViewById(R.id.alipay_pay_button));
        TestLogin.waitFor(() -> result[0] != null);
        assertTrue(server.requests().toString(), server.requests().contains("POST api/v2/payment/alipay/prepay")
                || server.requests().contains("GET api/v2/payment/alipay/prepay"));

        if (providerConfirms) {
            server.confirmPayment(ORDER);
        }
        Intent intent = new Intent(host, PayWaitActivity.class).putExtra("data", ids).putExtra("type", 3);
        PayWaitActivity wait = Robolectric.buildActivity(PayWaitActivity.class, intent).setup().get();
        TestLogin.waitFor(() -> wait.getNavigationViewBind().d.getText().length() > 0);
        return wait;
    }

    @Test
    public void unconfirmedPaymentDoesNotOpenTheOrder() {
        PayWaitActivity wait = payByAlipay(false);
        assertEquals(PayResultCallback.PayStatus.CANCEL, result[0]);
        assertEquals(0, server.order(ORDER).get("state").getAsInt());

        Screens.tap(wait.getNavigationViewBind().c);
        assertNull(shadowOf(wait).getNextStartedActivity());
    }

    @Test
    public void confirmedPaymentOpensTheOrderDetail() {
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);

        PayWaitActivity wait = payByAlipay(true);
        assertEquals(PayResultCallback.PayStatus.FINISH, result[0]);
        assertEquals(PayResultCallback.PayChannel.ALIPAY, result[1]);

        Screens.tap(wait.getNavigationViewBind().c);
        Intent next = shadowOf(wait).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderDetailHotelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ORDER, next.getStringExtra("data"));
    }

    /** A paid order offers 邀请好友砍价; it opens WebNotitleActivity on the bargain page with the order and token. */
    @Test
    public void paidOrderInvitesFriendsToBargainOnTheWebPage() {
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        PayWaitActivity wait = payByAlipay(true);
        TestLogin.waitFor(() -> bargain(wait) != null);
        View dialog = bargain(wait).getWindow().getDecorView();
        Screens.save(dialog, "pay-wait-bargain");
        Screens.tap(dialog, "邀请好友砍价");
        TestLogin.waitFor(() -> shadowOf(wait).peekNextStartedActivity() != null);
        WebNotitleActivity web = Screens.next(wait, WebNotitleActivity.class);
        Screens.save(web.getWindow().getDecorView(), "bargain-page");
        assertEquals(server.baseUrl() + "mp/bargainH5/callFriend.html?orderId=" + ORDER + "&token=" + User.getAccessToken(),
                shadowOf(web.getNavigationViewBind().webView).getLastLoadedUrl());
    }

    @Test
    public void smallAmountWalletPaymentShowsTheDailyNotice() throws Exception {
        JsonObject w = server.wallet(PHONE);
        w.addProperty("availableAmount", "100.00");
        w.addProperty("autoPayment", true);
        w.addProperty("autoPaymentCeiling", "50");
        w.addProperty("password", "135790");
        w.addProperty("passwordExists", true);
        server.order(ORDER).addProperty("content", ORDER);
        server.order(ORDER).add("hotelOrder", new JsonParser().parse("{orderId:'" + ORDER + "',hotel_name:'上海全季酒店(人民广场店)',"
                + "arrival_date:'2026-12-20',departure_date:'2026-12-21',room_nums:1,countdown:900,order_room:{room_type_name:'高级大床房'},hotelOrderReturn:{state:0,amount:10}}"));
        // the profile centre's 待付款 → the order → 去支付, then the panel's wallet row
        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().sectionFrame14);
        TestLogin.waitFor(() -> Screens.texts(orders.getWindow().getDecorView()).contains(ORDER));
        Screens.tap(orders.getWindow().getDecorView(), ORDER);
        OrderDetailHotelActivity detail = Screens.open(orders, OrderDetailHotelActivity.class);
        OrderDetailHotelBinding b = (OrderDetailHotelBinding) detail.getNavigationViewBind();
        TestLogin.waitFor(() -> ORDER.contentEquals(b.tvOrderId.getText()));
        Screens.tap(b.bottomBar.btnPay);
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wallet_pay_button) != null);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(panel, "pay-panel");
        assertTrue(Screens.texts(panel), Screens.texts(panel).contains("晓悟币支付（余额\n100.00）"));
        Screens.tap(panel.findViewById(R.id.wallet_pay_button));
        TestLogin.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        PayWaitActivity wait = Screens.open(detail, PayWaitActivity.class);
        TestLogin.waitFor(() -> notice() != null);
        Screens.save(wait.getWindow().getDecorView(), "pay-wait");
        Dialog notice = notice();
        Screens.save(notice.getWindow().getDecorView(), "pay-wait-notice");
        String shown = Screens.texts(notice.getWindow().getDecorView());
        assertTrue(shown, shown.contains("已自动扣除10晓悟币") && shown.contains("当日免密支付剩余额度40 晓悟币"));
        assertEquals(1, server.order(ORDER).get("state").getAsInt());
    }

    /** The shown dialog offering the bargain share (dialog_close), or null. */
    /** The bargain dialog the screen shows (a screen of an earlier test may still answer its own payment). */
    private static Dialog bargain(PayWaitActivity screen) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.b) != null && d.findViewById(R.id.b).getContext() == screen && d.findViewById(R.id.c) != null) {
                return d;
            }
        }
        return null;
    }

    /** The shown dialog holding the auto-payment notice (button_item), or null. */
    private static Dialog notice() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.d2) != null) {
                return d;
            }
        }
        return null;
    }
}
