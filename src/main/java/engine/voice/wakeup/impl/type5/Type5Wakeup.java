package engine.voice.wakeup.impl.type5;

import app.audio.StubWakeup;

/**
 * Wake-up engine of SdkConfig.primaryType 5: the mic-array keyword spotter of StubWakeup.
 */
public class Type5Wakeup extends StubWakeup {

    private static class Holder {
        private static final Type5Wakeup INSTANCE = new Type5Wakeup();
    }

    public static Type5Wakeup getInstance() {
        return Holder.INSTANCE;
    }

    private Type5Wakeup() {
    }
}
