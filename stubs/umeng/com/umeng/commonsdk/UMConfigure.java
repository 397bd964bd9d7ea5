// Stand-in for the UMeng common SDK (com.umeng.commonsdk.UMConfigure): analytics can't be sent from here.
// Keeps the app key and channel it is given and logs the init; nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    private static final String TAG = "UMConfigure";

    private static String appKey;
    private static String channel;
    private static boolean initialized;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        Log.i(TAG, "init channel=" + channelName + " deviceType=" + deviceType);
    }
}
