/*
 * Static helpers for version checks, callback-list filtering and image URL sizing.
 */
package com.zaltatro.opensdk.log;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zaltatro.opensdk.SdkConstants;
import com.zaltatro.opensdk.core.Pair2;
import com.zaltatro.opensdk.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ImageUtils2 {

    public static int getKugouVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.zaltatro.android", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields Integer.MIN_VALUE, which is below any threshold, so the
            // compatibility check below is then false.
            return Integer.MIN_VALUE;
        }
    }

    public static boolean isKugouCompatible(Context context) {
        // The threshold comes from resolveCompatCode(SdkConstants.RETRY_COUNT): 10809 when that
        // value is 5 or more, else 10540.
        return getKugouVersionCode(context) >= resolveCompatCode(SdkConstants.RETRY_COUNT);
    }

    public static <T> void removeMatchingItems(
        List<Pair2<String, ResultCallback<T>>> allCallbacks,
        Filter<T> filter) {
        int index;
        // Matches are gathered first and removed afterwards, so the list is not changed while it
        // is being indexed; removeAll drops every element equal to a gathered one.
        List<Pair2<String, ResultCallback<T>>> toRemove = new ArrayList<>();
        for (index = 0; index < allCallbacks.size(); index++) {
            if (filter.accept(allCallbacks.get(index))) {
                toRemove.add(allCallbacks.get(index));
            }
        }
        allCallbacks.removeAll(toRemove);
    }

    public static String replaceSizePlaceholder(String url) {
        return url.replace("{size}","480");
    }

    static int resolveCompatCode(int iabVersion) {
        if (iabVersion >= 5) {
            return 10809;
        } else {
            return 10540;
        }
    }

    public interface Filter<T> {
        boolean accept(Pair2<String, ResultCallback<T>> keyAndCallback);
    }
}
