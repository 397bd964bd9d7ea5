// Stand-in for the Baidu TTS SDK (com.baidu.tts.client.SpeechSynthesizer): the online synthesiser can't be reached
// here. Settings are kept as set; each utterance ends through the app's listener with an error (no network) and
// no sound. Calls before initTts answer "not initialised".
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_SPEED = "spd";

    /** Result code of a call that was taken. */
    public static final int SUCCESS = 0;
    /** Result code of a call made before initTts. */
    public static final int ERROR_NOT_INIT = -102;
    /** Error code of an utterance the online service could not synthesise. */
    public static final int ERROR_ONLINE_UNREACHABLE = -8;

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private String appId;
    private String apiKey;
    private String secretKey;
    private SpeechSynthesizerListener listener;
    private TtsMode mode;
    private boolean initialised;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return SUCCESS;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return SUCCESS;
    }

    /** The keys are only checked by the online service, which can't be reached here. */
    public void auth(TtsMode mode) {
        this.mode = mode;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return SUCCESS;
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        initialised = true;
        return SUCCESS;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        return SUCCESS;
    }

    public int setStereoVolume(float left, float right) {
        if (!initialised) {
            return ERROR_NOT_INIT;
        }
        leftVolume = left;
        rightVolume = right;
        return SUCCESS;
    }

    public int speak(String text, final String utteranceId) {
        if (!initialised) {
            return ERROR_NOT_INIT;
        }
        final SpeechSynthesizerListener l = listener;
        if (l != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.onError(utteranceId, new SpeechError(ERROR_ONLINE_UNREACHABLE,
                            "online synthesis service can't be reached"));
                }
            });
        }
        return SUCCESS;
    }

    public int pause() {
        return initialised ? SUCCESS : ERROR_NOT_INIT;
    }

    public int resume() {
        return initialised ? SUCCESS : ERROR_NOT_INIT;
    }

    public int stop() {
        if (!initialised) {
            return ERROR_NOT_INIT;
        }
        handler.removeCallbacksAndMessages(null);
        return SUCCESS;
    }

    public int release() {
        stop();
        initialised = false;
        listener = null;
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        return SUCCESS;
    }
}
