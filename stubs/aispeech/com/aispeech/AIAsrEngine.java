// Stand-in for the AISpeech DUI SDK's cloud recogniser (com.aispeech.AIAsrEngine): the cloud can't be reached here.
// A session hears no speech and ends with error 70904 ("no speech") when stopped, unless hear(text) gives it the
// words said: then begin of speech, the first half of the text as a partial result, the whole text as the final
// result, end of speech. A cancelled session reports nothing. Vocabularies are kept per slot as given.
package com.aispeech;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AIAsrEngine {

    public static final int ERROR_NO_SPEECH = 70904;

    public interface Listener {
        void onBeginningOfSpeech();

        void onResults(String text, boolean last);

        void onEndOfSpeech();

        void onError(int code, String message);
    }

    private static final List<AIAsrEngine> LISTENING = new CopyOnWriteArrayList<>();

    private final Map<String, List<String>> vocabs = new HashMap<>();
    private Listener listener;

    public void start(Listener l) {
        listener = l;
        if (!LISTENING.contains(this)) {
            LISTENING.add(this);
        }
    }

    public void stop() {
        if (LISTENING.remove(this) && listener != null) {
            listener.onEndOfSpeech();
            listener.onError(ERROR_NO_SPEECH, "no speech");
        }
    }

    public void cancel() {
        LISTENING.remove(this);
    }

    public synchronized void updateVocab(String slot, List<String> words) {
        vocabs.put(slot, words == null ? new ArrayList<String>() : new ArrayList<>(words));
    }

    /** What the user says into every listening session; returns false when none listens. */
    public static boolean hear(String text) {
        boolean heard = false;
        String words = text == null ? "" : text;
        for (AIAsrEngine engine : LISTENING) {
            LISTENING.remove(engine);
            Listener l = engine.listener;
            if (l != null) {
                l.onBeginningOfSpeech();
                if (words.length() > 1) {
                    l.onResults(words.substring(0, words.length() / 2), false);
                }
                l.onResults(words, true);
                l.onEndOfSpeech();
            }
            heard = true;
        }
        return heard;
    }
}
