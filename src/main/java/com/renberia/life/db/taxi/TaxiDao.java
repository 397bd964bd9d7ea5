/*
 * Stores and reads taxi rows through TaxiProvider's content URI, always filtering on the
 * current_uid column so that each user id sees only its own rows. getByMid turns the JSON in a
 * row's body column back into a TaxiEntity with GsonUtils. updateExpire changes one row's expire
 * column. clearCurrentUser and updateUserId act on every row of one user id.
 */
package com.renberia.life.db.taxi;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.TaxiEntity;

public class TaxiDao extends BaseModel<TaxiEntity> {

    private static TaxiDao instance;

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from each creating one.
     */
    public static TaxiDao getInstance() {
        if (instance == null) {
            synchronized (TaxiDao.class) {
                if (instance == null) {
                    instance = new TaxiDao();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true whenever no exception is thrown, even if no row matched User.getId().
     */
    public boolean clearCurrentUser() {
        try {
            AppConfig.getContext().getContentResolver().delete(TaxiProvider.contentUri, "current_uid=?", new String[]{User.getId()});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null if the query gives no cursor or no matching row; if several rows match, each
     * body is parsed in turn and the last one read is returned.
     */
    public TaxiEntity getByMid(String mid) {
        TaxiEntity entity = null;
        Cursor cursor = AppConfig.getContext().getContentResolver().query(TaxiProvider.contentUri, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), TaxiEntity.class);
            }
            cursor.close();
        }
        return entity;
    }

    public boolean updateExpire(int expire, String mid) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("expire", expire);
            AppConfig.getContext().getContentResolver().update(TaxiProvider.contentUri, contentValues, "current_uid=? and mid=?", new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rewrites current_uid on every row holding oldUid, so reads made while User.getId() returns
     * newUid find them.
     */
    public boolean updateUserId(String oldUid, String newUid) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("current_uid", newUid);
            AppConfig.getContext().getContentResolver().update(TaxiProvider.contentUri, contentValues, "current_uid=?", new String[]{oldUid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
