package app.aispeech;

import com.aispeech.AIWakeupEngine;

import java.util.List;

import app.audio.StubWakeup;

/**
 * AISpeech (DUI) wake-up engine: keeps words and listeners like StubWakeup and listens with the
 * DUI keyword spotter.
 */
public class AiSpeechWakeup extends StubWakeup {

    private final AIWakeupEngine engine = new AIWakeupEngine();

    private static class Holder {
        private static final AiSpeechWakeup INSTANCE = new AiSpeechWakeup();
    }

    public static AiSpeechWakeup getInstance() {
        return Holder.INSTANCE;
    }

    private AiSpeechWakeup() {
    }

    @Override
    protected void startEngine(List<String> words) {
        engine.start(words, this::onWakeup);
    }

    @Override
    protected void stopEngine() {
        engine.stop();
    }
}
