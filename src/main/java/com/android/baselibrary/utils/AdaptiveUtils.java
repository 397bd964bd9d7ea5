/*
 * Rescales the application's display metrics so that the screen width always measures 375 dp,
 * whatever the physical density. The first call stores the original density and scaledDensity in
 * static fields and registers a callback that refreshes the stored scaledDensity when the font
 * scale changes. Every call then derives new density, scaledDensity and densityDpi from the pixel
 * width and writes them into the metrics.
 */
package com.android.baselibrary.utils;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.dravavio.comm.util.LogUtil;

public class AdaptiveUtils {

  /**
   * Zero means the originals have not been captured yet; once set, they are never overwritten, so
   * later calls keep scaling from the first values.
   */
  private static float sNonCompatDensity;
  private static float sNonCompatScaledDensity;

  public static void setCustomDensity(@NonNull final Application application) {
    final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

    if (sNonCompatDensity == 0) {
      sNonCompatDensity = appDisplayMetrics.density;
      sNonCompatScaledDensity = appDisplayMetrics.scaledDensity;
      application.registerComponentCallbacks(new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
          if (newConfig != null && newConfig.fontScale > 0) {
            // Only the stored value is refreshed here; the display metrics themselves change again
            // only when setCustomDensity runs again.
            sNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
          }
        }

        @Override
        public void onLowMemory() {

        }
      });
    }

    // scale so that the screen width equals 375dp
    final float targetDensity = appDisplayMetrics.widthPixels / 375.0F;
    // Keeps the user's font-scale ratio. On a 1080 px wide screen the target density is 2.88; with
    // an original density of 3.0 and scaledDensity of 3.3, this gives 3.3 / 3.0 × 2.88 = 3.168.
    final float targetScaledDensity = sNonCompatScaledDensity / sNonCompatDensity * targetDensity;
    // Truncated to int: 160 × 2.88 = 460.8 becomes 460.
    final int targetDensityDpi = (int) (160 * targetDensity);

    LogUtil.i("displayMetrics.widthPixels："+appDisplayMetrics.widthPixels+"=============sNonCompatScaledDensity："+sNonCompatScaledDensity+"=============sNonCompatDensity："+sNonCompatDensity);
    LogUtil.i("targetDensity："+targetDensity+"=============targetScaledDensity："+targetScaledDensity+"=============targetDensityDpi："+targetDensityDpi);

    appDisplayMetrics.density = targetDensity;
    appDisplayMetrics.scaledDensity = targetScaledDensity;
    appDisplayMetrics.densityDpi = targetDensityDpi;

    final DisplayMetrics activityDisplayMetrics = application.getResources().getDisplayMetrics();
    activityDisplayMetrics.density = targetDensity;
    activityDisplayMetrics.scaledDensity = targetScaledDensity;
    activityDisplayMetrics.densityDpi = targetDensityDpi;
  }
}
