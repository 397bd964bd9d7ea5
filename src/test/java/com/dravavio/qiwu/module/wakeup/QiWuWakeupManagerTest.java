package com.dravavio.qiwu.module.wakeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.android.baselibrary.utils.SPUtils;
import com.baidu.speech.EventManagerFactory;
import com.bothlent.sdk.CaeEngine;
import com.dravavio.qiwu.SdkConfig;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK wake-up manager refuses to start before the device is activated; once it is, a heard wake word reaches its listener, on the Baidu and the mic-array engine. */
@RunWith(RobolectricTestRunner.class)
public class QiWuWakeupManagerTest {

    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        SdkConfig.sdkReady = false;
    }

    private IWakeup.InitCallBack init(final List<String> into) {
        return new IWakeup.InitCallBack() {
            @Override
            public void onInitError(int code, String msg) {
                into.add("error " + code);
            }

            @Override
            public void onInitSucceed() {
                into.add("ok");
            }
        };
    }

    @Test
    public void wakeWordHeardAfterActivation() {
        List<String> inits = new CopyOnWriteArrayList<>();
        QiWuWakeupManager wakeup = QiWuWakeupManager.getInstance();
        wakeup.init(init(inits));
        assertEquals(List.of("error -52"), inits);

        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate(); // activates the device as the app does
        SmsLogin.waitFor(() -> SdkConfig.sdkReady);
        wakeup.init(init(inits));
        assertEquals("ok", inits.get(inits.size() - 1));

        IWakeupListener listener = new IWakeupListener() {
            @Override
            public void onWakeUp(String word) {
                heard.add(word);
            }

            @Override
            public void onWakeupStateChange(int code, String message) {
                heard.add("state " + code);
            }
        };
        wakeup.setWakeupListener(listener);
        wakeup.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EventManagerFactory.hearWakeupWord("小琪小琪"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("state 1002", "小琪小琪"), heard);

        wakeup.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("state 1003", heard.get(heard.size() - 1));
        assertFalse(EventManagerFactory.hearWakeupWord("小琪小琪"));

        // type 4: the mic-array keyword spotter hears only the words it was given
        assertEquals(-50, wakeup.changeEngine(4));
        wakeup.setWakeupListener(listener);
        wakeup.setWakeupWords(List.of("小琪小琪"));
        wakeup.start();
        assertFalse(CaeEngine.hearWakeupWord("你好"));
        assertTrue(CaeEngine.hearWakeupWord("小琪小琪"));
        assertEquals(List.of("state 0", "小琪小琪"), heard.subList(heard.size() - 2, heard.size()));
    }
}
