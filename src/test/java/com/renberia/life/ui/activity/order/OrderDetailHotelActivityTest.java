package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.binding.OrderDetailHotelBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** D7, F2: from 全部订单, an unpaid hotel order shows its stay and total, and its pay button opens the pay panel for it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailHotelActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void unpaidOrderShowsStayAndOpensPayPanel() throws Exception {
        String phone = "13800000033";
        SmsLogin.login(server, phone);
        JsonObject order = new JsonParser().parse("{\"id\":\"h-d7\",\"orderId\":\"Oh-d7\",\"orderType\":\"hotel\",\"state\":0,\"type\":3,\"content\":\"上海全季酒店(人民广场店)\",\"total\":\"598.00\","
                + "\"hotelOrder\":{\"orderId\":\"Oh-d7\",\"hotel_name\":\"上海全季酒店(人民广场店)\",\"arrival_date\":\"2026-12-20\","
                + "\"departure_date\":\"2026-12-22\",\"room_nums\":1,\"contact_name\":\"张三\",\"contact_mobile\":\"13900001111\",\"countdown\":900,"
                + "\"order_room\":{\"room_type_name\":\"高级大床房\",\"meal\":\"双早\"},\"cancel_policy\":{\"allowed\":true},"
                + "\"hotelOrderReturn\":{\"state\":0,\"amount\":598,\"created_at\":\"2026-12-16 08:00:00\"}}}").getAsJsonObject();
        server.list(phone, "orders").add(order);

        // the profile centre's 全部订单 → the hotel order's row → its detail
        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.texts(list).contains("上海全季酒店(人民广场店)"));
        Screens.tap(list, "上海全季酒店(人民广场店)");
        OrderDetailHotelActivity activity = Screens.next(orders, OrderDetailHotelActivity.class);
        OrderDetailHotelBinding binding = (OrderDetailHotelBinding) activity.getNavigationViewBind();
        SmsLogin.waitFor(() -> "Oh-d7".contentEquals(binding.tvOrderId.getText()));

        assertEquals(server.requests().toString(), "上海全季酒店(人民广场店)", binding.tvHotelName.getText().toString());
        assertEquals("12月22日 | 共1间2晚", binding.tvDepartureDate.getText().toString());
        assertEquals("高级大床房 | 双早", binding.tvRoomType.getText().toString());
        assertTrue(binding.tvTotalPrice.getText().toString(), binding.tvTotalPrice.getText().toString().endsWith(" 598"));
        assertEquals("张三", binding.tvContactName.getText().toString());
        assertTrue(binding.tvContactName.isShown());

        Screens.tap(activity.getWindow().getDecorView(), "去支付");
        SmsLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(server.requests().toString(), panel);
        assertTrue(panel.isShowing());
    }
}
