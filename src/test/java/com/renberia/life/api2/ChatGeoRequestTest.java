package com.renberia.life.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.manager.LocationHelper;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The first location fix is sent to chat_geo; a fix a few metres away soon after is not sent again. */
@RunWith(RobolectricTestRunner.class)
public class ChatGeoRequestTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        ChatGeoRequest.cachedLocation = null;
    }

    private static AMapLocation fix(double lat, double lng) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private long geoRequests() {
        return server.requests().stream().filter("POST api/chat/geo"::equals).count();
    }

    @After
    public void logOutOfThisProcess() {
        com.renberia.life.common.User.set(new com.renberia.life.entity.UserEntity.DataBean());
    }

    @Test
    public void firstFixIsSentAndSmallMovesAreNot() {
        TestLogin.login("13900000022");
        final List<Object> answers = new ArrayList<>();
        new ChatGeoRequest().loadData(() -> RuntimeEnvironment.getApplication(), null, new PresenterCallback<Object>() {
            @Override
            public void onSuccess(Object data, boolean fromCache) {
                answers.add(data);
            }
        });

        LocationHelper.getInstance().onLocationChanged(fix(39.9087, 116.3975));
        TestLogin.waitFor(() -> !answers.isEmpty());
        assertEquals(1, geoRequests());
        assertEquals(39.9087, ChatGeoRequest.getCachedLocation().getLatitude(), 1e-6);

        LocationHelper.getInstance().onLocationChanged(fix(39.90871, 116.39751));
        TestLogin.waitOut(java.time.Duration.ofSeconds(5));
        assertEquals(1, geoRequests());
        assertTrue(answers.size() == 1);
    }
}
