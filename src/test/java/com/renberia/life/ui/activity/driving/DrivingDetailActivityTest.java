package com.renberia.life.ui.activity.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.manager.DrivingRoutePresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The driving order detail, opened with the order id as the matters list opens it, shows the driver on the
 * way, and 联系司机 dials him; cancelling fetches the reasons, and the chosen one is sent to the stand-in. At the
 * destination the screen follows the order until the driver has priced it, then offers 去支付 and 意见反馈.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrivingDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void driverOnTheWayThenCancelWithReason() {
        String phone = "13800000031";
        SmsLogin.login(server, phone);
        JsonObject order = new JsonParser().parse("{\"id\":\"d-c3\",\"orderId\":\"Od-c3\",\"orderType\":\"driving\",\"state\":17,"
                + "\"createTime\":\"2026-12-16 08:00:00\",\"amount\":\"\",\"timeout\":600,"
                + "\"startLocation\":{\"address\":\"北京市东城区天安门\",\"lat\":39.9087,\"lng\":116.3975},"
                + "\"endLocation\":{\"address\":\"北京市朝阳区望京\",\"lat\":39.999,\"lng\":116.47},"
                + "\"currentLocation\":{\"lat\":39.91,\"lng\":116.40},"
                + "\"priceEstimated\":{\"fee\":58.0,\"distance\":15.2},"
                + "\"driverInfo\":{\"name\":\"王师傅\",\"newLevel\":\"4.8\",\"phone\":\"13900002222\",\"year\":8}}").getAsJsonObject();
        server.list(phone, "orders").add(order);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingDetailActivity.class)
                .putExtra("data", "Od-c3").putExtra("type", 17);
        DrivingDetailActivity activity = Robolectric.buildActivity(DrivingDetailActivity.class, intent).setup().get();
        SmsLogin.waitFor(() -> "王师傅".contentEquals(activity.getNavigationViewBind().detailPanel.driverNameText.getText()));

        assertEquals("王师傅", activity.getNavigationViewBind().detailPanel.driverNameText.getText().toString());
        assertEquals(View.VISIBLE, activity.getNavigationViewBind().detailPanel.driverInfoLayout.getVisibility());
        assertEquals(View.GONE, activity.getNavigationViewBind().detailPanel.payLayout.getVisibility());
        assertEquals("北京市朝阳区望京", activity.getNavigationViewBind().detailPanel.endAddressText.getText().toString());

        // 联系司机 dials the driver
        Screens.tap(activity.getNavigationViewBind().detailPanel.driverPhoneButton);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900002222", dial.getDataString());

        Screens.tap(activity.getNavigationViewBind().detailPanel.cancelOrderButton);
        SmsLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(server.requests().toString(), dialog);
        RecyclerView reasons = dialog.findViewById(R.id.reasonList);
        SmsLogin.waitFor(() -> reasons.getChildCount() == 3);
        // other reasons come in reverse order before the free-text one: the first row is 102
        Screens.tap(reasons.getChildAt(0));
        Screens.tap(dialog.findViewById(R.id.confirmButton));
        SmsLogin.waitFor(() -> order.has("reasonCode"));

        assertEquals(server.requests().toString(), 102, order.get("reasonCode").getAsInt());
    }

    @Test
    public void arrivedOrderIsPricedThenPaid() {
        String phone = "13800000092";
        TestLogin.login(phone);
        JsonObject order = new JsonParser().parse("{id:'d-c3b',orderId:'Od-c3b',orderType:'driving',state:18,"
                + "createTime:'2026-12-16 08:00:00',amount:'',timeout:600,"
                + "startLocation:{address:'北京市东城区天安门',lat:39.9087,lng:116.3975},"
                + "endLocation:{address:'北京市朝阳区望京',lat:39.999,lng:116.47},currentLocation:{lat:39.999,lng:116.47},"
                + "priceEstimated:{fee:58.0,distance:15.2},"
                + "driverInfo:{name:'王师傅',newLevel:'4.8',phone:'13900002222',year:8}}").getAsJsonObject();
        server.list(phone, "orders").add(order);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingDetailActivity.class)
                .putExtra("data", "Od-c3b").putExtra("type", 18);
        DrivingDetailActivity activity = Robolectric.buildActivity(DrivingDetailActivity.class, intent).setup().get();
        View panel = activity.getNavigationViewBind().detailPanel.getRoot();
        SmsLogin.waitFor(() -> activity.getNavigationViewBind().detailPanel.statusText.getText().toString().startsWith("已抵达目的地"));
        assertEquals("已抵达目的地，等待司机确认费用", activity.getNavigationViewBind().detailPanel.statusText.getText().toString());

        // the driver prices the trip; the screen, asking again every few seconds, shows the fare to pay
        order.addProperty("amount", "66.00");
        order.addProperty("realDistance", "16.1");
        order.addProperty("realStart", "北京市东城区天安门");
        order.addProperty("realDestination", "北京市朝阳区望京");
        order.addProperty("state", 0);
        SmsLogin.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity.getNavigationViewBind().detailPanel.payLayout.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.VISIBLE, activity.getNavigationViewBind().detailPanel.payLayout.getVisibility());
        assertEquals("66.00元", activity.getNavigationViewBind().detailPanel.payAmountText.getText().toString());
        assertEquals("订单价格", activity.getNavigationViewBind().detailPanel.priceLabel.getText().toString());
        Screens.save(activity.getWindow().getDecorView(), "driving-detail-to-pay");

        Screens.tap(activity.getNavigationViewBind().detailPanel.payButton);
        SmsLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "driving-pay-panel");
        ShadowDialog.getLatestDialog().dismiss();

        Screens.tap(panel, "意见反馈");
        Screens.next(activity, OpinionFeedbackActivity.class);
    }

    @Test
    public void leftScreenStopsFollowingOrder() {
        String phone = "13800000093";
        TestLogin.login(phone);
        JsonObject order = new JsonParser().parse("{id:'d-c3c',orderId:'Od-c3c',orderType:'driving',state:18,"
                + "createTime:'2026-12-16 08:00:00',amount:'',timeout:600,"
                + "startLocation:{address:'北京市东城区天安门',lat:39.9087,lng:116.3975},"
                + "endLocation:{address:'北京市朝阳区望京',lat:39.999,lng:116.47},currentLocation:{lat:39.999,lng:116.47},"
                + "priceEstimated:{fee:58.0,distance:15.2},"
                + "driverInfo:{name:'王师傅',newLevel:'4.8',phone:'13900002222',year:8}}").getAsJsonObject();
        server.list(phone, "orders").add(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingDetailActivity.class)
                .putExtra("data", "Od-c3c").putExtra("type", 18);
        ActivityController<DrivingDetailActivity> screen = Robolectric.buildActivity(DrivingDetailActivity.class, intent).setup();
        SmsLogin.waitFor(() -> screen.get().getNavigationViewBind().detailPanel.statusText.getText().toString().startsWith("已抵达目的地"));

        // the user leaves the screen while the order is still active: it no longer asks for the order
        screen.pause().stop().destroy();
        int asked = server.requests().size();
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestLogin.waitOut(Duration.ofMillis(100));
        }
        assertEquals(server.requests().toString(), asked, server.requests().size());
        DrivingRoutePresenter.getInstance().onOrderStateChanged(null);
    }
}
