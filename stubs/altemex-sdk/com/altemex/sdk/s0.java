// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.s0, obfuscated name): the offline/online
// recogniser and wake-up engine that app.error.SpeechRecognizer2 extends. The native engine and the cloud can't
// run here. init reports "init done" (event 1129); a recognition session starts recording (1101), hears no
// speech and ends with an error and "recognition end" (1107) when stopped or after the front silence time
// (option 10045, seconds), unless hear(text) gives it the words said (then speech begin 1104, the text as
// "change" results 1201, speech end 1105, the final result, recognition end 1107). Wake-up (start("wakeup"))
// reports started (1101) and stopped (1102) and hears one of its words only when hearWakeupWord(word) is called
// (result 3201 with the word's local_asr text, then 3103). Grammar and vocabulary calls answer failure.
package com.altemex.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.error.AudioSource;
import app.error.WakeupListener;
import app.error.WakeupWord2;

public class s0 {

    public static final int EVENT_INIT_DONE = 1129;
    public static final int EVENT_RECORDING_START = 1101;
    public static final int EVENT_SPEECH_END = 1105;
    public static final int EVENT_RECOGNITION_END = 1107;
    public static final int EVENT_SPEECH_START = 1104;
    public static final int EVENT_WAKEUP_STOP = 1102;
    public static final int EVENT_WAKEUP_SUCCEED = 3103;
    /** Result type of online recognition text (net_asr). */
    public static final int RESULT_ASR = 1201;
    /** Result type of a wake-up word heard (local_asr). */
    public static final int RESULT_WAKEUP = 3201;
    /** Score reported for a heard wake-up word. */
    private static final float WAKEUP_SCORE = 5.0f;
    /** Volume option read on volume events. */
    public static final int OPTION_VOLUME = 1045;
    /** Front silence time option, in seconds. */
    public static final int OPTION_FRONT_VAD_SECONDS = 10045;
    /** Error of a session that heard no speech. */
    public static final int ERROR_NO_SPEECH = -61002;
    /** Result of grammar and vocabulary calls the missing engine can't do. */
    public static final int ERROR_UNAVAILABLE = -63502;

    private static final long DEFAULT_FRONT_VAD_MS = 5000;

    /** Engines made and not released, which hear and hearWakeupWord speak to. */
    private static final List<s0> ENGINES = new CopyOnWriteArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Object> options = new HashMap<>();
    private final List<WakeupWord2> wakeupWords = new ArrayList<>();
    private final Context context;
    private final String appKey;
    private final String secret;
    private WakeupListener listener;
    private AudioSource audioSource;
    private boolean initialized;
    private boolean recognizing;
    private boolean wakeupRunning;

    private final Runnable silenceTimeout = new Runnable() {
        @Override
        public void run() {
            endSession(false);
        }
    };

    public s0(Context context, String appKey, String secret) {
        this.context = context;
        this.appKey = appKey;
        this.secret = secret;
        ENGINES.add(this);
    }

    /** Engine state: 0 idle, 1 recognising, 2 waiting for the wake-up word. */
    protected int N() {
        return recognizing ? 1 : wakeupRunning ? 2 : 0;
    }

