package com.dravavio.qiwu.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Through the SDK's signed, encrypted transport, for a logged-in user the train skill API answers the service fee from the backend. */
@RunWith(RobolectricTestRunner.class)
public class NewTrainTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        SmsLogin.login(server, "13800138801");
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    @Test
    public void trainFeeComesFromBackend() {
        String[] result = new String[1];
        QWSkillAPIManager.getInstance().getTrain().getTrainFee(1, new APICallback<String>() {
            @Override
            public void onSucceed(String s) {
                result[0] = s;
            }

            @Override
            public void onError(int code, String msg) {
                result[0] = "error " + code + " " + msg;
            }
        });
        SmsLogin.waitFor(() -> result[0] != null);

        assertNotNull(result[0]);
        assertTrue(result[0], !result[0].startsWith("error"));
        assertTrue(server.requests().toString(), server.requests().toString().contains("train/service-fee"));
        // the query goes out AES-encrypted (SignInterceptor); the backend read the supply type from it
        assertTrue(result[0], result[0].contains("\"supplyType\":1"));
    }
}
