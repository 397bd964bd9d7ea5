/*
 * Stores and loads one MovieEntity per user and mid as JSON in the body column of MovieProvider's
 * table, through a lazily created shared instance. saveMovie serializes the entity with GsonUtils
 * and overwrites the body of existing rows. getMovie parses it back, and deleteAll removes every
 * row that belongs to the current user.
 */
package com.renberia.life.db.movie;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.movies.MovieEntity;

public class MovieDao extends BaseModel<MovieEntity> {
    private static MovieDao instance;

    public static MovieDao getInstance() {
        if (instance == null) {
            synchronized (MovieDao.class) {
                if (instance == null) {
                    instance = new MovieDao();
                }
            }
        }
        return instance;
    }

    /**
     * Only updates rows that already exist for this user and mid. If there is no such row nothing
     * is written, yet true is still returned because the update count is ignored.
     */
    public boolean saveMovie(MovieEntity entity, String matchId) {
        try {
            ContentValues values = new ContentValues();
            values.put("body", GsonUtils.toJson(entity));
            AppConfig.getContext().getContentResolver().update(MovieProvider.contentUri, values, "current_uid=? and mid=?",
                    new String[]{User.getId(), matchId});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Filtered by current_uid, so rows of other user ids remain; true means no exception was
     * thrown, not that any rows were removed.
     */
    public boolean deleteAll() {
        try {
            AppConfig.getContext().getContentResolver().delete(MovieProvider.contentUri, "current_uid=?",
                    new String[]{User.getId()});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Each matching row is parsed in turn and the last one wins; null means nothing matched or the
     * cursor was null.
     */
    public MovieEntity getMovie(String mid) {
        MovieEntity entity = null;
        Cursor cursor = AppConfig.getContext().getContentResolver().query(MovieProvider.contentUri, null, "current_uid=? and mid=?",
                new String[]{User.getId(), mid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), MovieEntity.class);
            }
            cursor.close();
        }
        return entity;
    }
}
