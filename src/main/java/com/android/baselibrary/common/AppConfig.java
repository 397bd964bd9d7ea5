package com.android.baselibrary.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 库的全局配置：保存 Application，并从其 ApplicationInfo 判断是否为可调试包
 */
public class AppConfig {

    /**
     * 是否为 debug 包（init 时按 FLAG_DEBUGGABLE 设置）
     */
    public static boolean isDebug = false;

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        isDebug = application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static boolean isDebuggable() {
        return isDebug;
    }
}
