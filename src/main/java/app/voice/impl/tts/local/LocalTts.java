package app.voice.impl.tts.local;

import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.tts.ITTS;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * On-device TTS (voiceType 1) through the system TextToSpeech engine. Each play gets its own
 * utterance id; start, done and error of that utterance go to its callback.
 */
public class LocalTts implements ITTS {

    private static final String TAG = "LocalTts";

    private TextToSpeech textToSpeech;

    private volatile boolean initialized;

    private float volume = 1.0f;

    private final AtomicInteger utteranceSeq = new AtomicInteger();

    private final Map<String, ITTSCallBack> callbacks = new ConcurrentHashMap<>();

    private static class Holder {
        private static final LocalTts INSTANCE = new LocalTts();
    }

    public static LocalTts getInstance() {
        return Holder.INSTANCE;
    }

    private LocalTts() {
    }

    @Override
    public void init(final InitCallBack back) {
        if (initialized) {
            notifyInit(back, 0, null);
            return;
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(Global.getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.CHINA);
                    initialized = true;
                    notifyInit(back, 0, null);
                } else {
                    notifyInit(back, status, "TextToSpeech init failed: " + status);
                }
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                report(utteranceId, TTS_STATE_START, false);
            }

            @Override
            public void onDone(String utteranceId) {
                report(utteranceId, TTS_STATE_SUCCEED, true);
            }

            @Override
            public void onError(String utteranceId) {
                report(utteranceId, TTS_STATE_ERROR, true);
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                report(utteranceId, TTS_STATE_CANCEL, true);
            }
        });
    }

    private void notifyInit(InitCallBack back, int code, String msg) {
        if (back == null) {
            return;
        }
        try {
            if (msg == null) {
                back.onInitSucceed();
            } else {
                back.onInitError(code, msg);
            }
        } catch (RemoteException e) {
            LogUtil.e(TAG, "init callback failed: " + e);
        }
    }

    private void report(String utteranceId, int code, boolean last) {
        ITTSCallBack callBack = last ? callbacks.remove(utteranceId) : callbacks.get(utteranceId);
        if (callBack != null) {
            try {
                callBack.onResult(code);
            } catch (RemoteException e) {
                LogUtil.e(TAG, "onResult failed: " + e);
            }
        }
    }

    @Override
    public int release() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        initialized = false;
        callbacks.clear();
        return 0;
    }

    @Override
    public void play(String txt, ITTSCallBack itts) {
        if (!initialized || textToSpeech == null) {
            if (itts != null) {
                try {
                    itts.onResult(TTS_STATE_ERROR_NO_INIT);
                } catch (RemoteException e) {
                    LogUtil.e(TAG, "onResult failed: " + e);
                }
            }
            return;
        }
        String id = TAG + utteranceSeq.incrementAndGet();
        if (itts != null) {
            callbacks.put(id, itts);
        }
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume);
        if (textToSpeech.speak(txt, TextToSpeech.QUEUE_ADD, params, id) != TextToSpeech.SUCCESS) {
            report(id, TTS_STATE_ERROR, true);
        }
    }

    /** Tasks carry no text of their own here; QiWuTTSManager plays them through play(String). */
    @Override
    public void play(ITTSTask task, ITTSCallBack itts) {
    }

    @Override
    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        for (String id : callbacks.keySet()) {
            report(id, TTS_STATE_CANCEL, true);
        }
    }

    /** The system engine cannot pause: pause stops the current utterance. */
    @Override
    public void pause() {
        stop();
    }

    @Override
    public void resume() {
    }

    @Override
    public int setVolume(float volume) {
        if (volume < 0f || volume > 1f) {
            return -1;
        }
        this.volume = volume;
        return 0;
    }
}
