/*
 * Loads the cinema list for a given mid from MovieCinemaProvider, where it is stored as one JSON
 * array in the body column of rows filtered by the current user id. Access goes through a single
 * lazily created instance held in a volatile field.
 */
package com.renberia.life.db.movie;

import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.movies.MovieCinemaEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MovieCinemaDao extends BaseModel<List<MovieCinemaEntity>> {
    private static volatile MovieCinemaDao instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock prevents a second construction.
     */
    public static MovieCinemaDao getInstance() {
        if (instance == null) {
            synchronized (MovieCinemaDao.class) {
                if (instance == null) {
                    instance = new MovieCinemaDao();
                }
            }
        }
        return instance;
    }

    /**
     * Parses the body of each matching row with a TypeToken for List<MovieCinemaEntity>; the last
     * row read wins, and null means no row matched or the cursor was null.
     */
    public List<MovieCinemaEntity> getMovieCinemas(String matchId) {
        ArrayList<MovieCinemaEntity> entity = null;
        Cursor cursor = AppConfig.getContext().getContentResolver().query(MovieCinemaProvider.contentUri, null, "current_uid=? and mid=?",
                new String[]{User.getId(), matchId}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Type type = new TypeToken<List<MovieCinemaEntity>>() {
                }.getType();
                entity = (ArrayList<MovieCinemaEntity>) GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), type);
            }
            cursor.close();
        }
        return entity;
    }
}
