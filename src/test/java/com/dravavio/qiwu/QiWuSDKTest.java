package com.dravavio.qiwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app bootstrap initialises the QiWu SDK; missing audio permission is reported as -20. */
@RunWith(RobolectricTestRunner.class)
public class QiWuSDKTest {

    private final String[] outcome = new String[1];

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        SdkConfig.sdkReady = false;
        QiWuSDK.getInstance().setInitListener(new IQiWuSDK.InitListener() {
            @Override
            public void onInitSucceed() {
                outcome[0] = "ok";
            }

            @Override
            public void onInitError(int errorCode, String errorMsg) {
                outcome[0] = String.valueOf(errorCode);
            }
        });
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
    }

    private void bootstrap() {
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        SmsLogin.waitFor(() -> outcome[0] != null);
    }

    @Test
    public void bootstrapInitialisesTheSdk() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        bootstrap();
        assertEquals("ok", outcome[0]);
        assertTrue(SdkConfig.sdkReady);
    }

    @Test
    public void missingRecordAudioFailsInit() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        bootstrap();
        assertEquals("-20", outcome[0]);
    }
}
