// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig): player settings, kept as set.
package com.ximalaya.ting.android.opensdk.player.service;

import android.content.Context;

public class XmPlayerConfig {

    private static XmPlayerConfig instance;

    private boolean sdkHandleAudioFocus = true;

    private XmPlayerConfig() {
    }

    public static synchronized XmPlayerConfig getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerConfig();
        }
        return instance;
    }

    public void setSDKHandleAudioFocus(boolean handle) {
        sdkHandleAudioFocus = handle;
    }
}
