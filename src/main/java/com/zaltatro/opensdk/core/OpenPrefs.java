/*
 * Keeps SDK settings in the private SharedPreferences file kg_sp_summery behind a lazily created
 * singleton. The app id, open id and secret key are stored as strings, and four token timestamps
 * are written as longs. Each setter writes one key through its own editor.
 */
package com.zaltatro.opensdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储到SP里的数据
 */
public class OpenPrefs {

    private final SharedPreferences prefs;
    private static OpenPrefs instance;

    private OpenPrefs(Context context) {
        prefs = context.getSharedPreferences("kg_sp_summery", Context.MODE_PRIVATE);
    }

    /**
     * The first Context passed creates the instance; later calls return that instance and ignore
     * their argument.
     */
    public static OpenPrefs getInstance(Context context) {
        if(instance == null) {
            synchronized (OpenPrefs.class) {
                if(instance == null)
                    instance = new OpenPrefs(context);
            }
        }
        return instance;
    }

    private String getString(String key) {
        // A key that was never saved reads back as an empty string, not null.
        return prefs.getString(key, "");
    }
    private void putLong(String key, long time) {
        SharedPreferences.Editor e = prefs.edit();
        e.putLong(key, time);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a setter sees the new value.
        e.apply();
    }
    private void putString(String key, String value) {
        SharedPreferences.Editor e = prefs.edit();
        e.putString(key, value);
        e.apply();
    }

    public String getOpenAppId() {
        return getString("openAppId");
    }

    public String getOpenId() {
        return getString("openId");
    }

    public String getSecretKey() {
        return getString("secret_key");
    }

    public void setNoTokenLastTime(long time) {
        putLong("no_token_last", time);
    }

    public void setNoTokenOutTime(long time) {
        putLong("no_token_out", time);
    }

    public void setOpenAppId(String openAppId) {
        putString("openAppId", openAppId);
    }

    public void setOpenId(String openId) {
        putString("openId", openId);
    }

    public void setSecretKey(String secretKey) {
        putString("secret_key", secretKey);
    }

    public void setTokenShortLastTime(long time) {
        putLong("token_short_last_time", time);
    }

    public void setTokenShortOutTime(long time) {
        putLong("token_short_out_time", time);
    }

}
