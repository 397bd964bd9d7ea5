package com.dravavio.comm;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.File;

/**
 * 全局上下文与线程Handler
 * init 由宿主在启动时调用；未初始化时 Handler 按需创建，避免空指针。
 */
public class Global {

    private static Context sContext;
    private static Handler sMainThreadHandler;
    private static Handler sBackgroundHandler;
    private static Handler sHeavilyHandler;
    private static int sMainThreadId = -1;

    private Global() {
    }

    /**
     * @param context           应用上下文（保存其 ApplicationContext）
     * @param mainThreadHandler 主线程Handler
     * @param backgroundHandler 后台线程Handler
     * @param mainThreadId      主线程id
     */
    public static void init(Context context, Handler mainThreadHandler, Handler backgroundHandler, int mainThreadId) {
        if (context != null) {
            Context app = context.getApplicationContext();
            sContext = app != null ? app : context;
        }
        if (mainThreadHandler != null) {
            sMainThreadHandler = mainThreadHandler;
        }
        if (backgroundHandler != null) {
            sBackgroundHandler = backgroundHandler;
        }
        sMainThreadId = mainThreadId;
    }

    public static Application getContext() {
        return (Application) sContext;
    }

    public static synchronized Handler getMainThreadHandler() {
        if (sMainThreadHandler == null) {
            sMainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return sMainThreadHandler;
    }

    public static synchronized Handler getBackgroundHandler() {
        if (sBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("global-background");
            thread.start();
            sBackgroundHandler = new Handler(thread.getLooper());
        }
        return sBackgroundHandler;
    }

    /**
     * 耗时任务专用线程，与 getBackgroundHandler 分开，避免阻塞普通后台任务
     */
    public static synchronized Handler getHeavilyHandler() {
        if (sHeavilyHandler == null) {
            HandlerThread thread = new HandlerThread("global-heavily");
            thread.start();
            sHeavilyHandler = new Handler(thread.getLooper());
        }
        return sHeavilyHandler;
    }

    /**
     * 未 init 时返回当前进程 id
     */
    public static int getMainThreadId() {
        if (sMainThreadId == -1) {
            return android.os.Process.myPid();
        }
        return sMainThreadId;
    }

    public static String getPackageName() {
        return sContext == null ? null : sContext.getPackageName();
    }

    public static Resources getResources() {
        return sContext.getResources();
    }

    public static String getString(int resId) {
        return sContext.getString(resId);
    }

    public static String getAppName() {
        if (sContext == null) {
            return null;
        }
        ApplicationInfo info = sContext.getApplicationInfo();
        CharSequence label = info.loadLabel(sContext.getPackageManager());
        return label == null ? null : label.toString();
    }

    /**
     * 外部缓存目录，以"/"结尾；没有外部存储时退回内部缓存目录
     */
    public static String getExternalCacheDir() {
        File dir = sContext.getExternalCacheDir();
        if (dir == null) {
            dir = sContext.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 外部数据目录(files)，以"/"结尾；没有外部存储时退回内部 files 目录
     */
    public static String getExternalDataDir() {
        File dir = sContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = sContext.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
