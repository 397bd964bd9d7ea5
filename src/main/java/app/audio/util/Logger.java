package app.audio.util;

import android.util.Log;

/**
 * Log helper of the voice engines. Each call joins its parts into one line under the tag "USC".
 */
public class Logger {

    private static final String TAG = "USC";

    /**
     * Set false to silence log, info and debug; errors are always written.
     */
    public static boolean enabled = true;

    public static void log(Object... parts) {
        if (enabled) {
            Log.d(TAG, join(parts));
        }
    }

    public static void debug(Object... parts) {
        if (enabled) {
            Log.d(TAG, join(parts));
        }
    }

    public static void info(Object... parts) {
        if (enabled) {
            Log.i(TAG, join(parts));
        }
    }

    public static void error(Object... parts) {
        Log.e(TAG, join(parts));
    }

    public static void logError(Object... parts) {
        Log.e(TAG, join(parts));
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
