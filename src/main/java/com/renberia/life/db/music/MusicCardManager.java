/*
 * Stores one JSON-serialized music card per card id and signed-in user, reading and writing
 * through MusicCardProvider's content URI rather than opening the database directly. Each row
 * pairs the current user id ("current_uid"), the card id ("mid") and the Gson text of the card
 * ("body"). Saving works as an upsert on that pair, reading decodes the stored text back into an
 * entity, and the remaining calls delete or re-key rows by user id.
 */
package com.renberia.life.db.music;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.MusicListDataEntity;

public class MusicCardManager extends BaseModel<MusicListDataEntity> {

    private static MusicCardManager instance = null;

    /**
     * Lazily creates the shared manager; the second null check inside the class lock stops two
     * threads that both saw null from each creating one.
     */
    public static MusicCardManager getInstance() {
        if (instance == null) {
            synchronized (MusicCardManager.class) {
                if (instance == null) {
                    instance = new MusicCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空当前用户的音乐卡片缓存
     */
    public boolean clearCurrentUser() {
        // Returns true whenever the resolver call does not throw, even when the current user had
        // no rows to delete.
        boolean deleteSuccess = false;
        try {
            AppConfig.getContext().getContentResolver().delete(MusicCardProvider.CONTENT_URI, "current_uid=?", new String[]{User.getId()});
            deleteSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteSuccess;
    }

    /**
     * 查询音乐卡片
     */
    public MusicListDataEntity getCard(String mid) {
        MusicListDataEntity card = null;
        // Both the user and the card id go in as bound arguments, so a card saved under another
        // user is not returned.
        Cursor musicCardCursor = AppConfig.getContext().getContentResolver().query(MusicCardProvider.CONTENT_URI, null, "current_uid=? and mid=?", new String[]{User.getId(), mid}, null);
        if (musicCardCursor != null) {
            // If several rows match, each is decoded in turn and the last one is returned; with no
            // match, or a null cursor, the result stays null.
            while (musicCardCursor.moveToNext()) {
                String body = musicCardCursor.getString(musicCardCursor.getColumnIndex("body"));
                card = GsonUtils.fromJson(body, MusicListDataEntity.class);
            }
            musicCardCursor.close();
        }
        return card;
    }

    /**
     * 保存音乐卡片
     * @param card 音乐体
     * @param id 卡片id
     */
    public MusicListDataEntity saveCard(MusicListDataEntity card, String id) {
        if (card == null) return null;
        try {
            String body = GsonUtils.toJson(card);
            ContentValues values = new ContentValues();
            values.put("current_uid", User.getId());
            values.put("mid", id);
            values.put("body", body);
            LogUtil.i("MusicCardDBManager","数据保存:" + body);

            // Upsert keyed by (mid, current_uid): the first save of card "7" updates 0 rows and
            // falls through to insert, while a second save updates 1 row and skips the insert.
            int count = AppConfig.getContext().getContentResolver().update(MusicCardProvider.CONTENT_URI, values, "mid=? and current_uid=?", new String[]{id, User.getId()});
            if (count <= 0) {
                AppConfig.getContext().getContentResolver().insert(MusicCardProvider.CONTENT_URI, values);
            }

            return card;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将原用户的数据迁移到目标用户
     */
    public boolean updateUserId(String originCurrentUid, String targetCurrentUid) {
        boolean migrateSuccess = false;
        try {
            ContentValues values = new ContentValues();
            values.put("current_uid", targetCurrentUid);
            // Moves every row of the origin user to the target user; returns true if nothing
            // threw, whatever the row count.
            AppConfig.getContext().getContentResolver().update(MusicCardProvider.CONTENT_URI, values, "current_uid=?", new String[]{originCurrentUid});
            migrateSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return migrateSuccess;
    }

}
