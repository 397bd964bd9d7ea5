package com.renberia.life.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.entity.OrderTaxiDetailEntity;
import com.renberia.life.entity.TaxiOrderEntitiy;
import com.renberia.life.manager.RequestBodyFactory;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.view.BuyTaxiOrderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Ordering a taxi (BuyOrderTaxiPresenter, as the home taxi card does) creates an unpaid taxi order on the
 * stand-in. The stand-in answers with the new order ids, not the order detail the presenter reads, so the view's
 * answer is not checked.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyOrderTaxiPresenterTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void orderingATaxiCreatesTheOrder() {
        String phone = "13800000011";
        SmsLogin.login(server, phone);
        TaxiOrderEntitiy req = new TaxiOrderEntitiy();
        req.setFromLat(39.9087);
        req.setFromLng(116.3975);
        req.setToLat(39.9990);
        req.setToLng(116.4700);
        req.setFromName("天安门");
        req.setToName("望京");
        req.setFromAddr("北京市东城区天安门");
        req.setToAddr("北京市朝阳区望京");
        req.setEstimatePrice("45.00");
        new BuyOrderTaxiPresenter(new BuyTaxiOrderView() {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }

            @Override
            public void showBuyOrderTaxi(OrderTaxiDetailEntity response, int mMode) {
            }
        }).load(RequestBodyFactory.buildTaxiOrderParams(req));

        SmsLogin.waitFor(() -> server.list(phone, "orders").size() > 0);
        JsonArray orders = server.list(phone, "orders");
        assertEquals(server.requests().toString(), 1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("taxi", order.get("orderType").getAsString());
        assertEquals("望京", order.get("toName").getAsString());
        assertEquals(0, order.get("state").getAsInt());
    }
}
