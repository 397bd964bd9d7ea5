package engine.voice.wakeup.impl.type8;

import app.audio.StubWakeup;

/**
 * Wake-up engine of SdkConfig.primaryType 8. Its vendor keyword spotter is not part of this
 * build, so it keeps words and listeners and reports the words handed to onWakeup.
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
