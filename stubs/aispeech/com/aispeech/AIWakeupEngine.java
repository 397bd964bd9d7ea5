// Stand-in for the AISpeech DUI SDK's wake-up engine (com.aispeech.AIWakeupEngine): the native keyword spotter
// can't run here. A started engine listens for the words it was started with and reports one only when
// hearWakeupWord(word) is called with it; stopped or destroyed, it hears nothing.
package com.aispeech;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AIWakeupEngine {

    public interface Listener {
        void onWakeup(String word);
    }

    private static final List<AIWakeupEngine> STARTED = new CopyOnWriteArrayList<>();

    private final List<String> words = new ArrayList<>();
    private Listener listener;

    public synchronized void start(List<String> wakeupWords, Listener l) {
        words.clear();
        words.addAll(wakeupWords);
        listener = l;
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
    }

    public void stop() {
        STARTED.remove(this);
    }

    /** A word said near the device; returns whether a started engine listening for it heard it. */
    public static boolean hearWakeupWord(String word) {
        boolean heard = false;
        for (AIWakeupEngine engine : STARTED) {
            Listener l;
            synchronized (engine) {
                l = engine.words.contains(word) ? engine.listener : null;
            }
            if (l != null) {
                l.onWakeup(word);
                heard = true;
            }
        }
        return heard;
    }
}
