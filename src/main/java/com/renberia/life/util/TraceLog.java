/*
 * Logs a message under the tag printTT, prefixed with the file, method and line of the code that
 * called log. Text longer than 2000 chars is split over several log lines. The caller details pass
 * through static fields, and the synchronized log keeps threads from mixing them.
 */
package com.renberia.life.util;

import android.util.Log;

public class TraceLog {
    static String fileName;
    static String methodName;
    static int lineNumber;
    static boolean enabled = true;
    private static void updateCallerInfo(StackTraceElement[] stackTraceElements) {
        // Frame 0 is log itself, because the Throwable is created there; frame 1 is log's caller.
        fileName = stackTraceElements[1].getFileName();
        methodName = stackTraceElements[1].getMethodName();
        lineNumber = stackTraceElements[1].getLineNumber();
    }

    private static void printLong(String content) {
        // Text is logged in 2000-char pieces: 4500 chars log as 2000, 2000 and 500.
        if (content.length() > 2000) {
            String logContent = content.substring(0, 2000);
            Log.i("printTT", logContent);
            String rest = content.substring(2000);
            if (rest.length() > 2000) {
                printLong(rest);
            } else {
                logContent = content.substring(2000);
                Log.i("printTT", logContent);
            }
        } else {
            Log.i("printTT", content);
        }
    }

    public static synchronized void log(String content) {
        if (enabled) {
            StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
            updateCallerInfo(stackTraceElements);
            try {
                printLong("类名:" + fileName + "===" + "方法名:" + methodName
                        + "===" + "行数:" + lineNumber + "\n" + content);
            } catch (Exception ignored) {

            }
        }
    }
}
