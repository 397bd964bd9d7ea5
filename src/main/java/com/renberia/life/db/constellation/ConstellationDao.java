/*
 * Reads the current user's constellation record for one mid through ConstellationProvider. Each
 * row's body column holds JSON for a ConstellationEntity, and its mid column becomes the entity's
 * _ID. Callers share one lazily created instance.
 */
package com.renberia.life.db.constellation;

import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.ConstellationEntity;

public class ConstellationDao extends BaseModel<ConstellationEntity> {
    private static ConstellationDao instance;

    public static ConstellationDao getInstance() {
        if (instance == null)
            synchronized (ConstellationDao.class) {
                if (instance == null)
                    instance = new ConstellationDao();
            }
        return instance;
    }

    /**
     * The cursor must already be on a row that has both body and mid columns. The mid value
     * overrides whatever id the JSON carried.
     */
    public ConstellationEntity parseCursor(Cursor cursor) {
        String payload = cursor.getString(cursor.getColumnIndex("body"));
        ConstellationEntity entity = GsonUtils.fromJson(payload, ConstellationEntity.class);
        entity.set_ID(cursor.getString(cursor.getColumnIndex("mid")));
        return entity;
    }

    public ConstellationEntity queryByMid(String mid) {
        ConstellationEntity entity = null;
        try {
            Cursor cursor = AppConfig.getContext()
                    .getContentResolver()
                    .query(ConstellationProvider.CONTENT_URI,
                            null,
                            "current_uid=? and mid=?", new String[]{User.getId(), mid},
                            null);
            if (cursor != null) {
                // Only the entity from the last matching row survives.
                while (cursor.moveToNext()) {
                    entity = parseCursor(cursor);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
