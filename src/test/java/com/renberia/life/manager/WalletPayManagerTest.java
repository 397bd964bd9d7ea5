package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.renberia.life.audio.PayResultCallback;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** S19: paying an order with Alipay fetches the prepay string and hands it to Alipay; an unpaid answer is reported as cancelled and the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayManagerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @After
    public void logOutOfThisProcess() {
        com.renberia.life.common.User.set(new com.renberia.life.entity.UserEntity.DataBean());
    }

    @Test
    public void alipayPaymentNotMadeIsReportedCancelled() {
        TestLogin.login("13900000019");
        JsonObject order = new JsonObject();
        order.addProperty("id", "9019");
        order.addProperty("orderId", "O9019");
        order.addProperty("total", "12.00");
        order.addProperty("state", 0);
        server.list("13900000019", "orders").add(order);

        final PayResultCallback.PayStatus[] result = new PayResultCallback.PayStatus[1];
        WalletPayManager.getInstance().startAlipayPay(new ArrayList<>(Collections.singletonList("O9019")),
                (status, channel, ids) -> result[0] = status);
        TestLogin.waitFor(() -> result[0] != null);

        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/payment/alipay/prepay"));
        assertEquals(PayResultCallback.PayStatus.CANCEL, result[0]);
        assertEquals("0", server.order("O9019").get("state").getAsString());
    }
}
