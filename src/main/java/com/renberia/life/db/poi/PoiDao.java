/*
 * Singleton that reads and rewrites POI rows through POIProvider's contentUri with the application
 * ContentResolver. Queries and deletes are filtered by the current user id in current_uid. getPois
 * turns the JSON body column back into MapPOIEntity objects with Gson. clear and updateUserId
 * report failure only by returning false after catching an exception.
 */
package com.renberia.life.db.poi;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.MapPOIEntity;

import java.lang.reflect.Type;
import java.util.List;

public class PoiDao extends BaseModel<List<MapPOIEntity>> {
    private static PoiDao instance;

    /**
     * Lazily creates the single instance; the second null check inside the lock keeps two threads
     * that both saw null from creating two objects.
     */
    public static PoiDao getInstance() {
        if (instance == null) {
            synchronized (PoiDao.class) {
                if (instance == null) {
                    instance = new PoiDao();
                }
            }
        }
        return instance;
    }

    public boolean clear() {
        try {
            ContentResolver contentResolver = AppConfig.getContext().getContentResolver();
            // Deletes every row of the current user, whatever its mid, and still returns true when
            // no row matched.
            contentResolver.delete(POIProvider.contentUri, "current_uid=?", new String[]{User.getId()});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<MapPOIEntity> getPois(String mid) {
        List<MapPOIEntity> obj          = null;
        ContentResolver    resolver     = AppConfig.getContext().getContentResolver();
        String             where        = "current_uid=? and mid=?";
        // Placeholders fill in order: current_uid gets User.getId(), mid gets the argument.
        String[]           selectionArg = new String[]{User.getId(), mid};
        Cursor             cursor       = resolver.query(POIProvider.contentUri, null, where, selectionArg, null);
        if (cursor != null) {
            // When several rows match, each body is parsed and the last one overwrites the earlier
            // ones; with no rows or a null cursor the result is null.
            while (cursor.moveToNext()) {
                String             body   = cursor.getString(cursor.getColumnIndex("body"));
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a list
                // of MapPOIEntity rather than untyped maps.
                Type               type   = new com.google.gson.reflect.TypeToken<List<MapPOIEntity>>() {}.getType();
                List<MapPOIEntity> entity = GsonUtils.fromJson(body, type);
                obj = entity;
            }
            cursor.close();
        }
        return obj;
    }

    public boolean updateUserId(String oldUid, String newUid) {
        try {
            ContentValues values = new ContentValues();
            values.put("current_uid", newUid);
            ContentResolver contentResolver = AppConfig.getContext().getContentResolver();
            // Moves every row owned by oldUid to newUid; the count of changed rows is ignored and
            // success only means no exception was thrown.
            contentResolver.update(POIProvider.contentUri, values, "current_uid=?", new String[]{oldUid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
