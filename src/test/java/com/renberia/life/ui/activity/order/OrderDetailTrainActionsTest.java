package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.login.Verification12306Activity;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * From the profile centre's 全部订单: an unpaid train order is cancelled (取消订单) and then deleted (删除订单);
 * an issued ticket's 改签 notice, 时刻表, 退改说明 and 复制; an order whose 12306 account must be checked opens
 * the check notice, whose 去核验 leads to the 12306 verification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailTrainActionsTest {

    /** A train order of the phone as the backend holds it, in the given state, with the route as its list text. */
    private static JsonObject trainOrder(StubServer server, String phone, String orderId, String state, String stateMessage) {
        SmsLogin.login(server, phone);
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        JsonObject order = new JsonParser().parse("{orderId:'" + orderId + "',orderType:'train',state:'" + state + "',stateMessage:'"
                + stateMessage + "',content:'北京南-上海虹桥',total:'558.5',amount:'558.5',ticketTotalPrice:'553.5',extraPrice:'5',"
                + "term:" + (System.currentTimeMillis() / 1000 + 900) + ",createAt:'2026-12-16 08:00',trainType:'G',trainNo:'1',seatType:'二等座',"
                + "fromStation:'北京南',toStation:'上海虹桥',departureCityName:'北京',arrivalCityName:'上海',departureAt:'2026-12-20 07:00',"
                + "arrivalAt:'2026-12-20 11:29',contactName:'张三',contactPhone:'13900001111',"
                + "passengers:[{name:'张三',passengerTypeName:'成人票',certificateTypeName:'身份证',certificateNo:'110101199001011234'}]}")
                .getAsJsonObject();
        server.list(phone, "orders").add(order);
        return order;
    }

    private OrderActivity orders;

    /** The profile centre's 全部订单 (opened once), then the train order's row: its detail once loaded. */
    private OrderDetailTrainActivity openFromOrders(StubServer server) throws Exception {
        if (orders == null) {
            BaseActivity.getActivities().clear();
            orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        }
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        TestLogin.waitFor(() -> Screens.texts(list).contains("北京南-上海虹桥"));
        TestLogin.waitOut(Duration.ofSeconds(1)); // a screen opens once a second at most
        Screens.tap(list, "北京南-上海虹桥");
        OrderDetailTrainActivity detail = Screens.next(orders, OrderDetailTrainActivity.class);
        TestLogin.waitFor(() -> detail.getNavigationViewBind().orderNumber.getText().length() > 0);
        assertTrue(server.requests().toString(), detail.getNavigationViewBind().orderNumber.getText().length() > 0);
        return detail;
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : Screens.texts(ShadowToast.getLatestToast().getView()).trim();
    }

    private static View shownDialog() {
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** An unpaid order's 取消订单 asks, then cancels it and closes; opened again it offers 删除订单, which removes it. */
    @Test
    public void unpaidOrderIsCancelledThenDeleted() throws Exception {
        StubServer server = AppTestSupport.setUp();
        JsonObject order = trainOrder(server, "13800000851", "T9851", "0", "待支付");
        OrderDetailTrainActivity detail = openFromOrders(server);
        Screens.save(detail.getWindow().getDecorView(), "train-order-unpaid");
        Screens.tap(detail.getWindow().getDecorView(), "取消订单");
        View ask = shownDialog();
        Screens.save(ask, "train-order-cancel-ask");
        assertTrue(Screens.texts(ask), Screens.texts(ask).contains("确定取消该笔订单？"));
        Screens.tap(ask, "确定");
        TestLogin.waitFor(detail::isFinishing);
        assertEquals("取消成功", toast());
        assertEquals("7", order.get("state").getAsString());
        Screens.back(detail); // the closed screen goes, as the system destroys it

        OrderDetailTrainActivity again = openFromOrders(server);
        Screens.save(again.getWindow().getDecorView(), "train-order-cancelled");
        assertEquals("订单已取消", again.getNavigationViewBind().stateDesc.getText().toString());
        Screens.tap(again.getWindow().getDecorView(), "删除订单");
        View ask2 = shownDialog();
        assertTrue(Screens.texts(ask2), Screens.texts(ask2).contains("确定永久删除该笔订单？"));
        Screens.tap(ask2, "确定");
        TestLogin.waitFor(again::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(order.get("hidden").getAsBoolean());
    }

    /** An issued ticket's 改签 tells how to change it; 时刻表 lists the stops, 退改说明 shows the rules, 复制 copies the order number. */
    @Test
    public void issuedTicketShowsChangeNoticeStopsRulesAndCopiesNumber() throws Exception {
        StubServer server = AppTestSupport.setUp();
        trainOrder(server, "13800000852", "T9852", "2", "出票成功");
        OrderDetailTrainActivity detail = openFromOrders(server);
        Screens.save(detail.getWindow().getDecorView(), "train-order-issued");

        Screens.tap(detail.getWindow().getDecorView(), "改签");
        View notice = shownDialog();
        Screens.save(notice, "train-order-change-notice");
        assertTrue(Screens.texts(notice), Screens.texts(notice).contains("改签功能尚未开放"));
        Screens.tap(notice, "确定");

        Screens.tap(detail.getNavigationViewBind().timeTableButton);
        View stops = shownDialog();
        TestLogin.waitFor(() -> Screens.texts(stops).contains("上海虹桥"));
        Screens.save(stops, "train-order-stops");
        assertTrue(Screens.texts(stops), Screens.texts(stops).contains("北京南"));
        assertTrue(Screens.texts(stops), Screens.texts(stops).contains("2分钟") && !Screens.texts(stops).contains("分钟分钟"));
        ShadowDialog.getLatestDialog().dismiss();

        Screens.tap(detail.getNavigationViewBind().agreementButton);
        View rules = shownDialog();
        Screens.save(rules, "train-order-rules");
        assertTrue(Screens.texts(rules).length() > 20);
        ShadowDialog.getLatestDialog().dismiss();

        Screens.tap(detail.getNavigationViewBind().copyButton);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("T9852", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** An order whose 12306 account must be checked shows the check notice at once; its 去核验 opens the 12306 verification. */
    @Test
    public void accountCheckNoticeLeadsToVerification() throws Exception {
        StubServer server = AppTestSupport.setUp();
        trainOrder(server, "13800000853", "T9853", "21", "待核验");
        OrderDetailTrainActivity detail = openFromOrders(server);
        View notice = shownDialog();
        Screens.save(notice, "train-order-check-notice");
        assertTrue(Screens.texts(notice), Screens.texts(notice).contains("您的12306账号需要核验"));
        Screens.tap(notice, "去核验");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        Verification12306Activity verify = Screens.next(detail, Verification12306Activity.class);
        assertEquals(3, verify.getIntent().getIntExtra("type", 0));
        Screens.save(verify.getWindow().getDecorView(), "train-order-verify-12306");
    }
}
