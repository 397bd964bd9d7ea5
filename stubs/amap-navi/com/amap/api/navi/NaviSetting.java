// Stand-in for the AMap navigation SDK (com.amap.api.navi.NaviSetting): keeps the privacy consent flags.
package com.amap.api.navi;

import android.content.Context;

public final class NaviSetting {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private NaviSetting() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static boolean isPrivacyAgreed() {
        return privacyContained && privacyShown && privacyAgreed;
    }
}
