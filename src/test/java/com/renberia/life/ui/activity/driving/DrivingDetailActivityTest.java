package com.renberia.life.ui.activity.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * C3: the driving order detail, opened with the order id as the matters list opens it, shows the driver on the
 * way; cancelling fetches the reasons, and the chosen one is sent to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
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
}
