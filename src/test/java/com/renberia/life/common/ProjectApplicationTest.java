package com.renberia.life.common;

import static org.junit.Assert.assertTrue;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.qiwu.http.ApiFactory;
import com.renberia.life.api.RemoteApiClient;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After consent the process bootstrap wires the QiWu SDK to the app's backend. */
@RunWith(RobolectricTestRunner.class)
public class ProjectApplicationTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void bootstrapAfterConsentHandsTheSdkTheAppBackend() {
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        com.dravavio.qiwu.SdkConfig.sdkBaseUrl = "http://not-bootstrapped.invalid/";
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();

        assertTrue(ApiFactory.getInstance().getServiceApi() instanceof RemoteApiClient);
        assertTrue(com.dravavio.qiwu.SdkConfig.sdkBaseUrl.startsWith(UrlConst.ACCOUNT_SERVER));
    }
}
