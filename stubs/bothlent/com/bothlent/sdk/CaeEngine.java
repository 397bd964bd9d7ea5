// Stand-in for the Bothlent mic-array SDK (com.bothlent.sdk.CaeEngine): its native front-end (echo cancelling,
// beam forming) and keyword spotter can't run here. write() takes 16 kHz 16-bit microphone audio and gives the
// recorded, the echo-cancelled and the beam-formed audio through the listener: with one microphone and no playback
// reference there is no echo or beam to take out, so all three equal the input. While wake-up is started with a
// list of words, a word is heard only when hearWakeupWord(word) is called with one of them. Started with no words, it
// listens for the wake word it ships with, WAKEUP_WORD 你好晓悟 (the app's own, which its prompts ask users to say).
package com.bothlent.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CaeEngine {

    public static final int AUDIO_RECORD = 0;
    public static final int AUDIO_DEAL = 1;
    public static final int AUDIO_CAE = 2;

    public interface Listener {
        void onAudio(int type, byte[] data, int size);

        void onWakeup(String word);
    }

    public static final String WAKEUP_WORD = "你好晓悟";

    private static final List<CaeEngine> WAKING = new CopyOnWriteArrayList<>();

    private final List<String> words = new ArrayList<>();
    private volatile Listener listener;

    public void setListener(Listener l) {
        listener = l;
    }

    public void write(byte[] data, int offset, int size) {
        Listener l = listener;
        if (l == null || size <= 0) {
            return;
        }
        byte[] in = new byte[size];
        System.arraycopy(data, offset, in, 0, size);
        l.onAudio(AUDIO_RECORD, in, size);
        l.onAudio(AUDIO_DEAL, in.clone(), size);
        l.onAudio(AUDIO_CAE, in.clone(), size);
    }

    public synchronized void startWakeup(List<String> wakeupWords) {
        words.clear();
        words.addAll(wakeupWords.isEmpty() ? Collections.singletonList(WAKEUP_WORD) : wakeupWords);
        if (!WAKING.contains(this)) {
            WAKING.add(this);
        }
    }

    public void stopWakeup() {
        WAKING.remove(this);
    }

    /** A word said near the device; returns whether a started engine listening for it heard it. */
    public static boolean hearWakeupWord(String word) {
        boolean heard = false;
        for (CaeEngine engine : WAKING) {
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
