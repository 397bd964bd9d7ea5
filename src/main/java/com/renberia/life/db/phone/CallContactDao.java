/*
 * Loads a current user's list of PhoneContactEntity, stored as JSON in the body column behind
 * CallContactProvider. It also moves rows from one user id to another. getByMid filters on
 * User.getId() and mid; updateUserId filters on the old user id alone, so it touches every mid
 * that user holds.
 */
package com.renberia.life.db.phone;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.PhoneContactEntity;

import java.lang.reflect.Type;
import java.util.List;

public class CallContactDao extends BaseModel<List<PhoneContactEntity>> {
    private static CallContactDao instance;

    /**
     * Creates the shared instance on first call; the locked second null check keeps concurrent
     * callers from each making one.
     */
    public static CallContactDao getInstance() {
        if (instance == null) {
            synchronized (CallContactDao.class) {
                if (instance == null) {
                    instance = new CallContactDao();
                }
            }
        }
        return instance;
    }


    /**
     * Every matching row is parsed and overwrites the result, so the last row returned wins. An
     * empty result, a null cursor or any exception returns null.
     */
    public List<PhoneContactEntity> getByMid(String mid) {
        List<PhoneContactEntity> resultList = null;
        Cursor cursor = null;
        try {
            cursor = AppConfig.getContext().getContentResolver().query(
                    CallContactProvider.CONTENT_URI, null,
                    "current_uid=? and mid=?",
                    new String[]{User.getId(), mid}, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String bodyStr = cursor.getString(cursor.getColumnIndex("body"));
                    // The TypeToken subclass keeps the List<PhoneContactEntity> element type for
                    // the parse.
                    Type type = new TypeToken<List<PhoneContactEntity>>() {
                    }.getType();
                    resultList = GsonUtils.fromJson(bodyStr, type);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }


    /**
     * 修改
     */
    public boolean updateUserId(String oldUserId, String newUserId) {
        // The update count is not checked: true means only that no exception occurred, even if no
        // row held oldUserId. An exception gives false.
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("current_uid", newUserId);
            AppConfig.getContext().getContentResolver().update(CallContactProvider.CONTENT_URI, contentValues,
                    "current_uid=?", new String[]{oldUserId});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
