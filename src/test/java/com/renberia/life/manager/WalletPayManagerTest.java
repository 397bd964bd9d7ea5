package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.R;
import com.renberia.life.api2.WechatPrepayRequest;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.binding.OrderDetailHotelBinding;
import com.renberia.life.net.HttpCallback;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.order.OrderDetailHotelActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.ui.view.PayPsdInputView;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** Paying an order with Alipay fetches the prepay string and hands it to Alipay; an unpaid answer is reported as cancelled and the order stays unpaid. The wallet and beans rows ask the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayManagerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @After
    public void logOutOfThisProcess() {
        com.renberia.life.common.User.set(new com.renberia.life.entity.UserEntity.DataBean());
    }

    @Test
    public void alipayPaymentNotMadeIsReportedCancelled() {
        TestLogin.login("13900000019");
        JsonObject order = new JsonObject();
        order.addProperty("id", "9019");
        order.addProperty("orderId", "O9019");
        order.addProperty("total", "12.00");
        order.addProperty("state", 0);
        server.list("13900000019", "orders").add(order);

        final PayResultCallback.PayStatus[] result = new PayResultCallback.PayStatus[1];
        WalletPayManager.getInstance().startAlipayPay(new ArrayList<>(Collections.singletonList("O9019")),
                (status, channel, ids) -> result[0] = status);
        TestLogin.waitFor(() -> result[0] != null);

        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/payment/alipay/prepay"));
        assertEquals(PayResultCallback.PayStatus.CANCEL, result[0]);
        assertEquals("0", server.order("O9019").get("state").getAsString());
    }

    /** The WeChat prepay request refused by the server (an order already paid) reaches its caller's error hook. */
    @Test
    public void wechatPrepayRefusalReachesTheCallersErrorHook() {
        TestLogin.login("13900000059");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "O9059");
        order.addProperty("total", "12.00");
        order.addProperty("state", 1);
        server.list("13900000059", "orders").add(order);

        final int[] error = new int[1];
        final boolean[] answered = new boolean[1];
        new WechatPrepayRequest().loadData(null, ApiRequestBuilder.buildIdForAllOnlyParams("O9059"),
                new HttpCallback<String>() {
                    @Override
                    public void onError(int retcode) {
                        error[0] = retcode;
                    }

                    @Override
                    public void onSuccess(String response, boolean isCache) {
                        answered[0] = true;
                    }
                });
        TestLogin.waitFor(() -> answered[0]);
        assertEquals(server.requests().toString(), 40006, error[0]);
    }

    private static View inLatestDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.findViewById(id) : null;
    }

    private void addOrder(String phone, String orderId, String total) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("orderType", "hotel");
        order.addProperty("total", total);
        order.addProperty("state", 0);
        server.list(phone, "orders").add(order);
    }

    /** Opens the pay panel for one order, taps the wallet button; returns where the result lands. */
    private PayResultCallback.PayStatus[] payFromWallet(WalletActivity host, String orderId, String amount) {
        PayResultCallback.PayStatus[] result = new PayResultCallback.PayStatus[1];
        WalletPayManager.getInstance().showPayDialogWithTypes(host, new ArrayList<>(Collections.singletonList(orderId)),
                (status, channel, ids) -> result[0] = status, amount, false);
        TestLogin.waitFor(() -> inLatestDialog(R.id.wallet_pay_button) != null);
        Screens.tap(inLatestDialog(R.id.wallet_pay_button));
        return result;
    }

    /**
     * Wallet channel rules: with small-amount payment on, an order within the ceiling is paid at
     * once; above it the pay password is asked, a wrong one pays nothing, the right one pays.
     */
    @Test
    public void walletAsksThePasswordAboveTheSmallAmountCeiling() {
        String phone = "13900000029";
        TestLogin.login(phone);
        JsonObject wallet = server.wallet(phone);
        wallet.addProperty("availableAmount", "100.00");
        wallet.addProperty("aggregateAmount", "100.00");
        wallet.addProperty("password", "135790");
        wallet.addProperty("passwordExists", true);
        wallet.addProperty("autoPayment", true);
        wallet.addProperty("autoPaymentCeiling", "20");
        addOrder(phone, "O9029", "12.00");
        addOrder(phone, "O9039", "30.00");
        WalletActivity host = Robolectric.buildActivity(WalletActivity.class).setup().get();

        PayResultCallback.PayStatus[] small = payFromWallet(host, "O9029", "12.00");
        TestLogin.waitFor(() -> small[0] != null);
        assertEquals(PayResultCallback.PayStatus.FINISH, small[0]);
        assertEquals(1, server.order("O9029").get("state").getAsInt());

        PayResultCallback.PayStatus[] large = payFromWallet(host, "O9039", "30.00");
        TestLogin.waitFor(() -> inLatestDialog(R.id.wallet_pay_button) == null && ShadowDialog.getLatestDialog() != null
                && findInput(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        PayPsdInputView input = findInput(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(0, server.order("O9039").get("state").getAsInt());

        input.setText("000000");
        // refused: the stand-in counts the wrong try, the panel tells how many
        TestLogin.waitFor(() -> server.wallet(phone).get("errTimes") != null && ShadowDialog.getLatestDialog() != null
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "连续输错5次密码，账户将冻结至次日零点，已输错：1次") != null);
        assertEquals(1, server.wallet(phone).get("errTimes").getAsInt());
        assertEquals(0, server.order("O9039").get("state").getAsInt());
        assertEquals(null, large[0]);

        input.setText("135790");
        TestLogin.waitFor(() -> large[0] != null);
        assertEquals(PayResultCallback.PayStatus.FINISH, large[0]);
        assertEquals(1, server.order("O9039").get("state").getAsInt());
        assertEquals("58.00", server.wallet(phone).get("availableAmount").getAsString());
    }

    /** From the profile centre's 待付款, the order's 去支付 panel: its beans row asks the pay password of 晓悟豆, then pays. */
    @Test
    public void beansPaymentAsksThePasswordOfBeans() throws Exception {
        String phone = "13900000049";
        TestLogin.login(phone);
        JsonObject wallet = server.wallet(phone);
        wallet.addProperty("availableBeans", "5000");
        wallet.addProperty("aggregateBeans", "5000");
        wallet.addProperty("password", "135790");
        wallet.addProperty("passwordExists", true);
        addOrder(phone, "H9049", "10.00");
        server.order("H9049").addProperty("content", "H9049");
        server.order("H9049").add("hotelOrder", new JsonParser().parse("{orderId:'H9049',hotel_name:'上海全季酒店(人民广场店)',"
                + "arrival_date:'2026-12-20',departure_date:'2026-12-21',room_nums:1,countdown:900,order_room:{room_type_name:'高级大床房'},hotelOrderReturn:{state:0,amount:10}}"));
        BaseActivity.getActivities().clear();
        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().sectionFrame14);
        TestLogin.waitFor(() -> Screens.texts(orders.getWindow().getDecorView()).contains("H9049"));
        Screens.tap(orders.getWindow().getDecorView(), "H9049");
        OrderDetailHotelActivity detail = Screens.open(orders, OrderDetailHotelActivity.class);
        OrderDetailHotelBinding b = (OrderDetailHotelBinding) detail.getNavigationViewBind();
        TestLogin.waitFor(() -> "H9049".contentEquals(b.tvOrderId.getText()));
        Screens.tap(b.bottomBar.btnPay);
        TestLogin.waitFor(() -> inLatestDialog(R.id.beans_pay_button) != null);
        Screens.tap(inLatestDialog(R.id.beans_pay_button));
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && findInput(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(prompt), Screens.texts(prompt).contains("请输入支付密码（晓悟豆支付）"));

        findInput(prompt).setText("135790");
        TestLogin.waitFor(() -> server.order("H9049").get("state").getAsInt() == 1);
        assertEquals("4000", server.wallet(phone).get("availableBeans").getAsString());
    }

    private static PayPsdInputView findInput(View v) {
        if (v instanceof PayPsdInputView) {
            return (PayPsdInputView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                PayPsdInputView found = findInput(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
