/*
 * Gives the media-cache folder inside the app's external cache directory without creating it.
 */
package com.zaltatro.opensdk.miniPlayer.cache;

import android.content.Context;

import java.io.File;

public class CacheDirs {
    public static File getCacheDir(Context context) {
        return new File(context.getExternalCacheDir(), "media-cache");
    }
}
