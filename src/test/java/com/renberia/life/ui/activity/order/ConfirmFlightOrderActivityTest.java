package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.renberia.life.R;
import com.renberia.life.binding.ActivityConfirmFlightOrderBinding;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * A flight asked for on the home → its chat card → the flight booking screen, whose 提交 goes to the
 * order's checks (no passenger yet: the warning); with a traveller picked it books an unpaid order, whose detail
 * (the pay panel closed) shows the booked flight, the traveller and the fare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmFlightOrderActivityTest {
    private static final String PHONE = "13800000001";

    @Test
    public void flightIsBookedFromTheChatCard() {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        server.list(PHONE, "travellers").add(new JsonParser().parse("{contactId:'t1',cname:'张三',ageType:0,isAllowed:0,idtype:1,idnumber:'110101199001011234'}"));
        NewMainActivity home = Screens.home();
        HomeBindingBase view = home.getNavigationViewBind();
        view.searchEdit.setText("北京到上海的机票");
        Screens.tap(view.imageHint);
        Screens.tap(Screens.card(home, MsgEntity.ItemType.TICKET_FLIGHT.value).findViewById(R.id.jump_button));

        ConfirmFlightOrderActivity screen = Screens.next(home, ConfirmFlightOrderActivity.class);
        ActivityConfirmFlightOrderBinding form = (ActivityConfirmFlightOrderBinding) screen.getNavigationViewBind();
        // the page shows once its travellers have loaded, as a user sees it
        TestLogin.waitFor(() -> form.layoutBottom.getRoot().isShown());
        form.itemContactName.etInput.setText("张三");
        form.itemContactPhone.etInput.setText("13900001111");
        Screens.save(screen.getWindow().getDecorView(), "flight-booking");
        Screens.tap(Screens.withText(form.layoutBottom.getRoot(), "提交"));
        assertNotNull(Screens.withText(ShadowToast.getLatestToast().getView(), "请至少添加一位乘机人"));

        // picks the saved traveller, then 提交 → 确认预订: the order goes to the stand-in unpaid
        Screens.tap(form.tvAddTraveler);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(picker), "张三") != null);
        Screens.save(picker, "flight-traveller-picker");
        Screens.tap(picker, "张三");
        Screens.tap(picker, "确定");
        // each price row is its label, then its amount on that line, and no row runs under the bottom bar
        Screens.save(screen.getWindow().getDecorView(), "flight-booking-prices");
        View label = Screens.withText(form.rvPriceDetails, "成人机票 x1");
        View amount = Screens.withText(form.rvPriceDetails, screen.getString(R.string.money_sign) + " 890.0");
        assertTrue(label.getTop() == amount.getTop() && label.getRight() <= amount.getLeft());
        assertTrue(Screens.above(Screens.withText(form.rvPriceDetails, "（成人）机建+燃油 x1"), form.layoutBottom.getRoot()));
        Screens.tap(Screens.withText(form.layoutBottom.getRoot(), "提交"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认预订");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        TestLogin.waitFor(() -> server.list(PHONE, "orders").size() == 1);
        JsonObject order = server.list(PHONE, "orders").get(0).getAsJsonObject();
        // the booked CA1501 fare (890) and its fuel fee (50), for the picked traveller
        assertEquals("940.00", order.get("total").getAsString());
        assertTrue(order.toString(), order.toString().contains("\"passengerId\":\"t1\""));
        assertEquals("0", order.get("state").getAsString());

        // closing the pay panel leaves it unpaid: its detail shows the booked flight, the traveller and the fare
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.close_button) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.close_button));
        OrderDetailFlightV2Activity detail = Screens.next(screen, OrderDetailFlightV2Activity.class);
        View shown = detail.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(shown).contains("CA1501"));
        Screens.save(shown, "flight-order-detail");
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("北京-上海"));
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("张三"));
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("890"));
        assertFalse(Screens.texts(shown), Screens.texts(shown).contains("退票")); // the fare rows carry no 退票
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("订单号\n" + order.get("orderId").getAsString() + "\n"));
    }
}
