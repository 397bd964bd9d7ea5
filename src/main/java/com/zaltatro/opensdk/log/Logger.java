package com.zaltatro.opensdk.log;

import android.util.Log;

/**
 * SDK log switch. Off until PlayerApi.setLogEnabled(true); errors are always written.
 */
public class Logger {

    public static boolean enabled = false;

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
