// Stand-in for the altemex (USC) speech SDK (com.altemex.jni.UniVadnn): the native neural voice-activity detector can't run
// here: init gives no handle (0), so the app's VadEngine stays uninitialised; the other calls answer failure.
package com.altemex.jni;

import android.content.Context;

public final class UniVadnn {

    public static final int ERROR_UNAVAILABLE = -1;

    private UniVadnn() {
    }

    public static long uniVadInit(String modelPath, Context context) {
        return 0;
    }

    public static int uniVadProcess2(long handle, byte[] samples, int offset, int count) {
        return ERROR_UNAVAILABLE;
    }

    public static int uniVadSetOption(long handle, int type, String value) {
        return ERROR_UNAVAILABLE;
    }

    public static int uniVadReset(long handle) {
        return ERROR_UNAVAILABLE;
    }
}
