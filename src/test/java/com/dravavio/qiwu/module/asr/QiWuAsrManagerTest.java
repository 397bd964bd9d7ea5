package com.dravavio.qiwu.module.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.android.baselibrary.utils.SPUtils;
import com.aispeech.AIAsrEngine;
import com.altemex.sdk.s0;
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

/**
 * The SDK recogniser manager switches engines by type (unknown types refused, loaded ones reused) and the
 * Unisound and AISpeech engines hand what is said to their listener in order: begin, partial texts, end, final text.
 */
@RunWith(RobolectricTestRunner.class)
public class QiWuAsrManagerTest {

    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate(); // activates the device as the app does
        SmsLogin.waitFor(() -> SdkConfig.sdkReady);
    }

    @Test
    public void switchesEnginesAndReportsSpeechInOrder() {
        QiWuAsrManager asr = QiWuAsrManager.getInstance();
        assertEquals(-51, asr.changeEngine(9));
        asr.changeEngine(1);
        assertEquals(0, asr.changeEngine(1)); // already loaded

        asr.changeEngine(0, new IAsr.InitCallBack() {
            @Override
            public void onInitError(int errorCode, String errorMsg) {
                events.add("init error " + errorCode);
            }

            @Override
            public void onInitSucceed() {
                events.add("init");
            }
        });
        IAsrListener listener = new IAsrListener() {
            public void onRecordStart() {
                events.add("record");
            }

            public void onRecordStop() {
                events.add("record stop");
            }

            public void onSpeechBegin() {
                events.add("begin");
            }

            public void onSpeechEnd() {
                events.add("end");
            }

            public void onVolume(float volume) {
            }

            public void onPartialText(String text) {
                events.add("partial " + text);
            }

            public void onFinishText(String text) {
                events.add("final " + text);
            }

            public void onFinishError(int errorCode, String errorMsg) {
                events.add("error " + errorCode);
            }

            public void onArsStop() {
            }
        };
        asr.setAsrListener(listener);
        asr.start(new AsrTask() {
            @Override
            public void onArsSucceed(String text) {
                events.add("task " + text);
            }

            @Override
            public void onArsFail() {
                events.add("task failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asr.isRecognize());

        assertTrue(s0.hear("打开空调"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("init", "record", "begin", "partial 打开", "partial 打开空调", "end", "final 打开空调", "task 打开空调"),
                events);
        assertFalse(asr.isRecognize());

        // type 5: the AISpeech cloud recogniser
        events.clear();
        asr.changeEngine(5);
        asr.setAsrListener(listener);
        asr.start();
        assertTrue(AIAsrEngine.hear("打开空调"));
        assertEquals(List.of("record", "begin", "partial 打开", "final 打开空调", "end", "record stop"), events);
    }
}
