/*
 * Persists the device id in a private SharedPreferences file behind a lazily created singleton,
 * both as a plain string and as a DeviceId JSON record. Reads return an empty string for a missing
 * key. Writes use apply(), so they are saved asynchronously.
 */
package com.zaltatro.opensdk.miniPlayer.service;

import android.content.Context;
import android.content.SharedPreferences;

class ImeiStore {
    private final SharedPreferences preferences;
    private static ImeiStore instance;

    private ImeiStore(Context context) {
        preferences = context.getSharedPreferences("kg_sp_player", Context
                .MODE_PRIVATE);
    }

    /**
     * The preferences come from the first Context passed in. Later calls reuse that instance and
     * ignore their argument.
     */
    public static ImeiStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ImeiStore.class) {
                if (instance == null) {
                    instance = new ImeiStore(context);
                }
            }
        }
        return instance;
    }


    private String getString(String key) {
        return preferences.getString(key, "");
    }

    private void putString(String key, String message) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, message);
        editor.apply();
    }

    public String getImei() {
        return getString("KEY_IMEI");
    }

    public String getRichImei() {
        return getString("KEY_RICH_IMEI");
    }

    public void setImei(String imei) {
        putString("KEY_IMEI", imei);
    }

    public void setRichImei(String imeiJson) {
        putString("KEY_RICH_IMEI", imeiJson);
    }
}
