package com.renberia.life.ui.activity.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.renberia.life.R;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoodListFavouriteTest {
    /** On the restaurant list the heart keeps the restaurant in the favourites and takes it out again; its address shows it on the map. */
    @Test
    public void heartKeepsTheRestaurantAndAddressShowsItsMap() {
        AppTestSupport.setUp();
        TestLogin.login("13700001003");
        NewMainActivity home = Screens.home();
        Screens.ask(home, "有什么好吃的餐厅");
        ThreePanelBinding card = DataBindingUtil.getBinding(Screens.card(home, MsgEntity.ItemType.FOOD_BOOK.value));
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(card.firstPanel.moreButton);
        MoreFoodActivity activity = Screens.next(home, MoreFoodActivity.class);
        TestLogin.waitFor(() -> activity.findViewById(R.id.foodCollectImage) != null);
        com.google.gson.JsonArray favourites = AppTestSupport.server().list("13700001003", "favourites");

        Screens.tap(activity.findViewById(R.id.foodCollectImage));
        TestLogin.waitFor(() -> favourites.size() == 1);
        assertEquals(favourites.toString(), "FOOD", favourites.get(0).getAsJsonObject().get("service").getAsString());
        Screens.save(activity.getWindow().getDecorView(), "more-food-kept");
        Screens.tap(activity.findViewById(R.id.foodCollectImage));
        TestLogin.waitFor(() -> favourites.size() == 0);

        Screens.tap(activity.findViewById(R.id.phoneLayout));
        View map = Screens.next(activity, com.renberia.life.ui.activity.movie.CinemaLocationActivity.class).getWindow().getDecorView();
        assertTrue(Screens.texts(map), Screens.texts(map).contains("全聚德(前门店)\n导航\n打车"));
    }
}
