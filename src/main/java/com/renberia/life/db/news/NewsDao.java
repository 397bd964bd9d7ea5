/*
 * Keeps, per current user and mid, a list of MusicEntity stored as one JSON string in the body
 * column behind NewsProvider. save serialises the list with GsonUtils and writes it with an
 * update-or-insert. getByMid reads that body back and parses it into a List<MusicEntity>. Both key
 * rows on User.getId() plus mid, so each user only sees their own lists.
 */
package com.renberia.life.db.news;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.MusicEntity;

import java.lang.reflect.Type;
import java.util.List;

public class NewsDao extends BaseModel<List<MusicEntity>> {
    private static NewsDao instance;

    /**
     * Lazily creates the shared instance; the inner null check under the lock stops concurrent
     * first calls from building two.
     */
    public static NewsDao getInstance() {
        if (instance == null) {
            synchronized (NewsDao.class) {
                if (instance == null) {
                    instance = new NewsDao();
                }
            }
        }
        return instance;
    }


    /**
     * Each matching row's body is parsed and replaces the previous result, so the last row
     * returned wins. No row, a null cursor or any exception gives null.
     */
    public List<MusicEntity> getByMid(String mid) {
        List<MusicEntity> resultList = null;
        Cursor cursor = null;
        try {
            cursor = AppConfig.getContext().getContentResolver().query(
                    NewsProvider.CONTENT_URI, null,
                    "current_uid=? and mid=?",
                    new String[]{User.getId(), mid}, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String bodyStr = cursor.getString(cursor.getColumnIndex("body"));
                    // The anonymous TypeToken subclass carries the generic element type at
                    // runtime, so the parse target is a list of MusicEntity.
                    Type type = new TypeToken<List<MusicEntity>>() {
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
     * Synchronized on the singleton, so two saves for the same mid cannot both see an update count
     * of 0 and both insert. A null list returns null and writes nothing.
     */
    public synchronized List<MusicEntity> save(List<MusicEntity> list, String mid) {
        if (null == list) {
            return null;
        }
        ContentValues contentValues = null;
        try {
            contentValues = new ContentValues();
            contentValues.put("current_uid", User.getId());
            contentValues.put("mid", mid);
            contentValues.put("body", GsonUtils.toJson(list));
            try {

                // Update first, insert only when no row changed. The update matches on the current
                // user id and mid, so rows of other users are left as they are.
                if (AppConfig.getContext().getContentResolver().update(NewsProvider.CONTENT_URI, contentValues,
                        "current_uid=? and mid=?",
                        new String[]{User.getId(), mid}) <= 0) {
                    // Example: the first save for mid "m1" updates 0 rows and inserts one. A later
                    // save for "m1" updates that row and skips the insert.
                    AppConfig.getContext().getContentResolver().insert(NewsProvider.CONTENT_URI, contentValues);
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from the resolver is printed and the method still
                // goes on to return the list.
                e.printStackTrace();
            }
            // Returns the caller's own list, not a copy read back from the store.
            return list;
        } catch (Exception e) {
            // Any other exception, such as one from building the JSON, leads to a null result.
            e.printStackTrace();
        }
        return null;
    }
}
