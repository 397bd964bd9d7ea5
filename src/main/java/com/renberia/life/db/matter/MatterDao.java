package com.renberia.life.db.matter;

import android.content.ContentValues;

import com.android.baselibrary.common.AppConfig;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.matter.AlarmClockEntity;

/**
 * 事项表 t_matter 的读写。
 */
public class MatterDao extends BaseModel<AlarmClockEntity> {
    private static MatterDao instance;

    public static MatterDao getInstance() {
        if (instance == null) {
            synchronized (MatterDao.class) {
                if (instance == null) instance = new MatterDao();
            }
        }
        return instance;
    }

    /**
     * Writes status into the expire column of the current user's row for mid. Returns false only
     * on an exception.
     */
    public boolean updateStatus(int status, String mid) {
        try {
            ContentValues values = new ContentValues();
            values.put("expire", status);
            AppConfig.getContext().getContentResolver().update(MatterProvider.contentUri, values, "current_uid=? and mid=?",
                    new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
