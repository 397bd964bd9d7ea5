package com.renberia.life.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.bean.ResponseBean;
import com.google.gson.JsonObject;
import com.dravavio.qiwu.http.ApiFactory;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import retrofit2.Response;
import stubserver.StubServer;

/** The QiWu SDK's Retrofit client reaches the app backend (ACCOUNT_SERVER) as the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class RemoteApiClientTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        // a launch after the user agreed: the process bootstrap hands the SDK its client and host
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    @After
    public void logOutOfThisProcess() {
        User.set(new UserEntity.DataBean());
    }

    @Test
    public void sdkOrderListComesFromTheAppBackend() throws Exception {
        TestLogin.login("13900000161");
        JsonObject order = new JsonObject();
        order.addProperty("id", "9161");
        order.addProperty("orderId", "O9161");
        order.addProperty("state", 0);
        server.list("13900000161", "orders").add(order);

        Response<ResponseBean> response = ApiFactory.getInstance().getServiceApi().getOrders(new HashMap<>()).execute();

        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/sdk/order"));
        assertTrue(ApiFactory.getInstance().getServiceApi() instanceof RemoteApiClient);
        assertEquals(0, response.body().getRetcode());
        assertTrue(response.body().getPayload(), response.body().getPayload().contains("O9161"));
    }
}