    public void init(String config) {
        initialized = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvent(EVENT_INIT_DONE, 0);
                }
            }
        });
    }

    public void setListener(WakeupListener listener) {
        this.listener = listener;
    }

    public void setOption(int key, Object value) {
        options.put(key, value);
    }

    /** The option's value; the volume reads 0 as nothing is heard. */
    public Object getOption(int key) {
        Object value = options.get(key);
        if (value == null && key == OPTION_VOLUME) {
            return 0;
        }
        return value;
    }

    public int setAudioSource(AudioSource audioSource) {
        this.audioSource = audioSource;
        return 0;
    }

    public void start() {
        start("");
    }

    public void start(String tag) {
        handler.removeCallbacks(silenceTimeout);
        if ("wakeup".equals(tag)) {
            wakeupRunning = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null && wakeupRunning) {
                        listener.onEvent(EVENT_RECORDING_START, 0);
                    }
                }
            });
            return;
        }
        recognizing = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && recognizing) {
                    listener.onEvent(EVENT_RECORDING_START, 0);
                }
            }
        });
        long frontVadMs = DEFAULT_FRONT_VAD_MS;
        Object seconds = options.get(OPTION_FRONT_VAD_SECONDS);
        if (seconds instanceof Number) {
            frontVadMs = (long) (((Number) seconds).floatValue() * 1000);
        }
        handler.postDelayed(silenceTimeout, frontVadMs);
    }

    public void stop() {
        if (recognizing) {
            handler.removeCallbacks(silenceTimeout);
            endSession(true);
        }
        if (wakeupRunning) {
            wakeupRunning = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEvent(EVENT_WAKEUP_STOP, 0);
                    }
                }
            });
        }
    }

    /**
     * What the user says into every open recognition session (set by a test or the start command), reported in
     * the engine's order. Returns false when no session is recognising.
     */
    public static boolean hear(String text) {
        boolean heard = false;
        for (s0 engine : ENGINES) {
            heard |= engine.hearText(text);
        }
        return heard;
    }

    private boolean hearText(String text) {
        if (!recognizing) {
            return false;
        }
        handler.removeCallbacks(silenceTimeout);
        recognizing = false;
        final String words = text == null ? "" : text;
        final String half = words.substring(0, words.length() / 2);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onEvent(EVENT_SPEECH_START, 0);
                if (half.length() > 0) {
                    listener.onResult(RESULT_ASR, netAsr("change", half, false));
                }
                listener.onResult(RESULT_ASR, netAsr("change", words, false));
                listener.onEvent(EVENT_SPEECH_END, 0);
                listener.onResult(RESULT_ASR, netAsr("partial", words, true));
                listener.onEvent(EVENT_RECOGNITION_END, 0);
            }
        });
        return true;
    }

    /** A wake-up word heard by every engine whose wake-up runs; only words set by setWakeupWord are heard. */
    public static boolean hearWakeupWord(String word) {
        boolean heard = false;
        for (s0 engine : ENGINES) {
            heard |= engine.hearWord(word);
        }
        return heard;
    }

    private boolean hearWord(String word) {
        if (!wakeupRunning || word == null) {
            return false;
        }
        boolean known = false;
        for (WakeupWord2 w : wakeupWords) {
            known |= word.equals(w.getWord());
        }
        if (!known) {
            return false;
        }
        final String result = "{\"local_asr\":[{\"result_type\":\"full\",\"score\":" + WAKEUP_SCORE
                + ",\"recognition_result\":" + quote(word) + "}]}";
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(RESULT_WAKEUP, result);
                    listener.onEvent(EVENT_WAKEUP_SUCCEED, 0);
                }
            }
        });
        return true;
    }

    private static String netAsr(String type, String text, boolean last) {
        return "{\"net_asr\":[{\"result_type\":\"" + type + "\",\"recognition_result\":" + quote(text)
                + ",\"last_result\":" + last + "}]}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public void cancel() {
        handler.removeCallbacks(silenceTimeout);
        recognizing = false;
        wakeupRunning = false;
    }

    private void endSession(final boolean stopped) {
        if (!recognizing) {
            return;
        }
        recognizing = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (stopped) {
                    listener.onEvent(EVENT_SPEECH_END, 0);
                }
                listener.onError(ERROR_NO_SPEECH, "no speech");
                listener.onEvent(EVENT_RECOGNITION_END, 0);
            }
        });
    }

    public void startWakeup() {
        wakeupRunning = true;
    }

    public void setWakeupWord(List<WakeupWord2> words) {
        wakeupWords.clear();
        if (words != null) {
            wakeupWords.addAll(words);
        }
    }

    public void setWakeUpWordListThreshold(List<WakeupWord2> words) {
        setWakeupWord(words);
    }

    public void updateWakeUpWordListThreshold(List<WakeupWord2> words) {
        setWakeupWord(words);
    }

    /** Online wake-up words need the cloud; none is set, so there is no id. */
    public String setOnlineWakeupWord(List<String> words) {
        return null;
    }

    /** User data goes to the cloud, which can't be reached; nothing is uploaded. */
    public void uploadUserData(Map<Integer, List<String>> data) {
    }

    public int compileGrammar(String grammar, String name, Map<String, List<String>> vocab) {
        return ERROR_UNAVAILABLE;
    }

    public int compileGrammar(String grammar, String name, String vocab) {
        return ERROR_UNAVAILABLE;
    }

    public int insertVocab(List<String> words, String name) {
        return ERROR_UNAVAILABLE;
    }

    public int insertVocab(String name, Map<String, List<String>> vocab) {
        return ERROR_UNAVAILABLE;
    }

    public int insertVocab(String name, String vocab) {
        return ERROR_UNAVAILABLE;
    }

    public int insertVocab_ext(String grammar, String name, String vocab) {
        return ERROR_UNAVAILABLE;
    }

    public int insertVocab_ext(String grammar, String name, Map<String, List<String>> vocab) {
        return ERROR_UNAVAILABLE;
    }

    public int loadCompiledJsgf(String name, String path) {
        return ERROR_UNAVAILABLE;
    }

    public int loadGrammar(String name, String path) {
        return ERROR_UNAVAILABLE;
    }

    public int loadGrammarSync(String name, String path) {
        return ERROR_UNAVAILABLE;
    }

    public int unloadGrammar(String name) {
        return ERROR_UNAVAILABLE;
    }

    /** Numbers need the engine's text normaliser; the text is given back as it is. */
    public String convertToArabicNumber(String text) {
        return text;
    }

    public String getVersion() {
        return "stand-in";
    }

    public String getFixEngineVersion() {
        return "";
    }

    public void release() {
        ENGINES.remove(this);
        cancel();
        initialized = false;
        listener = null;
        audioSource = null;
    }

    private void post(Runnable r) {
        handler.post(r);
    }
}
