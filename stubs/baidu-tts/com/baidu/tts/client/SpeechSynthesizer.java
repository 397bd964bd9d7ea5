// Stand-in for the Baidu TTS SDK (com.baidu.tts.client.SpeechSynthesizer): the online synthesiser can't be reached
// here. Settings are kept as set; utterances are spoken one after another, in the order of speak, on the main looper:
// each is synthesised as silence as long as its text would take (16 kHz mono 16-bit PCM, 120 ms a character, at most
// 30 s), then spoken over that time, the app's listener hearing synthesis start, data and finish, speech start,
// progress (characters spoken) and finish. pause holds the speaking utterance, resume goes on with it, stop drops it
// and those waiting, without a finish. Calls before initTts answer "not initialised".
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_SPEED = "spd";

    /** Result code of a call that was taken. */
    public static final int SUCCESS = 0;
    /** Result code of a call made before initTts. */
    public static final int ERROR_NOT_INIT = -102;
    private static final int SAMPLE_RATE = 16000;
    private static final int MILLIS_PER_CHAR = 120;
    private static final int MAX_MILLIS = 30000;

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
    /** Text and id of each utterance not yet finished; the first is the one speaking. */
    private final LinkedList<String[]> utterances = new LinkedList<>();
    private int spoken;
    private boolean paused;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            speakOn();
        }
    };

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

    public int speak(final String text, final String utteranceId) {
        if (!initialised) {
            return ERROR_NOT_INIT;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                utterances.add(new String[]{text == null ? "" : text, utteranceId});
                if (utterances.size() == 1) {
                    start();
                }
            }
        });
        return SUCCESS;
    }

    public int pause() {
        if (!initialised) {
            return ERROR_NOT_INIT;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!utterances.isEmpty() && !paused) {
                    paused = true;
                    handler.removeCallbacks(tick);
                }
            }
        });
        return SUCCESS;
    }

    public int resume() {
        if (!initialised) {
            return ERROR_NOT_INIT;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    paused = false;
                    handler.postDelayed(tick, step());
                }
            }
        });
        return SUCCESS;
    }

    public int stop() {
        if (!initialised) {
            return ERROR_NOT_INIT;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(tick);
                utterances.clear();
                paused = false;
            }
        });
        return SUCCESS;
    }

    /** Synthesises the first utterance and starts speaking it. */
    private void start() {
        String[] utterance = utterances.getFirst();
        int length = utterance[0].length();
        spoken = 0;
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            l.onSynthesizeStart(utterance[1]);
            l.onSynthesizeDataArrived(utterance[1], new byte[SAMPLE_RATE * 2 * step() * Math.max(1, length) / 1000], length);
            l.onSynthesizeFinish(utterance[1]);
            l.onSpeechStart(utterance[1]);
        }
        handler.postDelayed(tick, step());
    }

    /** Speaks one more character of the first utterance; after its last, finishes it and starts the next. */
    private void speakOn() {
        String[] utterance = utterances.getFirst();
        spoken = Math.min(spoken + 1, utterance[0].length());
        SpeechSynthesizerListener l = listener;
        if (spoken < utterance[0].length()) {
            if (l != null) {
                l.onSpeechProgressChanged(utterance[1], spoken);
            }
            handler.postDelayed(tick, step());
            return;
        }
        utterances.removeFirst();
        if (l != null) {
            l.onSpeechProgressChanged(utterance[1], spoken);
            l.onSpeechFinish(utterance[1]);
        }
        if (!utterances.isEmpty()) {
            start();
        }
    }

    /** The time one character of the first utterance takes. */
    private int step() {
        return Math.min(MILLIS_PER_CHAR, MAX_MILLIS / Math.max(1, utterances.getFirst()[0].length()));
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
