package com.android.baselibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtils {

    /**
     * 当前已连接的网络，无网络时返回 null
     */
    public static NetworkInfo getCurrentNetworkState(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return info;
        }
        return null;
    }

    public static boolean isNetworkConnected(Context context) {
        return getCurrentNetworkState(context) != null;
    }
}
