// Stand-in for the Baidu speech SDK's log helper (com.baidu.speech.utils.LogUtil): writes to the Android log.
package com.baidu.speech.utils;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "BaiduSpeech";

    private LogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
