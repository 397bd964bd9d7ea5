/*
 * Reads and writes train ticket rows through TrainProvider's content URI, scoping every query by
 * the current_uid column. getByMid stores no single entity: it parses each row's JSON body as a
 * whole list of TrainTicketEntity. clearCurrentUser and updateUserId delete or re-key all rows
 * belonging to one user id. The instance comes from getInstance, and the Context is fetched from
 * AppConfig on each call.
 */
package com.renberia.life.db.train;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.TrainTicketEntity;

import java.util.ArrayList;
import java.util.List;

public class TrainDao extends BaseModel<List<TrainTicketEntity>> {

    private static TrainDao instance;

    /**
     * The lock is taken only while the instance is still null; the second check inside it keeps
     * creation to one object.
     */
    public static TrainDao getInstance() {
        if (instance == null) {
            synchronized (TrainDao.class) {
                if (instance == null) {
                    instance = new TrainDao();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true as long as no exception was thrown, whether or not any row was deleted.
     */
    public boolean clearCurrentUser() {
        try {
            AppConfig.getContext().getContentResolver().delete(TrainProvider.contentUri, "current_uid=?", new String[]{User.getId()});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the List<TrainTicketEntity> generic type for Gson.
     * The result is null when no row matches; with several matches, the last row read is returned.
     */
    public ArrayList<TrainTicketEntity> getByMid(String mid) {
        ArrayList<TrainTicketEntity> entities = null;
        Cursor cursor = AppConfig.getContext().getContentResolver().query(TrainProvider.contentUri, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entities = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), new TypeToken<List<TrainTicketEntity>>() {
                }.getType());
            }
            cursor.close();
        }
        return entities;
    }

    /**
     * Every row keyed by oldUid moves to newUid in one update.
     */
    public boolean updateUserId(String oldUid, String newUid) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("current_uid", newUid);
            AppConfig.getContext().getContentResolver().update(TrainProvider.contentUri, contentValues, "current_uid=?", new String[]{oldUid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
