package com.renberia.life.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.baselibrary.entity.EventBusEntity;
import com.google.gson.JsonObject;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.testing.TestLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Following a taxi order. The home starts TaxiService with the order's id and the passenger's position
 * (NewMainActivity.startTaxiService); the service polls the order from the stand-in and posts each answer as
 * the "刷新打车" event the home's taxi map shows; stopping the service ends the polling.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiServiceTest {
    private StubServer server;
    private final List<OrderTaxiDetailEntity> refreshed = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity e) {
        if ("刷新打车".equals(e.getMessage())) {
            refreshed.add((OrderTaxiDetailEntity) e.getData());
        }
    }

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void followingAnOrderPollsItUntilStopped() throws InterruptedException {
        String phone = "13800000012";
        SmsLogin.login(server, phone);
        // an order a driver has taken
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "T900001");
        order.addProperty("orderType", "taxi");
        order.addProperty("state", 2);
        order.addProperty("driverName", "王师傅");
        server.list(phone, "orders").add(order);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaxiService.class);
        intent.putExtra("orderIds", "T900001");
        intent.putExtra("passengerLat", 39.9087);
        intent.putExtra("passengerLng", 116.3975);
        ServiceController<TaxiService> service = Robolectric.buildService(TaxiService.class, intent).create().startCommand(0, 1);

        SmsLogin.waitFor(() -> refreshed.size() == 1);
        assertEquals(server.requests().toString(), 1, refreshed.size());
        assertEquals("T900001", refreshed.get(0).getOrderId());
        assertEquals(2, refreshed.get(0).getState());
        assertEquals("王师傅", refreshed.get(0).getDriverName());

        // the next poll comes after the interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaxiService.POLLING_INTERVAL));
        SmsLogin.waitFor(() -> refreshed.size() == 2);
        assertEquals(2, polls());

        service.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * TaxiService.POLLING_INTERVAL));
        TestLogin.waitOut(Duration.ofMillis(300));
        assertEquals(2, polls());
        assertEquals(2, refreshed.size());
    }

    private long polls() {
        return server.requests().stream().filter("GET api/v2/order/taxi"::equals).count();
    }
}
