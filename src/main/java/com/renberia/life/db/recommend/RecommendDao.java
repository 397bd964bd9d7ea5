/*
 * Singleton that loads recommendation lists for the current user from RecommendProvider. It
 * filters rows by current_uid and mid and parses the JSON body column into RecommendEntity
 * objects.
 */
package com.renberia.life.db.recommend;

import android.content.ContentResolver;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.novels.RecommendEntity;

import java.lang.reflect.Type;
import java.util.List;

public class RecommendDao extends BaseModel<List<RecommendEntity>> {
    private static RecommendDao instance;

    /**
     * Double-checked lazy creation so concurrent first callers share one instance.
     */
    public static RecommendDao getInstance() {
        if (instance == null) {
            synchronized (RecommendDao.class) {
                if (instance == null) {
                    instance = new RecommendDao();
                }
            }
        }
        return instance;
    }

    public List<RecommendEntity> getRecommends(String mid) {
        List<RecommendEntity> obj          = null;
        ContentResolver       resolver     = AppConfig.getContext().getContentResolver();
        String                where        = "current_uid=? and mid=?";
        // User.getId() fills current_uid and mid fills the second placeholder.
        String[]              selectionArg = new String[]{User.getId(), mid};
        Cursor                cursor       = resolver.query(RecommendProvider.contentUri, null, where, selectionArg, null);
        if (cursor != null) {
            // Each matching row's body replaces the previous result, so with two rows the second
            // row's list is returned; with no rows or a null cursor the method returns null.
            while (cursor.moveToNext()) {
                String                body   = cursor.getString(cursor.getColumnIndex("body"));
                // TypeToken keeps the List<RecommendEntity> element type for Gson.
                Type                  type   = new com.google.gson.reflect.TypeToken<List<RecommendEntity>>() {}.getType();
                List<RecommendEntity> entity = GsonUtils.fromJson(body, type);
                obj = entity;
            }
            cursor.close();
        }
        return obj;
    }
}
