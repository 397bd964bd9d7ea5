/*
 * Reads and writes weather rows through WeatherProvider's content URI, filtering each query on
 * current_uid so that rows stay with one user id. getByMid parses a row's JSON body into a nested
 * list of WeatherEntity lists. clearCurrentUser and updateUserId delete or re-key every row of a
 * user id. The Context comes from AppConfig at call time, and callers use the shared instance from
 * getInstance.
 */
package com.renberia.life.db.weather;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.WeatherEntity;

import java.util.ArrayList;
import java.util.List;

public class WeatherDao extends BaseModel<ArrayList<ArrayList<WeatherEntity>>> {

    private static WeatherDao instance;

    /**
     * Synchronizes only on first use; the repeated null check inside the block makes sure a single
     * instance is created.
     */
    public static WeatherDao getInstance() {
        if (instance == null) {
            synchronized (WeatherDao.class) {
                if (instance == null) {
                    instance = new WeatherDao();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true on any call that does not throw, including one that matched no rows.
     */
    public boolean clearCurrentUser() {
        try {
            AppConfig.getContext().getContentResolver().delete(WeatherProvider.contentUri, "current_uid=?", new String[]{User.getId()});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The TypeToken carries the List<List<WeatherEntity>> shape to Gson. The result stays null
     * when no row matches, and the last matching row read is the one returned.
     */
    public ArrayList<ArrayList<WeatherEntity>> getByMid(String mid) {
        ArrayList<ArrayList<WeatherEntity>> entity = null;
        Cursor cursor = AppConfig.getContext().getContentResolver().query(WeatherProvider.contentUri, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), new TypeToken<List<List<WeatherEntity>>>() {
                }.getType());
            }
            cursor.close();
        }
        return entity;
    }

    /**
     * Moves all rows owned by oldUid to newUid.
     */
    public boolean updateUserId(String oldUid, String newUid) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("current_uid", newUid);
            AppConfig.getContext().getContentResolver().update(WeatherProvider.contentUri, contentValues, "current_uid=?", new String[]{oldUid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
