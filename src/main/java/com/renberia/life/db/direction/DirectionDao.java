/*
 * Maps rows of navigation settings to MapDirectionEntity objects by column name, and reads,
 * deletes or reassigns the current user's rows through DirectionProvider. Every query and delete
 * filters on current_uid, so rows stay scoped to the user id from User. parseCursor is static and
 * public, so it can also read cursors from other tables that share these column names. Callers
 * share one lazily created instance.
 */
package com.renberia.life.db.direction;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.MapDirectionEntity;

public class DirectionDao extends BaseModel<MapDirectionEntity>
{
    private static DirectionDao instance;

    /**
     * The cursor must be on a row. Every column read outside the guarded block must be present,
     * because only the distance group is checked first.
     */
    public static MapDirectionEntity parseCursor(Cursor cursor)
    {
        MapDirectionEntity item = new MapDirectionEntity();
        item.setAvoidroad(cursor.getString(cursor.getColumnIndex("avoid_road")));
        item.setBus_strategy(cursor.getString(cursor.getColumnIndex("bus_strategy")));
        item.setDestination_gps(cursor.getString(cursor.getColumnIndex("destination_gps")));
        item.setDestination_name(cursor.getString(cursor.getColumnIndex("destination_name")));
        // direction_type and programme are read as ints. Every other field is copied as a string.
        item.setDirection_type(cursor.getInt(cursor.getColumnIndex("direction_type")));
        item.setDriving_strategy(cursor.getString(cursor.getColumnIndex("driving_strategy")));
        item.setNumber(cursor.getString(cursor.getColumnIndex("number")));
        item.setOpen_navigation(cursor.getString(cursor.getColumnIndex("open_navigation")));
        item.setOrigin_gps(cursor.getString(cursor.getColumnIndex("origin_gps")));
        item.setOrigin_name(cursor.getString(cursor.getColumnIndex("origin_name")));
        item.setProgramme(cursor.getInt(cursor.getColumnIndex("programme")));
        item.setProvince(cursor.getString(cursor.getColumnIndex("province")));
        item.setTruck_strategy(cursor.getString(cursor.getColumnIndex("truck_strategy")));
        // t_map_navigation, which NavigationDao also parses here, has no distance, strategy_str or
        // duration column.
        if (cursor.getColumnIndex("distance") != -1) {
            item.setDistance(cursor.getString(cursor.getColumnIndex("distance")));
            item.setStrategy_str(cursor.getString(cursor.getColumnIndex("strategy_str")));
            item.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        }
        return item;
    }

    public static DirectionDao getInstance()
    {
        if (instance == null)
            synchronized (DirectionDao.class)
            {
                if (instance == null)
                    instance = new DirectionDao();
            }
        return instance;
    }

    /**
     * Removes every row of the current user. The method returns true once the resolver call
     * returns, even when nothing was deleted, and false only if it throws.
     */
    public boolean deleteByCurrentUser()
    {
        try
        {
            AppConfig.getContext().getContentResolver().delete(DirectionProvider.CONTENT_URI,
                    "current_uid=?", new
                            String[]{User.getId()});
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public MapDirectionEntity queryByMid(String mid)
    {
        MapDirectionEntity item = null;
        try
        {
            Cursor cursor = AppConfig.getContext().getContentResolver().query(DirectionProvider
                            .CONTENT_URI, null,
                    "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
            if (cursor != null)
            {
                // When several rows share this user and mid, the last one read is returned. The
                // result is null when no row matches or the query fails.
                while (cursor.moveToNext())
                {
                    item = parseCursor(cursor);
                }
                cursor.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Moves all rows owned by oldUid to newUid. Rows already under newUid are untouched because
     * the selection matches only the old id.
     */
    public boolean updateUserId(String oldUid, String newUid)
    {
        try
        {
            ContentValues values = new ContentValues();
            values.put("current_uid", newUid);
            AppConfig.getContext().getContentResolver().update(DirectionProvider.CONTENT_URI,
                    values, "current_uid=?",
                    new String[]{oldUid});
            // The method returns true whether or not any row matched, because the update count is
            // discarded.
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

}
