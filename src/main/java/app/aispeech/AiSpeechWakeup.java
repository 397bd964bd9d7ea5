package app.aispeech;

import app.audio.StubWakeup;

/**
 * AISpeech (DUI) wake-up engine. The DUI SDK is not part of this build, so it keeps words and
 * listeners and reports the words handed to onWakeup.
 */
public class AiSpeechWakeup extends StubWakeup {

    private static class Holder {
        private static final AiSpeechWakeup INSTANCE = new AiSpeechWakeup();
    }

    public static AiSpeechWakeup getInstance() {
        return Holder.INSTANCE;
    }

    private AiSpeechWakeup() {
    }
}
