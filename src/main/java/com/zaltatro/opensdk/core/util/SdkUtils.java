package com.zaltatro.opensdk.core.util;

import android.content.Context;

import com.zaltatro.opensdk.callback.ResultCallback;
import com.zaltatro.opensdk.core.Pair2;
import com.zaltatro.opensdk.log.ImageUtils2;

import java.util.List;

/**
 * Engine-side entry to the checks kept in ImageUtils2.
 */
public class SdkUtils {

    /**
     * True when the music app (com.zaltatro.android) is installed in a version the SDK can bind.
     */
    public static boolean isKugouCompatible(Context context) {
        return ImageUtils2.isKugouCompatible(context);
    }

    public static <T> void removeMatchingItems(List<Pair2<String, ResultCallback<T>>> allCallbacks,
                                               ImageUtils2.Filter<T> filter) {
        ImageUtils2.removeMatchingItems(allCallbacks, filter);
    }
}
