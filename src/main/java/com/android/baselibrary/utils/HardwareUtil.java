package com.android.baselibrary.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 硬件相关设置
 */
public class HardwareUtil {

    /**
     * 为页面窗口开启硬件加速
     */
    public static void activityUI(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
}
