package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.binding.OrderDetailHotelBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.activity.wallet.InvoiceApplyHotelActivity;
import com.renberia.life.ui.fragment.order.OrderListFragment;
import com.android.baselibrary.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** From 全部订单, an unpaid hotel order shows its stay and total, and its pay button opens the pay panel for it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailHotelActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        BaseActivity.getActivities().clear();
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

    /** 房型详情 of an order cancellable without a penalty lists 免费取消 up to its time limit, and no meal rule for a meal without a slash (双早). */
    @Test
    public void roomDetailsShowFreeCancelWithoutPenalty() throws Exception {
        String phone = "13800000873";
        SmsLogin.login(server, phone);
        server.list(phone, "orders").add(new JsonParser().parse("{id:'Oh-d7r',orderId:'Oh-d7r',orderType:'hotel',state:1,type:3,content:'上海全季酒店(人民广场店)',total:'598.00',"
                + "hotelOrder:{orderId:'Oh-d7r',hotel_name:'上海全季酒店(人民广场店)',arrival_date:'2026-12-20',departure_date:'2026-12-22',room_nums:1,contact_name:'张三',contact_mobile:'13900001111',"
                + "order_room:{room_type_name:'高级大床房',meal:'双早'},cancel_policy:{allowed:true,penalty_percent:0,time_limit:'2026-12-19 18:00'},"
                + "hotelOrderReturn:{state:2,amount:598,created_at:'2026-12-16 08:00:00',detail:{hotel_address:'黄河路1号',hotel_phone:'021-12345678'}}}}"));
        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.texts(list).contains("上海全季酒店(人民广场店)"));
        Screens.tap(list, "上海全季酒店(人民广场店)");
        OrderDetailHotelActivity activity = Screens.next(orders, OrderDetailHotelActivity.class);
        SmsLogin.waitFor(() -> "Oh-d7r".contentEquals(((OrderDetailHotelBinding) activity.getNavigationViewBind()).tvOrderId.getText()));
        Screens.tap(activity.getWindow().getDecorView(), "房型详情");
        String rules = Screens.texts(shownDialog());
        assertTrue(rules, rules.contains("·免费取消（2026年12月19日 18:00）前") && !rules.contains("限时取消") && !rules.contains("·双早"));
    }

    private OrderActivity orders;

    /** A paid hotel order of the phone whose stay is in the given state (hotelOrderReturn.state), opened from 全部订单. */
    private OrderDetailHotelActivity openPaidOrder(String phone, String orderId, int stayState) throws Exception {
        SmsLogin.login(server, phone);
        server.list(phone, "orders").add(new JsonParser().parse("{id:'" + orderId + "',orderId:'" + orderId + "',orderType:'hotel',state:1,type:3,"
                + "content:'上海全季酒店(人民广场店)',total:'598.00',hotelOrder:{orderId:'" + orderId + "',hotel_name:'上海全季酒店(人民广场店)',"
                + "arrival_date:'2026-12-20',departure_date:'2026-12-22',room_nums:1,contact_name:'张三',contact_mobile:'13900001111',"
                + "order_room:{room_type_name:'高级大床房',meal:'双早'},cancel_policy:{allowed:true},"
                + "hotelOrderReturn:{state:" + stayState + ",amount:598,created_at:'2026-12-16 08:00:00'}}}"));
        orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.texts(list).contains("上海全季酒店(人民广场店)"));
        Screens.tap(list, "上海全季酒店(人民广场店)");
        OrderDetailHotelActivity activity = Screens.next(orders, OrderDetailHotelActivity.class);
        OrderDetailHotelBinding binding = (OrderDetailHotelBinding) activity.getNavigationViewBind();
        SmsLogin.waitFor(() -> orderId.contentEquals(binding.tvOrderId.getText()));
        assertEquals(server.requests().toString(), orderId, binding.tvOrderId.getText().toString());
        return activity;
    }

    private static View shownDialog() {
        SmsLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The button (a view taking taps) showing the words, or null. */
    private static View button(View view, String words) {
        if (view instanceof android.widget.TextView && view.hasOnClickListeners() && words.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = button(((android.view.ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A confirmed booking's 取消预订 asks with the hotel's cancel terms, then asks the refund; the bar then shows it unsubscribed. */
    @Test
    public void confirmedBookingIsCancelledAndShowsRefund() throws Exception {
        OrderDetailHotelActivity activity = openPaidOrder("13800000871", "Oh-d7c", 2);
        OrderDetailHotelBinding binding = (OrderDetailHotelBinding) activity.getNavigationViewBind();
        Screens.save(activity.getWindow().getDecorView(), "hotel-order-confirmed");
        String shown = Screens.texts(binding.getRoot());
        assertTrue(shown, shown.contains("入住时间\n12月20日\n离店时间\n12月22日 | 共1间2晚\n"));
        assertTrue(shown, shown.contains("联系人\n张三\n联系电话\n139****1111\n") && shown.contains("订单号\nOh-d7c\n下单时间\n2026-12-16 08:00:00\n"));
        Screens.tap(activity.getWindow().getDecorView(), "取消预订");
        View ask = shownDialog();
        Screens.save(ask, "hotel-order-cancel-ask");
        assertTrue(Screens.texts(ask), Screens.texts(ask).contains("您确定要退订酒店吗？"));
        Screens.tap(button(ask, "取消预订")); // the confirm button, below the title of the same words
        SmsLogin.waitFor(() -> "已退订".contentEquals(binding.bottomBar.tvState.getText()));
        Screens.save(activity.getWindow().getDecorView(), "hotel-order-unsubscribed");
        assertEquals(server.requests().toString(), "已退订", binding.bottomBar.tvState.getText().toString());
        assertEquals("已发起退款申请", binding.bottomBar.tvStateHint.getText().toString());
        assertTrue(!binding.bottomBar.btnCancelBooking.isShown());
        assertEquals(5, server.order("Oh-d7c").get("state").getAsInt());
    }

    /** After the stay, 联系酒店 opens its dialog and 开发票 opens the hotel invoice form for the order. */
    @Test
    public void finishedStayOffersHotelContactAndInvoice() throws Exception {
        OrderDetailHotelActivity activity = openPaidOrder("13800000872", "Oh-d7i", 3);
        Screens.save(activity.getWindow().getDecorView(), "hotel-order-stayed");
        Screens.tap(activity.getWindow().getDecorView(), "联系酒店");
        View contact = shownDialog();
        Screens.save(contact, "hotel-order-contact");
        Screens.tap(contact, "取消");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started before (the login's home) are passed over
        }
        Screens.tap(activity.getWindow().getDecorView(), "开发票");
        SmsLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        InvoiceApplyHotelActivity invoice = Screens.next(activity, InvoiceApplyHotelActivity.class);
        Screens.save(invoice.getWindow().getDecorView(), "hotel-order-invoice");
        assertEquals("Oh-d7i", invoice.getIntent().getStringArrayListExtra("data").get(0));
    }
}
