package com.android.baselibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.android.baselibrary.common.AppConfig;
import com.dravavio.comm.Global;

/**
 * UI 相关工具，资源取自 AppConfig.getContext()
 */
public class LibUIUtils {

    public static Context getContext() {
        return AppConfig.getContext();
    }

    public static String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2Px(double dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5);
    }

    public static int getScreensWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度(px)，取系统 status_bar_height，取不到时返回 0
     */
    public static int getStatusBarHeight() {
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 在主线程执行：当前就是主线程时直接执行，否则 post 到主线程
     */
    public static void postTaskSafely(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            Global.getMainThreadHandler().post(task);
        }
    }
}
