package com.renberia.life.ui.activity.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.binding.BaseFormBinding;
import com.renberia.life.binding.ThreePanelBinding;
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

import java.time.Duration;

import stubserver.StubServer;

/**
 * A food question typed on the home → its restaurant card in the chat panel → the card's booking panel of the
 * restaurant, where the party size, day and time are picked → the booking form (ConfirmBookFoodActivity) with the
 * choice, filled and sent: an unpaid food order with the form's name, and its detail screen opens on it, showing the
 * restaurant and the booked day and time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmBookFoodActivityTest {

    @Test
    public void tableIsBookedFromTheChatCardToItsOrder() {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login("13800000011");
        NewMainActivity home = Screens.home();
        home.getNavigationViewBind().searchEdit.setText("上海豫园附近有什么好吃的餐厅");
        Screens.tap(home.getNavigationViewBind().imageHint);
        View foodCard = Screens.card(home, MsgEntity.ItemType.FOOD_BOOK.value);
        Screens.save(foodCard, "food-card");
        ThreePanelBinding card = DataBindingUtil.getBinding(foodCard);
        assertEquals("南翔馒头店", card.thirdPanel.nameText.getText().toString());
        assertEquals("4.5", card.thirdPanel.scoreText.getText().toString());
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(card.thirdPanel.actionButton);
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bookingSummary) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bookingSummary)).length() > 0);
        Dialog panel = ShadowDialog.getLatestDialog();
        TextView summary = panel.findViewById(R.id.bookingSummary);
        View picker = panel.getWindow().getDecorView();
        // the party of 2, the second bookable day and its 18:00
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(5); // the stand-in's second booking day (data.json)
        Screens.tap(Screens.laidOut(picker), "2");
        TestLogin.waitFor(() -> summary.getText().toString().startsWith("大厅2人桌 , 2人 "));
        Screens.tap(Screens.laidOut(picker), String.format("%02d.%02d", day.getMonthValue(), day.getDayOfMonth()));
        Screens.tap(Screens.laidOut(picker), "18:00");
        Screens.save(picker, "food-booking-panel");
        assertTrue(summary.getText().toString(), summary.getText().toString().startsWith("大厅2人桌 , 2人 " + day.getMonthValue() + "月" + day.getDayOfMonth() + "日 ")
                && summary.getText().toString().endsWith("18:00"));
        Screens.tap(panel.findViewById(R.id.food_view_btn_booking));
        TestLogin.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        ConfirmBookFoodActivity form = Screens.next(home, ConfirmBookFoodActivity.class);
        BaseFormBinding view = form.getNavigationViewBind();
        assertEquals("13800000011", view.phoneEdit.getText().toString());
        assertTrue(view.bookInfoText.getText().toString(), view.bookInfoText.getText().toString().startsWith("大厅2人桌就餐,  预约2人  " + day.getMonthValue() + "月" + day.getDayOfMonth() + "日  ")
                && view.bookInfoText.getText().toString().endsWith("18:00"));
        view.nameEdit.setText("张三");
        Screens.tap(view.secondGenderRadio);
        Screens.save(form.getWindow().getDecorView(), "food-booking-form");
        Screens.tap(view.submitButton);
        TestLogin.waitFor(() -> server.list("13800000011", "orders").size() > 0);

        JsonObject order = server.list("13800000011", "orders").get(0).getAsJsonObject();
        assertEquals(order.toString(), "张三", order.get("name").getAsString());
        assertEquals("10", order.get("gender").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        TestLogin.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        OrderDetailFoodActivity detail = Screens.next(form, OrderDetailFoodActivity.class);
        String id = order.get("orderId").getAsString();
        TestLogin.waitFor(() -> Screens.withText(detail.getWindow().getDecorView(), id) != null);
        Screens.save(detail.getWindow().getDecorView(), "food-order-detail");
        String shown = Screens.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("南翔馒头店") && shown.contains("大厅2人桌") && shown.contains("2人, " + day + " 18:00")
                && shown.contains("(周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1) + ")"));
    }
}
