/*
 * Reads one stored list of FoodCardEntity objects for a given mid, going through FoodProvider's
 * content URI rather than opening the database itself. Rows are filtered by User.getId() and mid,
 * and each row's "body" column holds the whole list as JSON.
 */
package com.renberia.life.db.food;

import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.food.FoodCardEntity;

import java.util.List;

public class FoodCardDao extends BaseModel<List<FoodCardEntity>> {
    private static FoodCardDao instance;

    /**
     * Double-checked lazy creation: the outer test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from building two instances.
     */
    public static FoodCardDao getInstance() {
        if (instance == null) {
            synchronized (FoodCardDao.class) {
                if (instance == null) instance = new FoodCardDao();
            }
        }
        return instance;
    }

    /**
     * Every matching row is parsed in turn, so when several rows match, the last one read wins. No
     * match, or a null cursor, gives null. The cursor is closed here after reading.
     */
    public List<FoodCardEntity> getByMid(String mid) {
        Cursor cursor = AppConfig.getContext().getContentResolver().query(FoodProvider.contentUri, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        List<FoodCardEntity> result = null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // FoodCardEntity objects instead of plain maps.
                result = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), new TypeToken<List<FoodCardEntity>>() {
                }.getType());
            }
            cursor.close();
        }
        return result;
    }
}
