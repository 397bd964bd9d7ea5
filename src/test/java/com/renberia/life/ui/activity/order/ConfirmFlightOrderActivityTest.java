package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.entity.BuyOrderAirEntity;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.presenter.BuyOrderFlightPresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * D1: the confirm screen's order submission (its BuyOrderFlightPresenter, with the open screen as view)
 * creates an unpaid order on the stand-in. The screen's own submit button needs a booking option, which the
 * stand-in answers in a flat list the screen cannot read, so the submission is started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmFlightOrderActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void submittedOrderIsCreatedUnpaid() {
        String phone = "13800000001";
        SmsLogin.login(server, phone);
        ConfirmFlightOrderActivity activity = Robolectric.buildActivity(ConfirmFlightOrderActivity.class).setup().get();

        BuyOrderAirEntity.RequestBodyV2 body = new BuyOrderAirEntity.RequestBodyV2();
        body.setContactName("张三");
        body.setContactPhone("13900001111");
        body.setPreOrderId("f1");
        body.setRemark("");
        List<BuyOrderAirEntity.RequestBodyV2.Passenger> passengers = new ArrayList<>();
        BuyOrderAirEntity.RequestBodyV2.Passenger p = new BuyOrderAirEntity.RequestBodyV2.Passenger();
        p.setPassengerId("c1");
        passengers.add(p);
        body.setPassengers(passengers);
        new BuyOrderFlightPresenter(activity).load(RequestBodyFactory.buyFlightOrderParams(body));

        SmsLogin.waitFor(() -> server.list(phone, "orders").size() > 0);
        JsonArray orders = server.list(phone, "orders");
        assertEquals(orders.toString(), 1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("张三", order.get("contactName").getAsString());
        assertEquals(0, order.get("state").getAsInt());
        assertTrue(!order.get("paid").getAsBoolean());
    }
}
