package com.dravavio.sdktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.altemex.sdk.s0;
import com.baidu.speech.EventManagerFactory;
import com.bothlent.sdk.CaeEngine;
import com.dravavio.comm.Global;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The test app's voice pages, from its start: the SDK's own wake-up (set going by the start) and
 * the YuLiang page's keyword spotter, which wakes on its own word when the page gives it none; the QiWu page's
 * recogniser started without a task, and its wake-up switched to the mic-array spotter; the recorder page
 * shows what the microphone (Robolectric's AudioRecord, fed by the test) gives and writes it to its file.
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
        SdkTestApp.open(sdk, "声翰语音测试");
        sdk.onBackPressed(); // leaving it releases a recogniser never started: the app stays up for the next page

        page = SdkTestApp.open(sdk, "鱼亮语音测试类");
        Screens.tap(page, "初始化sdk引擎");
        SdkTestApp.waitForText(page, "初始化成功");
        Screens.tap(page, "启动唤醒");
        assertTrue(CaeEngine.hearWakeupWord(CaeEngine.WAKEUP_WORD));
        SdkTestApp.waitForText(page, "唤醒成功：你好晓悟1");
    }

    @Test
    public void qiWuPageShowsWordsHeard() {
        View page = voicePage("齐悟sdk语音测试");
        Screens.tap(page, "初始化识别引擎");
        SdkTestApp.waitForText(page, "识别引擎初始化成功");
        Screens.tap(page, "启动识别");
        TestLogin.waitFor(() -> s0.hear("明天去苏州的高铁"));
        SdkTestApp.waitForText(page, "最终文本：明天去苏州的高铁");
    }

    @Test
    public void iflytekStopWaitsForTheSessionsAnswer() {
        View page = voicePage("讯飞语音测试");
        Screens.tap(page, "初始化识别引擎");
        SdkTestApp.waitForText(page, "识别引擎初始化成功");
        Screens.tap(page, "启动识别");
        Screens.tap(page, "停止识别"); // ends the speech: the session answers (here: nothing heard), not thrown away
        SdkTestApp.waitForText(page, "识别出错--errCode10118");
    }

    @Test
    public void qiWuWakeupSwitchKeepsPageListenerAndWords() {
        View page = voicePage("齐悟sdk语音测试");
        Screens.tap(page, "初始化唤醒引擎");
        SdkTestApp.waitForText(page, "唤醒初始化成功");
        Screens.tap(page, "切换云之声唤醒引擎");
        Screens.tap(page, "启动唤醒");
        assertTrue(CaeEngine.hearWakeupWord("晓悟你好")); // the page's second word: the spotter has the page's words
        SdkTestApp.waitForText(page, "唤醒成功:晓悟你好1");

        Screens.tap(page, "切换百度唤醒引擎"); // back to the SDK's own engine, which the other tests here wake
        Screens.tap(page, "启动唤醒");
        TestLogin.waitFor(() -> EventManagerFactory.hearWakeupWord("你好晓悟"));
        SdkTestApp.waitForText(page, "唤醒成功:你好晓悟2");
    }

    /** The Baidu page's speech, stopped, is reported cancelled once: a later stop with nothing speaking reports nothing. */
    @Test
    public void baiduSpeechStoppedIsCancelledOnce() {
        View page = voicePage("百度语音测试");
        Screens.tap(page, "初始化tts播报");
        SdkTestApp.waitForText(page, "百度tts初始化成功");
        Screens.tap(page, "开始播放");
        SdkTestApp.waitForText(page, "播报开始");
        Screens.tap(page, "停止播放");
        SdkTestApp.waitForText(page, "播报被取消");
        Screens.tap(page, "初始化tts播报");
        SdkTestApp.waitForText(page, "百度tts初始化成功");
        Screens.tap(page, "停止播放"); // nothing is speaking now
        assertFalse(Screens.texts(page), Screens.texts(page).contains("播报被取消"));
    }

    @Test
    public void recorderPageRecordsTheMicrophone() throws IOException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // the microphone hears 7s
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, (byte) 7);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        View page = voicePage("录音组件测试类");
        Screens.tap(page, "初始化录音组件");
        Screens.tap(page, "开始录音");
        SdkTestApp.waitForText(page, "[7, 7, 7, 7");
        Screens.tap(page, "停止录音");

        File file = new File(Global.getExternalCacheDir() + "qiwu/audio/record.pcm");
        TestLogin.waitFor(() -> file.length() > 0);
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(7, in.read());
        }
    }

    /** The microphone gives short chunks (100 bytes a read): the recorder page's file holds no more than was heard. */
    @Test
    public void recorderPageWritesOnlyTheBytesHeard() {
        AtomicLong heard = new AtomicLong();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                int n = Math.min(100, sizeInBytes);
                Arrays.fill(audioData, offsetInBytes, offsetInBytes + n, (byte) 7);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                heard.addAndGet(n);
                return n;
            }
        });
        View page = voicePage("录音组件测试类");
        Screens.tap(page, "初始化录音组件");
        Screens.tap(page, "开始录音");
        File file = new File(Global.getExternalCacheDir() + "qiwu/audio/record.pcm");
        TestLogin.waitFor(() -> file.length() >= 2048);
        Screens.tap(page, "停止录音");

        assertTrue(file.length() + " bytes written, " + heard.get() + " heard", file.length() <= heard.get());
    }

    /** The noise-reduction page plays back the microphone's recording it wrote (7s heard, 7s played). */
    @Test
    public void caePagePlaysItsRecording() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, (byte) 7);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        AtomicBoolean played = new AtomicBoolean();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.compareAndSet(false, data.length > 0 && data[0] == 7));
        View page = voicePage("降噪组件测试类");
        Screens.tap(page, "初始话录音管理");
        SdkTestApp.waitForText(page, "初始化成功");
        Screens.tap(page, "开始录音");
        File file = new File(Global.getExternalCacheDir() + "qiwu/audio/record.pcm");
        TestLogin.waitFor(() -> file.length() > 0);
        Screens.tap(page, "停止录音");
        Screens.tap(page, "播放录音");
        TestLogin.waitFor(played::get);
        assertTrue(played.get());
    }

    /** The SDK's test app: its 语音测试类 list, then the page named there. */
    private static View voicePage(String name) {
        SdkTestActivity sdk = SdkTestApp.start();
        SdkTestApp.open(sdk, "语音测试类");
        return SdkTestApp.open(sdk, name);
    }
}
