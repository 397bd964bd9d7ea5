/*
 * Reads, clears and re-keys the hotel rows kept by HotelProvider. Rows are tagged with a user id
 * in current_uid, and each row's "body" column holds one HotelEntity as JSON. The write methods
 * swallow exceptions and report only whether the resolver call threw, not how many rows changed.
 */
package com.renberia.life.db.hotel;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.HotelEntity;

public class HotelDao extends BaseModel<HotelEntity> {

    private static HotelDao instance;

    /**
     * Lazy singleton; the lock is taken only while the instance is still null, and the second
     * check stops a duplicate being built.
     */
    public static HotelDao getInstance() {
        if (instance == null) {
            synchronized (HotelDao.class) {
                if (instance == null) instance = new HotelDao();
            }
        }
        return instance;
    }

    /**
     * Deletes every row whose current_uid equals User.getId(). It returns true even when no row
     * matched, because the delete count is ignored.
     */
    public boolean clear() {
        try {
            AppConfig.getContext().getContentResolver().delete(HotelProvider.contentUri, "current_uid=?", new String[]{User.getId()});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Parses each matching row, so the last one read is returned. It returns null when nothing
     * matches or the resolver gives no cursor.
     */
    public HotelEntity getHotel(String mid) {
        Cursor cursor = AppConfig.getContext().getContentResolver().query(HotelProvider.contentUri, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        HotelEntity result = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                result = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), HotelEntity.class);
            }
            cursor.close();
        }
        return result;
    }

    /**
     * Rewrites current_uid on every row owned by originalUid. For example, rows tagged "A" become
     * "B" when called with ("A", "B"). It does not consult User.getId(), so any pair of ids works.
     * It returns true unless the update throws, even if zero rows changed.
     */
    public boolean updateUserId(String originalUid, String currentUid) {
        try {
            ContentValues values = new ContentValues();
            values.put("current_uid", currentUid);
            AppConfig.getContext().getContentResolver().update(HotelProvider.contentUri, values, "current_uid=?", new String[]{originalUid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
