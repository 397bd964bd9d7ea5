/*
 * Loads the current user's saved list of RecommendEntity items for one mid through
 * CollectionProvider, where each row keeps the list as JSON in its body column. Callers share one
 * lazily created instance.
 */
package com.renberia.life.db.collection;

import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.novels.RecommendEntity;

import java.util.List;

public class CollectionDao extends BaseModel<List<RecommendEntity>>
{
    private static CollectionDao instance;

    public static CollectionDao getInstance()
    {
        if (instance == null)
            synchronized (CollectionDao.class)
            {
                // The second null check inside the lock keeps two threads that both passed the
                // first check from each building an instance.
                if (instance == null)
                    instance = new CollectionDao();
            }
        return instance;
    }

    public List<RecommendEntity> loadRecommendList(String mid)
    {
        Cursor cursor = AppConfig.getContext().getContentResolver().query(CollectionProvider.CONTENT_URI,
                null,
                "current_uid=? and mid=?", new String[]{User.getId
                        (), mid}, null);
        List<RecommendEntity> result = null;
        if (cursor != null)
        {
            // When several rows match, each body is parsed but only the last list is kept. With no
            // rows, or a null cursor, the method returns null.
            while (cursor.moveToNext())
            {
                String payload = cursor.getString(cursor.getColumnIndex("body"));
                result = GsonUtils.fromJson(payload, new TypeToken<List<RecommendEntity>>()
                {
                }.getType());
            }
            cursor.close();
        }
        return result;
    }
}
