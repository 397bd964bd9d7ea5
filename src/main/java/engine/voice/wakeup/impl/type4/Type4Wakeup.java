package engine.voice.wakeup.impl.type4;

import app.audio.StubWakeup;

/**
 * Wake-up engine of SdkConfig.primaryType 4: the mic-array keyword spotter of StubWakeup.
 */
public class Type4Wakeup extends StubWakeup {

    private static class Holder {
        private static final Type4Wakeup INSTANCE = new Type4Wakeup();
    }

    public static Type4Wakeup getInstance() {
        return Holder.INSTANCE;
    }

    private Type4Wakeup() {
    }
}
