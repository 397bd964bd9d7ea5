package com.renberia.life.ui.activity.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;
import com.renberia.life.ui.activity.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * From 全部订单, a table booking waiting for the restaurant opens its detail; its state shows the state history,
 * 查看地图 the restaurant on the map, 联系商家 (once the phone is allowed) the dialer with its number, and 取消订单,
 * confirmed, cancels the booking.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailFoodActivityTest {

    @Test
    public void bookingDetailShowsStatesMapPhoneAndCancels() throws Exception {
        StubServer server = AppTestSupport.setUp();
        String phone = "13700001001";
        TestLogin.login(phone);
        long day = java.time.LocalDate.now().plusDays(4).atTime(18, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond() * 1000;
        JsonObject order = new JsonParser().parse("{id:'f-e1',orderId:'Of-e1',orderType:'food',type:15,state:1,stateMessage:'待商家确认',"
                + "content:'全聚德(前门店)',poiName:'全聚德(前门店)',poiPhoneNum:'010-65110001',address:'前门大街30号',name:'张三',"
                + "customerPhoneNum:'" + phone + "',number:'4',position:'大厅4人桌',bookingTime:" + day + ",createTime:'2026-12-16 08:00:00',"
                + "stateRecords:[{state:1,stateMessage:'待商家确认',stateTimestamp:" + (day - 86400000L) + "}]}").getAsJsonObject();
        server.list(phone, "orders").add(order);

        // the profile centre's 全部订单 → the booking's row → its detail
        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = orders.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(list).contains("全聚德(前门店)"));
        Screens.tap(list, "全聚德(前门店)");
        OrderDetailFoodActivity detail = Screens.next(orders, OrderDetailFoodActivity.class);
        View root = detail.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.withText(root, "Of-e1") != null);
        Screens.save(root, "food-order-waiting");
        assertTrue(Screens.texts(root), Screens.texts(root).contains("联系商家确认中，请耐心等候"));

        // its state lists the state history
        Screens.tap(root, "待商家确认");
        Dialog states = ShadowDialog.getLatestDialog();
        assertNotNull(states.findViewById(R.id.recycler_view));
        Screens.save(states.getWindow().getDecorView(), "food-order-states");
        assertTrue(Screens.texts(states.getWindow().getDecorView()), Screens.texts(states.getWindow().getDecorView()).contains("待商家确认"));
        states.onBackPressed();

        // 查看地图: the restaurant on the map
        Screens.tap(root, "查看地图");
        CinemaLocationActivity map = Screens.next(detail, CinemaLocationActivity.class);
        Screens.save(map.getWindow().getDecorView(), "food-order-map");
        assertTrue(Screens.texts(map.getWindow().getDecorView()), Screens.texts(map.getWindow().getDecorView()).contains("全聚德(前门店)\n导航\n打车"));
        Screens.back(map);

        // 联系商家: the phone is asked for; allowed, the dialer opens with the restaurant's number
        Screens.tap(root, "联系商家");
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65110001", dial.getDataString());

        // 取消订单, confirmed: the booking is cancelled
        Screens.tap(root, "取消订单");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(ask, "food-order-cancel");
        Screens.tap(ask, "确定");
        TestLogin.waitFor(() -> Screens.texts(root).contains("您取消了订单"));
        assertEquals(7, order.get("state").getAsInt());
        assertTrue(Screens.texts(root), Screens.texts(root).contains("已取消") && !Screens.texts(root).contains("取消订单"));
        Screens.save(root, "food-order-cancelled");
    }
}
