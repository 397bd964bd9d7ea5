/*
 * Reads direction data for the current user from NavigationProvider and moves stored rows from one
 * user id to another. Both methods go through the app context's ContentResolver at
 * NavigationProvider.CONTENT_URI, so the provider's onCreate must have run first. Any write that
 * changes rows also notifies that URI's observers. Reads hand each row to DirectionDao.parseCursor
 * to build the MapDirectionEntity.
 */
package com.renberia.life.db.navigation;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.db.direction.DirectionDao;
import com.renberia.life.entity.MapDirectionEntity;

public class NavigationDao extends BaseModel<MapDirectionEntity> {
    private static NavigationDao instance;

    /**
     * Builds the shared instance on first use. The second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static NavigationDao getInstance() {
        if (instance == null) {
            synchronized (NavigationDao.class) {
                if (instance == null) {
                    instance = new NavigationDao();
                }
            }
        }
        return instance;
    }

    /**
     * Matches on User.getId() and mid, so another user's row for the same mid is never returned.
     * Each matching row is parsed and overwrites the previous result, so the last row wins. No
     * match, a null cursor or any exception gives null.
     */
    public MapDirectionEntity getByMid(String mid) {
        MapDirectionEntity body = null;
        Cursor cursor = null;
        try {
            cursor = AppConfig.getContext().getContentResolver().query(
                    NavigationProvider.CONTENT_URI, null,
                    "current_uid=? and mid=?",
                    new String[]{User.getId(), mid}, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    body = DirectionDao.parseCursor(cursor);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    /**
     * 修改
     */
    public boolean updateUserId(String oldUserId, String newUserId) {
        // Reassigns every row whose current_uid equals oldUserId. The result is true whenever the
        // resolver call does not throw, even if zero rows matched; only an exception gives false.
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("current_uid", newUserId);
            AppConfig.getContext().getContentResolver().update(
                    NavigationProvider.CONTENT_URI, contentValues,
                    "current_uid=?",
                    new String[]{oldUserId});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
