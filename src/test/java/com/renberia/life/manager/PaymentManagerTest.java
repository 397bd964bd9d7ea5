package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.renberia.life.audio.ActionResultCallback;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubserver.StubServer;

/** A wallet top-up creates a deposit and pays it with Alipay; unpaid by default, finished only when Alipay reports 9000. */
@RunWith(RobolectricTestRunner.class)
public class PaymentManagerTest {
    private StubServer server;
    private ActionResultCallback.ActionStatus status;
    private String orderId;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login("13900000020");
    }

    private void topUp() {
        status = null;
        PaymentManager.getInstance().pay(null, "50", "ALI_PAY", (s, action, id) -> {
            status = s;
            orderId = id;
        });
        TestLogin.waitFor(() -> status != null);
    }

    @After
    public void logOutOfThisProcess() {
        com.renberia.life.common.User.set(new com.renberia.life.entity.UserEntity.DataBean());
    }

    @Test
    public void topUpIsCancelledUnlessAlipayConfirms() {
        topUp();
        assertTrue(server.requests().contains("POST api/v2/wallet/deposits"));
        assertEquals(ActionResultCallback.ActionStatus.CANCEL, status);

        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        topUp();
        assertEquals(ActionResultCallback.ActionStatus.FINISH, status);
        assertEquals(PaymentManager.getInstance().getOrderId(), orderId);
    }
}
