package com.renberia.life.ui.activity.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodOrderDetailsEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.presenter.BuyFoodOrderPresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.view.FoodOrderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * E1: submitting the table booking form places a food order (food_order) for the logged-in user
 * at the backend; the order stays unpaid. The request is the one ConfirmBookFoodActivity.submitOrder sends (the
 * screen's layout activity_book_food is an empty stand-in, so its view is played by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmBookFoodActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void bookingPlacesAnUnpaidFoodOrder() {
        TestLogin.login("13800000011");
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmFoodEntity booking = new ConfirmFoodEntity();
        booking.setSid("r1");
        booking.setNumber("4");
        booking.setBookingTime(1797757200000L);
        booking.setPeopleName("张三");
        booking.setGender("20");
        booking.setPhone("13800000011");
        booking.setSkuId("sku-r1");
        booking.setSkuVersion("1");
        booking.setSupplyType("1");
        new BuyFoodOrderPresenter(new FoodOrderView() {
            @Override public void showBuyFoodOrder(String id) { }
            @Override public void showOrderDetails(FoodOrderDetailsEntity e) { }
            @Override public void showCancelOrder(FoodOrderDetailsEntity e) { }
            @Override public void showDeleteOrder() { }
            @Override public Context getContext() { return host; }
        }).load(ApiRequestBuilder.buildFoodConfirmParams(booking));
        TestLogin.waitFor(() -> server.list("13800000011", "orders").size() > 0);

        assertEquals("orders; requests " + server.requests(), 1, server.list("13800000011", "orders").size());
        JsonObject order = server.list("13800000011", "orders").get(0).getAsJsonObject();
        assertEquals(order.toString(), "food", String.valueOf(order.get("orderType")).replace("\"", ""));
        assertTrue(order.toString(), order.toString().contains("张三"));
        assertFalse("unpaid " + order, order.get("paid").getAsBoolean());
    }
}
