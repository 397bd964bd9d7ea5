/*
 * Loads a list of alarm clocks stored as one JSON array in the body column of MatterListProvider
 * rows, filtered by the current user id and a mid, through a lazily created shared instance.
 */
package com.renberia.life.db.matter;

import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.matter.AlarmClockEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AlarmClockListDao extends BaseModel<List<AlarmClockEntity>> {
    private static AlarmClockListDao instance;

    public static AlarmClockListDao getInstance() {
        if (instance == null) {
            synchronized (AlarmClockListDao.class) {
                if (instance == null) {
                    instance = new AlarmClockListDao();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the cursor is null or no row matches; if several rows match, the list
     * parsed from the last one replaces the earlier ones.
     */
    public List<AlarmClockEntity> getAlarmClockList(String matchId) {
        ArrayList<AlarmClockEntity> entity = null;
        Cursor cursor = AppConfig.getContext().getContentResolver().query(MatterListProvider.contentUri, null, "current_uid=? and mid=?",
                new String[]{User.getId(), matchId}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The anonymous TypeToken subclass keeps List<AlarmClockEntity> available at
                // runtime, so Gson builds AlarmClockEntity elements rather than generic maps.
                Type type = new TypeToken<List<AlarmClockEntity>>() {
                }.getType();
                entity = (ArrayList<AlarmClockEntity>) GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), type);
            }
            cursor.close();
        }
        return entity;
    }
}
