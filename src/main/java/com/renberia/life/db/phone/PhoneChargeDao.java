/*
 * Reads one ChargeInfoEntity per current user and mid from the JSON body column behind
 * PhoneChargeProvider, and moves rows from one user id to another. Both go through the app
 * context's ContentResolver, so PhoneChargeProvider must be created first.
 */
package com.renberia.life.db.phone;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.ChargeInfoEntity;

public class PhoneChargeDao extends BaseModel<ChargeInfoEntity> {
    private static PhoneChargeDao instance;

    /**
     * Lazily creates the single shared instance; the inner null check under the lock prevents a
     * second construction.
     */
    public static PhoneChargeDao getInstance() {
        if (instance == null) {
            synchronized (PhoneChargeDao.class) {
                if (instance == null) {
                    instance = new PhoneChargeDao();
                }
            }
        }
        return instance;
    }


    /**
     * Filters by User.getId() and mid, so other users' rows are never read. If several rows match,
     * each is parsed in turn and the last wins. No row, a null cursor or any exception yields
     * null.
     */
    public ChargeInfoEntity getByMid(String mid) {
        ChargeInfoEntity entity = null;
        Cursor cursor = null;
        try {
            cursor = AppConfig.getContext().getContentResolver().query(
                    PhoneChargeProvider.CONTENT_URI, null,
                    "current_uid=? and mid=?",
                    new String[]{User.getId(), mid}, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String bodyStr = cursor.getString(cursor.getColumnIndex("body"));
                    // A plain class literal is enough here because ChargeInfoEntity is not a
                    // generic type.
                    entity = GsonUtils.fromJson(bodyStr, ChargeInfoEntity.class);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }


    /**
     * 修改
     */
    public boolean updateUserId(String oldUserId, String newUserId) {
        // Moves every row from oldUserId to newUserId. It returns true unless an exception is
        // thrown, whether or not any row matched.
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("current_uid", newUserId);
            AppConfig.getContext().getContentResolver().update(PhoneChargeProvider.CONTENT_URI, contentValues,
                    "current_uid=?", new String[]{oldUserId});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
