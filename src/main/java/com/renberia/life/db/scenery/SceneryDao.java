/*
 * Singleton that reads scenery lists for the current user through SceneryProvider, selecting rows
 * by current_uid and mid and parsing each row's JSON body into an ArrayList of SceneryEntity.
 * Unlike the other DAOs, the whole read is wrapped so that any exception is printed and the method
 * returns instead of throwing.
 */
package com.renberia.life.db.scenery;

import android.content.ContentResolver;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.SceneryEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SceneryDao extends BaseModel<List<SceneryEntity>> {
    private static SceneryDao instance;

    /**
     * Double-checked lazy creation of the shared instance.
     */
    public static SceneryDao getInstance() {
        if (instance == null) {
            synchronized (SceneryDao.class) {
                if (instance == null) {
                    instance = new SceneryDao();
                }
            }
        }
        return instance;
    }

    public ArrayList<SceneryEntity> getSceneries(String mid) {
        ArrayList<SceneryEntity> obj = null;
        try{
            ContentResolver        resolver     = AppConfig.getContext().getContentResolver();
            String                 where        = "current_uid=? and mid=?";
            // current_uid gets User.getId() and mid gets the argument, in placeholder order.
            String[]               selectionArg = new String[]{User.getId(), mid};
            Cursor                 cursor       = resolver.query(SceneryProvider.contentUri, null, where, selectionArg, null);
            if (cursor != null) {
                // Later rows overwrite earlier ones, so only the last matching row's list is
                // returned.
                while (cursor.moveToNext()) {
                    String                  body   = cursor.getString(cursor.getColumnIndex("body"));
                    // TypeToken keeps the ArrayList<SceneryEntity> type so Gson builds that
                    // concrete list class.
                    Type                    type   = new TypeToken<ArrayList<SceneryEntity>>() {}.getType();
                    ArrayList<SceneryEntity> entity = GsonUtils.fromJson(body, type);
                    obj = entity;
                }
                cursor.close();
            }
        }catch (Exception e){
            // After an exception the method returns whatever obj held at that point: null if no
            // row had been parsed, or the last list parsed before the error.
            e.printStackTrace();
        }

        return obj;
    }
}
