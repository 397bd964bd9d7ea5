// Stand-in for the WeChat MTA statistics SDK's settings helper (com.tencent.wxop.stat.common.SettingsUtil, the
// readable name of the obfuscated com.tencent.wxop.stat.g0.i_2): reads and writes strings in Settings.System.
// A write without the WRITE_SETTINGS permission is refused by the system and reported false.
package com.tencent.wxop.stat.common;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class SettingsUtil {

    private static SettingsUtil instance;

    private final ContentResolver resolver;

    private SettingsUtil(Context context) {
        this.resolver = context.getApplicationContext().getContentResolver();
    }

    public static synchronized SettingsUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsUtil(context);
        }
        return instance;
    }

    public boolean putString(String key, String value) {
        try {
            return Settings.System.putString(resolver, key, value);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public String getString(String key) {
        try {
            return Settings.System.getString(resolver, key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
