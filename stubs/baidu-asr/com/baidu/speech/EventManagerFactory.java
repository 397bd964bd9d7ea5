// Stand-in for the Baidu speech recognition / wake-up SDK (com.baidu.speech.EventManagerFactory): makes the "asr"
// recogniser or the "wp" wake-up engine. The native engines and the cloud recogniser can't run here: a recognition
// session hears no speech and finishes with error 6 / 6001 ("no speech") when stopped or after its silence timeout,
// unless hear(text) gives it the words said (then begin, partial results, end, final result, finish, exit);
// a wake-up session is ready and reports a word only when hearWakeupWord(word) is called.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManagerFactory {

    private EventManagerFactory() {
    }

    private static final List<Recognizer> RECOGNIZERS = new CopyOnWriteArrayList<>();
    private static final List<Wakeup> WAKEUPS = new CopyOnWriteArrayList<>();

    public static EventManager create(Context context, String name) {
        if ("asr".equals(name)) {
            Recognizer recognizer = new Recognizer();
            RECOGNIZERS.add(recognizer);
            return recognizer;
        }
        if ("wp".equals(name)) {
            Wakeup wakeup = new Wakeup();
            WAKEUPS.add(wakeup);
            return wakeup;
        }
        return null;
    }

    /**
     * What the user says into every running recognition session (set by a test or the start command).
     * Returns false when no session is running.
     */
    public static boolean hear(String text) {
        boolean heard = false;
        for (Recognizer recognizer : RECOGNIZERS) {
            heard |= recognizer.hear(text == null ? "" : text);
        }
        return heard;
    }

    /** A wake word heard by every started wake-up engine. Returns false when none is started. */
    public static boolean hearWakeupWord(String word) {
        boolean heard = false;
        for (Wakeup wakeup : WAKEUPS) {
            heard |= wakeup.hear(word);
        }
        return heard;
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private abstract static class Engine implements EventManager {

        final Handler handler = new Handler(Looper.getMainLooper());
        final List<EventListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        void post(final String name, final String params) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (EventListener l : listeners) {
                        l.onEvent(name, params, null, 0, 0);
                    }
                }
            });
        }
    }

    /** The recogniser: asr.start, asr.stop, asr.cancel. */
    private static final class Recognizer extends Engine {

        private static final long SILENCE_TIMEOUT_MS = 5000;
        private static final String NO_SPEECH =
                "{\"error\":6,\"sub_error\":6001,\"desc\":\"No speech\",\"origin_result\":{}}";

        private boolean running;

        private final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                finish();
            }
        };

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                handler.removeCallbacks(timeout);
                running = true;
                post("asr.ready", "{}");
                handler.postDelayed(timeout, SILENCE_TIMEOUT_MS);
            } else if ("asr.stop".equals(name)) {
                if (running) {
                    handler.removeCallbacks(timeout);
                    post("asr.end", "{}");
                    finish();
                }
            } else if ("asr.cancel".equals(name)) {
                if (running) {
                    handler.removeCallbacks(timeout);
                    running = false;
                    post("asr.exit", "{}");
                }
            }
        }

        boolean hear(String text) {
            if (!running) {
                return false;
            }
            handler.removeCallbacks(timeout);
            running = false;
            String half = text.substring(0, text.length() / 2);
            post("asr.begin", "{}");
            if (half.length() > 0) {
                post("asr.partial", partial("partial_result", half));
            }
            post("asr.partial", partial("partial_result", text));
            post("asr.end", "{}");
            post("asr.partial", partial("final_result", text));
            post("asr.finish", "{\"error\":0,\"sub_error\":0,\"desc\":\"Speech Recognize success.\",\"origin_result\":{}}");
            post("asr.exit", "{}");
            return true;
        }

        private static String partial(String type, String text) {
            return "{\"results_recognition\":[" + quote(text) + "],\"result_type\":\"" + type
                    + "\",\"best_result\":" + quote(text) + ",\"error\":0}";
        }

        private void finish() {
            if (!running) {
                return;
            }
            running = false;
            post("asr.finish", NO_SPEECH);
            post("asr.exit", "{}");
        }
    }

    /** The wake-up engine: wp.start, wp.stop. */
    private static final class Wakeup extends Engine {

        private boolean running;

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("wp.start".equals(name)) {
                running = true;
                post("wp.ready", "{}");
            } else if ("wp.stop".equals(name)) {
                if (running) {
                    running = false;
                    post("wp.exit", "{}");
                }
            }
        }

        boolean hear(String word) {
            if (!running || word == null) {
                return false;
            }
            post("wp.data", "{\"errorCode\":0,\"errorDesc\":\"wakup success\",\"word\":" + quote(word) + "}");
            return true;
        }
    }
}
