package com.renberia.life.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.api.RetrofitFactory;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.google.gson.JsonObject;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.User;
import com.renberia.life.entity.OrderTaxiEntity;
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

import okhttp3.FormBody;
import okhttp3.Request;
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

    /** The SDK's open taxi order (Taxi.unfinished) is asked of the app backend and answered. */
    @Test
    public void sdkUnfinishedTaxiOrderComesFromTheAppBackend() {
        TestLogin.login("13900000162");
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "T9162");
        order.addProperty("orderType", "taxi");
        order.addProperty("state", 1);
        server.list("13900000162", "orders").add(order);
        Object[] got = new Object[1];
        QWSkillAPIManager.getInstance().getTaxi().unfinished(new APICallback<OrderTaxiEntity>() {
            @Override
            public void onSucceed(OrderTaxiEntity o) {
                got[0] = o;
            }

            @Override
            public void onError(int code, String msg) {
                got[0] = code + " " + msg;
            }
        });
        TestLogin.waitFor(() -> got[0] != null);

        assertTrue(String.valueOf(got[0]), got[0] instanceof OrderTaxiEntity);
        assertEquals("T9162", ((OrderTaxiEntity) got[0]).getOrderId());
    }

    /** A POST whose body is a plain form, not the JSON the SDK's transport signs, still goes out through it as it is. */
    @Test
    public void formPostGoesOutThroughTheSdkTransport() throws Exception {
        Request post = new Request.Builder().url(server.baseUrl() + "api/v3/train/ctrip/account/switch")
                .post(new FormBody.Builder().add("userName12306", "li12306").build()).build();
        RetrofitFactory.getInstance().createRetrofit(server.baseUrl(), ApiFactory.getInstance().getCommInterceptor())
                .callFactory().newCall(post).execute().close();

        assertTrue(server.requests().toString(), server.requests().contains("POST api/v3/train/ctrip/account/switch"));
    }
}
