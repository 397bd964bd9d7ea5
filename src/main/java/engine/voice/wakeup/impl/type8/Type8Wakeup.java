package engine.voice.wakeup.impl.type8;

import app.audio.StubWakeup;

/**
 * Wake-up engine of SdkConfig.primaryType 8: the mic-array keyword spotter of StubWakeup.
 */
public class Type8Wakeup extends StubWakeup {

    private static class Holder {
        private static final Type8Wakeup INSTANCE = new Type8Wakeup();
    }

    public static Type8Wakeup getInstance() {
        return Holder.INSTANCE;
    }

    private Type8Wakeup() {
    }
}
