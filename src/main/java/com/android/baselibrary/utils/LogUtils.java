package com.android.baselibrary.utils;

import android.util.Log;

import com.android.baselibrary.common.AppConfig;

/**
 * 日志，只在 debug 包输出
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void v(String tag, String msg) {
        if (AppConfig.isDebuggable()) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (AppConfig.isDebuggable()) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
