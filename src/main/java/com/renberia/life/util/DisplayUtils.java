/*
 * Screen metrics, resource lookups and main-thread posting, all resolved through the Context
 * returned by AppConfig.getContext(), so every call depends on that Context being available. The
 * density conversions round to the nearest whole pixel or dp. getString, getResources, dp2px and
 * postDelayed only forward to their counterparts.
 */
package com.renberia.life.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.android.baselibrary.common.AppConfig;

public class DisplayUtils {
    public enum ScreenSize {
        MAX,//1080 及以上
        MIDDLE,//720-1080
        MIX//720以下
    }

    public static int dpToPx(double dipValue) {
        final float scale = getResources2().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds halves up for positive values: 10 dp at density
        // 2.75 is 27.5, and 27.5 + 0.5 truncates to 28.
        return (int)(dipValue * scale + 0.5);
    }

    /**
     * int类型 四舍五入取整
     */
    public static int roundToInt(double number) {
        return (int)Math.round(number);
    }

    /**
     * 获取主线程的handler
     */
    public static Handler newMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * 延时处理操作
     */
    public static void postDelayed2(Runnable runnable, int delaySeconds) {
        // The second argument goes straight to Handler.postDelayed, which reads it as
        // milliseconds. Each call builds a fresh Handler on the main looper.
        newMainHandler().postDelayed(runnable, delaySeconds);
    }

    public static int pxToDp(int pxValue) {
        final float scale = getResources2().getDisplayMetrics().density;
        // Inverts dpToPx with the same half-up rounding: 28 px at density 2.75 is about 10.18, and
        // adding 0.5 then truncating gives 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕的宽
     */
    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕的高
     */
    public static int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕尺寸大小
     */
    public static ScreenSize getScreenSize() {
        // The width is read twice. 1080 and above is MAX, 720 to 1079 is MIDDLE and anything lower
        // is MIX. widthPixels follows the current orientation, so rotating the device can change
        // the answer.
        if (getScreenWidth() >= 1080) {
            return ScreenSize.MAX;
        }else if (getScreenWidth() >= 720) {
            return ScreenSize.MIDDLE;
        }else {
            return ScreenSize.MIX;
        }
    }

    public static void runOnMainThread(Runnable runnable){
        // On the main thread the runnable runs at once, before this method returns. From any other
        // thread it is queued on the main looper and runs later.
        if(Looper.getMainLooper() == Looper.myLooper()){
            runnable.run();
        }else{
            newMainHandler().post(runnable);
        }
    }

    public static Context getContext() {
        return AppConfig.getContext();
    }

    public static Resources getResources2() {
        return getContext().getResources();
    }

    public static String getString2(@StringRes int id) {
        return getResources2().getString(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static String getString(@StringRes int id) {
        return getString2(id);
    }

    public static Resources getResources() {
        return getResources2();
    }

    public static int dp2px(double dipValue) {
        return dpToPx(dipValue);
    }

    /**
     * delay 为毫秒，同 postDelayed2。
     */
    public static void postDelayed(Runnable runnable, int delay) {
        postDelayed2(runnable, delay);
    }
}
