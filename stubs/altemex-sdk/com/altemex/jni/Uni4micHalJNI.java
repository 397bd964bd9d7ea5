// Stand-in for the altemex (USC) speech SDK (com.altemex.jni.Uni4micHalJNI): the RK 4-mic array HAL; there is no such array
// here, so opening gives no handle (0) and the other calls answer failure (-1).
package com.altemex.jni;

public class Uni4micHalJNI {

    public static final int ERROR_UNAVAILABLE = -1;

    public long openAudioIn(int channelMode) {
        return 0;
    }

    public int startRecorder(long handle) {
        return ERROR_UNAVAILABLE;
    }

    public int stopRecorder(long handle) {
        return ERROR_UNAVAILABLE;
    }

    public int closeAudioIn(long handle) {
        return ERROR_UNAVAILABLE;
    }

    /** Reads up to size bytes of captured PCM into buffer; answers -1 (nothing can be captured). */
    public int readAudio(long handle, byte[] buffer, int size) {
        return ERROR_UNAVAILABLE;
    }
}
