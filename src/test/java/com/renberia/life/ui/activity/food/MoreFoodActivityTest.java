package com.renberia.life.ui.activity.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.binding.ThreePanelBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The restaurant list opened from a chat food card's 查看更多 (MoreFoodActivity with FoodsFragment)
 * shows the cards; tapping a card's info icon loads food_basic_info and opens the booking panel
 * (FoodView) with the restaurant's name and tables, and its preload of food_sku fills the
 * bookable days and the first bookable time; booking that time opens ConfirmBookFoodActivity with
 * the chosen table, party size, time and sku.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreFoodActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    /** The shown dialog holding the booking panel (the loading dialog is shown too). */
    private static Dialog panel() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.poiName) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static TextView summary() {
        Dialog panel = panel();
        return panel == null ? null : (TextView) panel.findViewById(R.id.bookingSummary);
    }

    @Test
    public void infoIconOpensTheBookingPanelOfTheRestaurant() {
        TestLogin.login("13800000611");
        NewMainActivity home = Screens.home();
        home.getNavigationViewBind().searchEdit.setText("有什么好吃的餐厅");
        Screens.tap(home.getNavigationViewBind().imageHint);
        ThreePanelBinding card = DataBindingUtil.getBinding(Screens.card(home, MsgEntity.ItemType.FOOD_BOOK.value));
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(card.firstPanel.moreButton);
        MoreFoodActivity activity = Screens.next(home, MoreFoodActivity.class);

        TestLogin.waitFor(() -> activity.findViewById(R.id.descImage) != null);
        Screens.save(activity.getWindow().getDecorView(), "more-food");
        TextView name = activity.findViewById(R.id.nameText);
        assertEquals("全聚德(前门店)", name.getText().toString());
        Screens.tap(activity.findViewById(R.id.descImage));

        TestLogin.waitFor(() -> summary() != null && summary().getText().length() > 0);
        Dialog panel = panel();
        assertNotNull("booking panel", panel);
        assertEquals("全聚德(前门店)", ((TextView) panel.findViewById(R.id.poiName)).getText().toString());
        assertEquals(2, ((RecyclerView) panel.findViewById(R.id.tableList)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) panel.findViewById(R.id.dateList)).getAdapter().getItemCount());
        // 12:00 is taken (status 1): three times are offered
        assertEquals(3, ((RecyclerView) panel.findViewById(R.id.timeList)).getAdapter().getItemCount());
        String summary = ((TextView) panel.findViewById(R.id.bookingSummary)).getText().toString();
        assertTrue(summary, summary.startsWith("大厅4人桌 , 2人 "));

        // booking the first free time checks its sku and opens the booking form with the choice
        Screens.tap(panel.findViewById(R.id.food_view_btn_booking));
        TestLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("booking form opened", next);
        assertEquals(ConfirmBookFoodActivity.class.getName(), next.getComponent().getClassName());
        ConfirmFoodEntity booking = (ConfirmFoodEntity) next.getSerializableExtra("data");
        assertEquals("1001", booking.getSkuId());
        assertEquals("t1", booking.getTableId());
        assertEquals("2", booking.getNumber());
        // the stand-in's first free time: 11:30 four days on (data.json)
        assertEquals(java.time.LocalDate.now().plusDays(4).atTime(11, 30).atZone(java.time.ZoneId.systemDefault()).toEpochSecond(), booking.getBookingTime());

        // the panel's close icon closes it, and the list's back icon the list
        Screens.tap(panel.findViewById(R.id.image_view));
        assertTrue(!panel.isShowing());
        Screens.tap(activity.getViewBind().icon);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restaurantTakingNoBookingsOffersItsPhone() {
        TestLogin.login("13800000613");
        FoodCardEntity card = new FoodCardEntity();
        card.setSid("r9");
        card.setName("小馆");
        card.setPhone("010-12345678");
        ArrayList<FoodCardEntity> cards = new ArrayList<>();
        cards.add(card);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreFoodActivity.class).putExtra("data", cards);
        MoreFoodActivity activity = Robolectric.buildActivity(MoreFoodActivity.class, intent).setup().get();
        TestLogin.waitFor(() -> activity.findViewById(R.id.descImage) != null);

        // the backend has no booking info for it: the dialer opens with the card's number
        Screens.tap(activity.findViewById(R.id.descImage));
        TestLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull("dialer opened", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());
        assertNull("no booking panel", panel());
    }
}
