package com.dravavio.qiwu.module.tts;

import static org.junit.Assert.assertEquals;

import com.android.baselibrary.utils.SPUtils;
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

/** Queued speech plays one text at a time, in order; a finished text starts the next. */
@RunWith(RobolectricTestRunner.class)
public class QiWuTTSManagerTest {

    /** An engine as a caller of setEngine supplies it: it records what it is asked to speak. */
    static class RecordingEngine implements ITTS {
        final List<String> spoken = new CopyOnWriteArrayList<>();
        volatile ITTSCallBack current;

        public void init(InitCallBack back) {
            try {
                back.onInitSucceed();
            } catch (android.os.RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        public void play(String txt, ITTSCallBack cb) {
            spoken.add(txt);
            current = cb;
        }

        public void play(ITTSTask task, ITTSCallBack cb) {
        }

        public int release() {
            return 0;
        }

        public void stop() {
        }

        public void pause() {
        }

        public void resume() {
        }

        public int setVolume(float volume) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    @Test
    public void queuedTextsPlayOneAfterAnother() throws Exception {
        RecordingEngine engine = new RecordingEngine();
        List<Integer> results = new CopyOnWriteArrayList<>();
        ITTS.ITTSCallBack cb = new ITTS.ITTSCallBack() {
            @Override
            public void onResult(int code) {
                results.add(code);
            }
        };
        QiWuTTSManager tts = QiWuTTSManager.getInstance();
        tts.setEngine(engine, null);

        tts.play(new TtsTask("一", 0), cb);
        tts.play(new TtsTask("二", 0), cb);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 1);
        Thread.sleep(200);
        assertEquals(List.of("一"), engine.spoken);

        engine.current.onResult(ITTS.TTS_STATE_SUCCEED);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 2);
        assertEquals(List.of("一", "二"), engine.spoken);
        assertEquals(List.of(ITTS.TTS_STATE_SUCCEED), results);
    }

    @Test
    public void textQueuedWithoutCallbackStillStartsTheNext() throws Exception {
        RecordingEngine engine = new RecordingEngine();
        QiWuTTSManager tts = QiWuTTSManager.getInstance();
        tts.setEngine(engine, null);

        tts.play(new TtsTask("一", 3), null);
        tts.play(new TtsTask("二", 0), null);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 1);
        engine.current.onResult(ITTS.TTS_STATE_SUCCEED);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 2);
        assertEquals(List.of("一", "二"), engine.spoken);
        engine.current.onResult(ITTS.TTS_STATE_SUCCEED);
    }

    /** The engine's start code is no completion: the next text waits for the playing one's finish. */
    @Test
    public void startedTextKeepsTheNextWaiting() throws Exception {
        RecordingEngine engine = new RecordingEngine();
        List<Integer> results = new CopyOnWriteArrayList<>();
        ITTS.ITTSCallBack cb = new ITTS.ITTSCallBack() {
            @Override
            public void onResult(int code) {
                results.add(code);
            }
        };
        QiWuTTSManager tts = QiWuTTSManager.getInstance();
        tts.setEngine(engine, null);

        tts.play(new TtsTask("一", 3), cb);
        tts.play(new TtsTask("二", 0), cb);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 1);
        engine.current.onResult(ITTS.TTS_STATE_START);
        Thread.sleep(200);
        assertEquals(List.of("一"), engine.spoken);

        engine.current.onResult(ITTS.TTS_STATE_SUCCEED);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 2);
        assertEquals(List.of("一", "二"), engine.spoken);
        engine.current.onResult(ITTS.TTS_STATE_SUCCEED);
        assertEquals(List.of(ITTS.TTS_STATE_START, ITTS.TTS_STATE_SUCCEED, ITTS.TTS_STATE_SUCCEED), results);
    }

    /** An engine not ready yet answers a text at once (as TtsEngine does before its init): the next text still plays. */
    @Test
    public void textAnsweredAtOnceLeavesTheQueueFree() throws Exception {
        RecordingEngine engine = new RecordingEngine() {
            @Override
            public void play(String txt, ITTSCallBack cb) {
                super.play(txt, cb);
                if (spoken.size() == 1) {
                    try {
                        cb.onResult(TTS_STATE_ERROR_NO_INIT);
                    } catch (android.os.RemoteException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        };
        QiWuTTSManager tts = QiWuTTSManager.getInstance();
        tts.setEngine(engine, null);

        tts.play(new TtsTask("一", 3), null);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 1);
        tts.play(new TtsTask("二", 0), null);
        SmsLogin.waitFor(() -> engine.spoken.size() >= 2);
        assertEquals(List.of("一", "二"), engine.spoken);
        engine.current.onResult(ITTS.TTS_STATE_SUCCEED);
    }
}
