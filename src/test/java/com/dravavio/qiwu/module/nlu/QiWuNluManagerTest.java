package com.dravavio.qiwu.module.nlu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.bean.skillbean.FlightBean;
import com.dravavio.qiwu.bean.skillbean.MsgBean;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** A text sent through QiWuNluManager comes back as its scene, with the skill data the caller parses. */
@RunWith(RobolectricTestRunner.class)
public class QiWuNluManagerTest {

    @Test
    public void flightQuestionAnswersItsTickets() {
        AppTestSupport.setUp();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        TestLogin.waitFor(() -> SdkConfig.sdkReady);

        final Object[] got = new Object[2];
        // the flight test page's question
        QiWuNluManager.getInstance().request("订一张10天后成都到西安的飞机票", new INluManager.NLUResultCallBack() {
            @Override
            public void onResult(Scene scene, String result) {
                got[1] = result;
                got[0] = scene;
            }

            @Override
            public void onError(int code, String msg) {
                got[0] = code + msg;
            }
        });
        TestLogin.waitFor(() -> got[0] != null);

        assertEquals(2, ((Scene) got[0]).getIntent_type());
        MsgBean<FlightBean> flights = GsonUtil.fromJson((String) got[1], new TypeToken<MsgBean<FlightBean>>() {
        }.getType());
        FlightBean.TicketsBean ticket = flights.getData().getTickets().get(0);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis() + 10 * 24L * 3600 * 1000);
        assertEquals(day + " 09:15", ticket.getDeparture_time().get(0));
        assertEquals("[CTU]", ticket.getDeparture_city_code().toString());
        assertEquals("[SIA]", ticket.getArrival_city_code().toString());
    }
}
