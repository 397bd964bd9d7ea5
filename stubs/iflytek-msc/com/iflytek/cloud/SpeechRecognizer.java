// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.SpeechRecognizer): the native engine and the cloud
// recogniser can't run here. A session hears no speech: it ends through the app's listener with "no speech"
// (SpeechError 10118) when stopped or after the front silence time (vad_bos), unless hear(text) gives it the
// words said (then begin, partials, end, final result); lexicon uploads report that the
// cloud can't be reached (20001). Parameters are kept as set.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private static final long DEFAULT_VAD_BOS_MS = 5000;

    private static SpeechRecognizer recognizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private boolean listening;
    private long audioBytes;

    private final Runnable silenceTimeout = new Runnable() {
        @Override
        public void run() {
            endSession(false);
        }
    };

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (initListener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    public static synchronized SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener l) {
        handler.removeCallbacks(silenceTimeout);
        listener = l;
        listening = true;
        audioBytes = 0;
        long vadBos = DEFAULT_VAD_BOS_MS;
        try {
            vadBos = Long.parseLong(params.get("vad_bos"));
        } catch (Exception ignored) {
            // keeps the default
        }
        handler.postDelayed(silenceTimeout, vadBos);
        return 0;
    }

    /** Audio handed in by the app (audio_source -1); nothing recognises it here. */
    public int writeAudio(byte[] data, int offset, int length) {
        if (!listening) {
            return SpeechError.ERROR_NO_SPEECH;
        }
        audioBytes += length;
        return 0;
    }

    /**
     * What the user says into the open session (set by a test or the start command): the session
     * reports it through its listener in the order the cloud engine does: begin of speech, the
     * text as two partial results, end of speech, then the closing empty result (ls true).
     * Returns false when no session is listening.
     */
    public boolean hear(final String text) {
        if (!listening) {
            return false;
        }
        handler.removeCallbacks(silenceTimeout);
        listening = false;
        final RecognizerListener l = listener;
        listener = null;
        if (l == null) {
            return true;
        }
        final String words = text == null ? "" : text;
        final int half = words.length() / 2;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onBeginOfSpeech();
                int sn = 1;
                if (half > 0) {
                    l.onResult(new RecognizerResult(resultJson(sn++, false, words.substring(0, half))), false);
                }
                l.onResult(new RecognizerResult(resultJson(sn++, false, words.substring(half))), false);
                l.onEndOfSpeech();
                l.onResult(new RecognizerResult(resultJson(sn, true, "")), true);
            }
        });
        return true;
    }

    /** One dictation result in the engine's JSON shape (sn, ls, ws[].cw[].w). */
    private static String resultJson(int sn, boolean last, String words) {
        String w = words.replace("\\", "\\\\").replace("\"", "\\\"");
        return "{\"sn\":" + sn + ",\"ls\":" + last + ",\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"" + w + "\"}]}]}";
    }

    public void stopListening() {
        if (listening) {
            handler.removeCallbacks(silenceTimeout);
            endSession(true);
        }
    }

    public void cancel() {
        handler.removeCallbacks(silenceTimeout);
        listening = false;
        listener = null;
    }

    public boolean isListening() {
        return listening;
    }

    private void endSession(final boolean stopped) {
        if (!listening) {
            return;
        }
        listening = false;
        final RecognizerListener l = listener;
        listener = null;
        if (l == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    l.onEndOfSpeech();
                }
                l.onError(new SpeechError(SpeechError.ERROR_NO_SPEECH, "您好像没有说话哦."));
            }
        });
    }

    public int updateLexicon(final String lexiconName, String lexiconContent, final LexiconListener l) {
        if (l != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.onLexiconUpdated(lexiconName, new SpeechError(SpeechError.ERROR_NO_NETWORK, "无有效的网络连接."));
                }
            });
        }
        return 0;
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (recognizer == this) {
                recognizer = null;
            }
        }
        return true;
    }
}
