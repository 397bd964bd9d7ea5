/*
 * Reads and updates alarm-clock rows through the content provider at MatterProvider.contentUri,
 * always filtered by the current user id from User.getId() and a mid. getInstance returns one
 * shared instance, built lazily under a class lock. getAlarmClock parses the JSON in the body
 * column back into an AlarmClockEntity, and updateExpire writes only the expire column of the
 * matching rows.
 */
package com.renberia.life.db.matter;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.matter.AlarmClockEntity;

public class AlarmClockDao2 extends BaseModel<AlarmClockEntity> {
    private static AlarmClockDao2 instance;

    /**
     * The unlocked check skips the lock once the instance exists; the second check inside the lock
     * stops two threads that both saw null from each building one.
     */
    public static AlarmClockDao2 getInstance() {
        if (instance == null) {
            synchronized (AlarmClockDao2.class) {
                if (instance == null) {
                    instance = new AlarmClockDao2();
                }
            }
        }
        return instance;
    }

    /**
     * Each matching row is parsed in turn, so the last one read wins; with no match or a null
     * cursor the result is null.
     */
    public AlarmClockEntity getAlarmClock(String mid) {
        AlarmClockEntity entity = null;
        Cursor cursor = AppConfig.getContext().getContentResolver().query(MatterProvider.contentUri, null, "current_uid=? and mid=?",
                new String[]{User.getId(), mid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), AlarmClockEntity.class);
            }
            cursor.close();
        }
        return entity;
    }

    /**
     * Returns true whenever update throws nothing, even if no row matched, because the changed-row
     * count is ignored; false only after an exception.
     */
    public boolean updateExpire(int state, String mid) {
        try {
            ContentValues values = new ContentValues();
            values.put("expire", state);
            AppConfig.getContext().getContentResolver().update(MatterProvider.contentUri, values, "current_uid=? and mid=?",
                    new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
