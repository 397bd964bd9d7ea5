package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * From the profile centre's 全部订单, a ticketed flight order of two passengers opens its detail; 退票 opens the refund form, which loads the refund
 * reasons; refunding one passenger under the chosen reason turns only his ticket 退款中 on the stand-in, the other's
 * refund the order; 退款详情 then opens the refund detail with the fees and its 退改规则.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailFlightV2ActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    /** The shown button (a text with a click listener) with this text. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown() && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next started intent for the given screen (earlier ones, e.g. the home screen after login, are skipped). */
    static Intent startedAfter(android.app.Activity from, Class<?> screen) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void refundTicketedOrder() throws Exception {
        String phone = "13800000032";
        SmsLogin.login(server, phone);
        JsonObject order = new JsonParser().parse("{\"id\":\"f-d2\",\"orderId\":\"Of-d2\",\"orderType\":\"flight\",\"state\":2,"
                + "\"amount\":\"1200\",\"tof\":\"50\",\"arf\":\"50\",\"createTime\":\"2026-12-16 08:00:00\",\"supplyType\":1,"
                + "\"deptCity\":\"北京\",\"arrCity\":\"上海\",\"deptAirport\":\"首都机场\",\"arrAirport\":\"虹桥机场\","
                + "\"deptDate\":\"2030-01-20\",\"deptTime\":\"08:00\",\"arrDate\":\"2030-01-20\",\"arrTime\":\"10:15\","
                + "\"flightCom\":\"CA\",\"flightNum\":\"1501\",\"cabinText\":\"经济舱\",\"contactName\":\"张三\",\"contactPhone\":\"13900001111\","
                + "\"passengers\":[{\"name\":\"张三\",\"cardType\":1,\"cardNo\":\"110101199001011234\",\"ageType\":0,"
                + "\"discountPrice\":\"1100\",\"tof\":\"50\",\"arf\":\"50\"},{\"name\":\"李四\",\"cardType\":1,"
                + "\"cardNo\":\"110101199202021234\",\"ageType\":0,\"discountPrice\":\"1100\",\"tof\":\"50\",\"arf\":\"50\"}]}").getAsJsonObject();
        server.list(phone, "orders").add(order);

        // the profile centre's 全部订单 → the flight order's row (its booking time) → its detail
        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.texts(list).contains("2026-12-16 08:00:00"));
        Screens.tap(list, "2026-12-16 08:00:00");
        Intent intent = startedAfter(orders, OrderDetailFlightV2Activity.class);
        assertEquals("Of-d2", intent.getStringExtra("data"));
        // 自愿退票 of 张三 (20% of each 1100 fare kept): only his ticket turns 退款中
        ApplyRefundFlightV2OrderActivity apply = refund(intent, 0, "1760.0");
        assertEquals(server.requests().toString(), 2, order.get("state").getAsInt());
        assertEquals("自愿退票（按退改规则收取手续费）", order.get("refundCause").getAsString());
        assertTrue(apply.isFinishing());

        // the form again shows 张三's ticket 不可退 (no 退票) and 李四's with its 退票; with his refunded too, the order is 退款中
        RecyclerView rows = refund(intent, 1, "1760.0").getNavigationViewBind().rvPassenger;
        assertTrue(Screens.texts(rows.getChildAt(0)), Screens.texts(rows.getChildAt(0)).contains("不可退"));
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.refundButton).getVisibility());
        assertFalse(Screens.texts(rows.getChildAt(1)), Screens.texts(rows.getChildAt(1)).contains("不可退"));
        assertEquals(server.requests().toString(), 5, order.get("state").getAsInt());

        OrderDetailFlightV2Activity refunding = Robolectric.buildActivity(OrderDetailFlightV2Activity.class, intent).setup().get();
        SmsLogin.waitFor(() -> withText(refunding.getWindow().getDecorView(), "退款详情") != null);
        Screens.tap(withText(refunding.getWindow().getDecorView(), "退款详情"));
        Intent detailIntent = startedAfter(refunding, DetailRefundFlightV2OrderActivity.class);
        assertNotNull(detailIntent);
        DetailRefundFlightV2OrderActivity refundDetail = Robolectric.buildActivity(DetailRefundFlightV2OrderActivity.class, detailIntent).setup().get();
        // departure stands above arrival, and each amount follows its caption: both refunds summed, the fare and taxes of each passenger
        View shown = refundDetail.getWindow().getDecorView();
        Screens.save(shown, "refund-detail");
        assertTrue(Screens.above(Screens.withText(shown, "首都机场"), Screens.withText(shown, "虹桥机场")));
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("订单金额\n1200\n实退金额\n1760.00\n退票手续费\n440.00\n"));
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("机建+燃油\n￥100.0\n") && Screens.texts(shown).contains("机票\n￥500.0\n"));
        assertEquals("1760.00", refundDetail.getNavigationViewBind().a.firstText.getText().toString());
        assertEquals("自愿退票（按退改规则收取手续费）", refundDetail.getNavigationViewBind().b.d.getText().toString());
        // its 退改规则 shows the order's refund rules
        Screens.tap(refundDetail.getWindow().getDecorView(), "退改规则");
        View rules = Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(Screens.texts(rules), Screens.texts(rules).contains("退改签规则"));
    }

    /** From the order's detail, 退票 under the first reason for the passenger at {@code index}; answers the form once it closes. */
    private ApplyRefundFlightV2OrderActivity refund(Intent intent, int index, String refundTotal) {
        OrderDetailFlightV2Activity detail = Robolectric.buildActivity(OrderDetailFlightV2Activity.class, intent).setup().get();
        SmsLogin.waitFor(() -> withText(detail.getWindow().getDecorView(), "退票") != null);
        View refund = withText(detail.getWindow().getDecorView(), "退票");
        assertNotNull("no 退票 action", refund);
        Screens.tap(refund);
        Intent next = startedAfter(detail, ApplyRefundFlightV2OrderActivity.class);
        assertNotNull(next);

        ActivityController<ApplyRefundFlightV2OrderActivity> form = Robolectric.buildActivity(ApplyRefundFlightV2OrderActivity.class, next).setup();
        ApplyRefundFlightV2OrderActivity apply = form.get();
        SmsLogin.waitFor(() -> server.requests().toString().contains("GET api/v2/order/flight/refund"));
        Screens.tap(apply.getNavigationViewBind().bottomBar.submitButton);
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.recyclerView);
        SmsLogin.waitFor(() -> reasonList.getChildCount() == 2);
        Screens.tap(reasonList.getChildAt(0));
        assertEquals(refundTotal, apply.getNavigationViewBind().feeLayout.firstText.getText().toString());

        RecyclerView passengers = apply.getNavigationViewBind().rvPassenger;
        SmsLogin.waitFor(() -> Screens.laidOut(passengers).getChildCount() == 2);
        Screens.tap(passengers.getChildAt(index).findViewById(R.id.refundButton));
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        SmsLogin.waitFor(apply::isFinishing);
        form.pause().stop().destroy(); // gone, as the system destroys a finished screen
        return apply;
    }
}
