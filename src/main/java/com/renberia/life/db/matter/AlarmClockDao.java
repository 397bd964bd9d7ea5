/*
 * Reads single alarm entries and changes their expire column through AlarmProvider. Rows are keyed
 * by the id from User.getId() and a mid, with one AlarmClockEntity as JSON in each row's "body"
 * column.
 */
package com.renberia.life.db.matter;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.matter.AlarmClockEntity;

public class AlarmClockDao extends BaseModel<AlarmClockEntity> {
    private static AlarmClockDao instance;

    public static AlarmClockDao getInstance() {
        if (instance == null) {
            synchronized (AlarmClockDao.class) {
                if (instance == null) instance = new AlarmClockDao();
            }
        }
        return instance;
    }

    /**
     * When several rows match, each one is parsed and the last one read is returned. It returns
     * null if none match or the cursor is null. The cursor is closed before returning.
     */
    public AlarmClockEntity getAlarmClock(String mid) {
        Cursor cursor = AppConfig.getContext().getContentResolver().query(AlarmProvider.contentUri, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        AlarmClockEntity result = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                result = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), AlarmClockEntity.class);
            }
            cursor.close();
        }
        return result;
    }

    /**
     * Writes only the expire column. The "body" JSON is left unchanged, so the entity returned by
     * getAlarmClock is not altered by this call. It returns true whenever no exception escapes the
     * update, including when zero rows matched.
     */
    public boolean updateExpire(int expire, String mid) {
        try {
            ContentValues values = new ContentValues();
            values.put("expire", expire);
            AppConfig.getContext().getContentResolver().update(AlarmProvider.contentUri, values, "current_uid=? and mid=?", new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
