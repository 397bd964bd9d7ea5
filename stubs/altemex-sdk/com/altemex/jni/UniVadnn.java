// Stand-in for the altemex (USC) speech SDK (com.altemex.jni.UniVadnn): the native neural voice-activity detector can't run
// here. init gives a handle when the model file it is given exists and is not empty (0 otherwise, so the app's VadEngine
// stays uninitialised); process tells speech (1) from silence (0) in 16-bit little-endian PCM by the mean loudness of the
// samples, against a threshold set by any option value that is a number. Calls with handle 0 answer failure.
package com.altemex.jni;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class UniVadnn {

    public static final int ERROR_UNAVAILABLE = -1;
    public static final int SILENCE = 0;
    public static final int SPEECH = 1;

    /** Mean absolute sample value from which a frame counts as speech. */
    private static final int DEFAULT_THRESHOLD = 500;

    private static final Map<Long, Integer> THRESHOLDS = new HashMap<>();
    private static long nextHandle = 1;

    private UniVadnn() {
    }

    public static synchronized long uniVadInit(String modelPath, Context context) {
        if (modelPath == null || new File(modelPath).length() == 0) {
            return 0;
        }
        long handle = nextHandle++;
        THRESHOLDS.put(handle, DEFAULT_THRESHOLD);
        return handle;
    }

    public static synchronized int uniVadProcess2(long handle, byte[] samples, int offset, int count) {
        Integer threshold = THRESHOLDS.get(handle);
        if (threshold == null || samples == null) {
            return ERROR_UNAVAILABLE;
        }
        int n = 0;
        long sum = 0;
        for (int i = offset; i + 1 < offset + count && i + 1 < samples.length; i += 2) {
            short sample = (short) ((samples[i] & 0xff) | (samples[i + 1] << 8));
            sum += Math.abs(sample);
            n++;
        }
        return n > 0 && sum / n >= threshold ? SPEECH : SILENCE;
    }

    public static synchronized int uniVadSetOption(long handle, int type, String value) {
        if (!THRESHOLDS.containsKey(handle)) {
            return ERROR_UNAVAILABLE;
        }
        try {
            THRESHOLDS.put(handle, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return ERROR_UNAVAILABLE;
        }
        return 0;
    }

    public static synchronized int uniVadReset(long handle) {
        return THRESHOLDS.containsKey(handle) ? 0 : ERROR_UNAVAILABLE;
    }
}
