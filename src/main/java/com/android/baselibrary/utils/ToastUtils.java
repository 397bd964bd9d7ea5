/*
 * Shows one styled toast at a time. Every public show variant ends in makeText and fills in the
 * defaults: a dark background, white text, short duration, and either no icon (0) or one of three
 * status icons. makeText ignores empty messages and cancels the toast still held in the shared
 * static field. It then passes LibUIUtils.postTaskSafely a Runnable that builds the new
 * StyleableToast, stores it back in that field and shows it. Overloads without a Context take
 * AppConfig.getContext(), and the resource-id overloads first resolve their text through
 * LibUIUtils.getString.
 */
package com.android.baselibrary.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.baselibrary.R;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.ui.view.StyleableToast;

/**
 * Toast工具类
 */
public class ToastUtils {

    /**
     * Parsed by Color.parseColor on each call in #AARRGGBB form, so the first two hex digits set
     * the alpha and the other six the grey.
     */
    public static final String DEFAULT_BG_COLOR = "#FB454545";
    /**
     * 内部styleableToast
     */
    public static StyleableToast styleableToast;

    /**
     * An iconRes of 0 is what the no-icon overloads pass, and longTime selects Toast.LENGTH_LONG
     * over LENGTH_SHORT.
     */
    public static void makeText(@NonNull Context context, @NonNull String message, @ColorInt final int backgroundColor, @ColorInt final int textColor, @DrawableRes final int iconRes, final boolean longTime) {
        // A null or empty message returns before the cancel below, so a toast already on screen
        // stays up.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            // Cancelling first means a new message replaces the visible toast instead of waiting
            // behind it.
            if (styleableToast != null) {
                styleableToast.cancel();
            }
            // Building and showing happen inside the Runnable; exceptions from the cancel or from
            // this posting call are printed and swallowed by the catch.
            LibUIUtils.postTaskSafely(new Runnable() {
                @Override
                public void run() {
                    styleableToast = new StyleableToast.Builder(context)
                            .backgroundColor(backgroundColor)
                            .text(message)
                            .textColor(textColor)
                            .duration(longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                            .icon(iconRes)
                            .build();
                    styleableToast.show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(@StringRes int resId) {
        // Resource-id variants resolve the string first, so an id that resolves to an empty string
        // shows nothing.
        show(AppConfig.getContext(), LibUIUtils.getString(resId), Color.parseColor(DEFAULT_BG_COLOR), Color.WHITE);
    }

    public static void showError(@StringRes int resId) {
        // Same path as the String overloads, but with the error icon on the default background and
        // short duration.
        show(AppConfig.getContext(), LibUIUtils.getString(resId), R.mipmap.login_icon_error);
    }

    public static void showSucceed(@StringRes int resId) {
        show(AppConfig.getContext(), LibUIUtils.getString(resId), R.mipmap.login_icon_finish);
    }

    public static void showWarn(@StringRes int resId) {
        show(AppConfig.getContext(), LibUIUtils.getString(resId), R.mipmap.login_icon_warning);
    }

    public static void show(@NonNull String message) {
        show(AppConfig.getContext(), message, Color.parseColor(DEFAULT_BG_COLOR), Color.WHITE);
    }

    public static void showError(String message) {
        show(AppConfig.getContext(), message, R.mipmap.login_icon_error);
    }

    public static void showSucceed(String message) {
        show(AppConfig.getContext(), message, R.mipmap.login_icon_finish);

    }

    public static void showWarn(String message) {
        show(AppConfig.getContext(), message, R.mipmap.login_icon_warning);
    }

    public static void show(@NonNull String message, boolean longTime) {
        show(AppConfig.getContext(), message, Color.parseColor(DEFAULT_BG_COLOR), Color.WHITE, longTime);
    }

    public static void show(@NonNull Context context, @NonNull String text, @ColorInt int backgroundColor, @ColorInt int textColor) {
        makeText(context, text, backgroundColor, textColor, 0, false);
    }

    public static void show(@NonNull Context context, @NonNull String text, @ColorInt int backgroundColor, @ColorInt int textColor, boolean longTime) {
        makeText(context, text, backgroundColor, textColor, 0, longTime);
    }

    public static void show(@NonNull Context context, @NonNull String text, @DrawableRes int iconRes) {
        makeText(context, text, Color.parseColor(DEFAULT_BG_COLOR), Color.WHITE, iconRes, false);
    }

    public static void show(@NonNull Context context, @NonNull String text, @DrawableRes int iconRes, boolean longTime) {
        makeText(context, text, Color.parseColor(DEFAULT_BG_COLOR), Color.WHITE, iconRes, longTime);
    }

}
