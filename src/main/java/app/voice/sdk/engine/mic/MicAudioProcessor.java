package app.voice.sdk.engine.mic;

import app.audio.BothlentAudioProcessor;

/**
 * The SDK's shared microphone front-end: one BothlentAudioProcessor for the whole process.
 */
public class MicAudioProcessor extends BothlentAudioProcessor {

    private static class Holder {
        private static final MicAudioProcessor INSTANCE = new MicAudioProcessor();
    }

    public static MicAudioProcessor getInstance() {
        return Holder.INSTANCE;
    }

    private MicAudioProcessor() {
    }
}
