/*
 * Loads and saves a whole list of AlarmClockEntity for one mid through AlarmListProvider. The list
 * is stored as a single JSON array in the "body" column of the row matching User.getId() and that
 * mid.
 */
package com.renberia.life.db.matter;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.matter.AlarmClockEntity;

import java.util.List;

public class AlarmListDao extends BaseModel<List<AlarmClockEntity>> {
    private static AlarmListDao instance;

    public static AlarmListDao getInstance() {
        if (instance == null) {
            synchronized (AlarmListDao.class) {
                if (instance == null) instance = new AlarmListDao();
            }
        }
        return instance;
    }

    /**
     * Parses each matching row's body and keeps the last one. It returns null when there is no row
     * or no cursor, and closes the cursor after the loop.
     */
    public List<AlarmClockEntity> getByMid(String mid) {
        Cursor cursor = AppConfig.getContext().getContentResolver().query(AlarmListProvider.contentUri, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        List<AlarmClockEntity> result = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The TypeToken keeps the List element type, so Gson yields AlarmClockEntity
                // objects.
                result = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), new TypeToken<List<AlarmClockEntity>>() {
                }.getType());
            }
            cursor.close();
        }
        return result;
    }

    /**
     * Replaces the stored JSON by updating an existing row; it never inserts. If no row exists yet
     * for this user and mid, nothing is written, yet it still returns true. An empty list is
     * stored as the JSON "[]".
     */
    public boolean saveAlarmList(List<AlarmClockEntity> alarmClockEntities, String mid) {
        try {
            ContentValues values = new ContentValues();
            values.put("body", GsonUtils.toJson(alarmClockEntities));
            AppConfig.getContext().getContentResolver().update(AlarmListProvider.contentUri, values, "current_uid=? and mid=?", new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
