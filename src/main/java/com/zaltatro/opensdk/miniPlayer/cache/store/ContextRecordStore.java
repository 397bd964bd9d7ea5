package com.zaltatro.opensdk.miniPlayer.cache.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zaltatro.opensdk.miniPlayer.cache.Record;

/**
 * Keeps records in the app's SharedPreferences, so they outlive the process.
 */
public class ContextRecordStore implements RecordStore {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public ContextRecordStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("kg_proxy_records", Context.MODE_PRIVATE);
    }

    @Override
    public void put(String url, Record record) {
        preferences.edit().putString(url, gson.toJson(record)).apply();
    }

    @Override
    public Record get(String url) {
        String json = preferences.getString(url, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, Record.class);
        } catch (Exception e) {
            return null;
        }
    }
}
