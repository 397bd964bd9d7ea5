package com.dravavio.sdktest;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.baidu.speech.EventManagerFactory;
import com.bothlent.sdk.CaeEngine;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * K11-K14 through the test app's voice pages, from its start: the SDK's own wake-up (set going by the start) and
 * the YuLiang page's keyword spotter, which wakes on its own word when the page gives it none.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTestFragmentTest {

    @Test
    public void voicePagesWakeUp() {
        SdkTestActivity sdk = SdkTestApp.start();
        SdkTestApp.open(sdk, "语音测试类");
        View page = SdkTestApp.open(sdk, "齐悟sdk语音测试");
        Screens.tap(page, "初始化唤醒引擎");
        SdkTestApp.waitForText(page, "唤醒初始化成功");
        Screens.tap(page, "启动唤醒");
        TestLogin.waitFor(() -> EventManagerFactory.hearWakeupWord("你好晓悟"));
        SdkTestApp.waitForText(page, "唤醒成功:你好晓悟1");
        sdk.onBackPressed();

        page = SdkTestApp.open(sdk, "鱼亮语音测试类");
        Screens.tap(page, "初始化sdk引擎");
        SdkTestApp.waitForText(page, "初始化成功");
        Screens.tap(page, "启动唤醒");
        assertTrue(CaeEngine.hearWakeupWord(CaeEngine.WAKEUP_WORD));
        SdkTestApp.waitForText(page, "唤醒成功：你好晓悟1");
    }
}
