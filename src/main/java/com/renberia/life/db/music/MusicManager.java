/*
 * Keeps the local music list in the "t_music" table, reached through MusicProvider's content URI.
 * Saving copies each entity field into a named column and stamps the row with the current user id.
 * A new entity is inserted and receives its row id, parsed from the URI that the provider returns;
 * an entity that already has an id updates its row instead. Reads build one MusicEntity per cursor
 * row, and the other calls delete rows or move rows from one user id to another.
 */
package com.renberia.life.db.music;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.android.baselibrary.common.AppConfig;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.MusicEntity;

import java.util.ArrayList;
import java.util.List;

public class MusicManager extends BaseModel<MusicEntity> {

    private static final String TAG = "b";

    private static MusicManager instance = null;

    /**
     * Lazily creates the shared instance under the class lock, re-checking null so that a thread
     * which waited does not create a second one.
     */
    public static MusicManager getInstance() {
        if (instance == null) {
            synchronized (MusicManager.class) {
                if (instance == null) {
                    instance = new MusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空所有用户音乐列表
     */
    public boolean clearAll() {
        boolean deleteSuccess = false;
        try {
            // A null selection deletes every row for every user; true means only that no exception
            // was thrown.
            AppConfig.getContext().getContentResolver().delete(MusicProvider.CONTENT_URI, null, null);
            deleteSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteSuccess;
    }

    public boolean deleteById(String songId) {
        boolean deleteSuccess = false;
        try {
            // Scoped to the current user, so a row id belonging to another user deletes nothing
            // and yields false.
            int result = AppConfig.getContext().getContentResolver().delete(MusicProvider.CONTENT_URI, "current_uid=? and _id=?", new String[]{User.getId(), songId});
            deleteSuccess = result > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteSuccess;
    }

    public List<MusicEntity> getAll() {
        List<MusicEntity> result = new ArrayList<>();
        // No selection is passed, so rows of all users come back; a null cursor gives an empty
        // list.
        Cursor cursor = AppConfig.getContext().getContentResolver().query(MusicProvider.CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                result.add(new MusicEntity(cursor));
            }
            cursor.close();
        }
        return result;
    }


    /**
     * Synchronized on the singleton, so one save's insert and its id assignment finish before
     * another save starts.
     */
    public synchronized MusicEntity saveMusic(MusicEntity entity) {
        if (entity == null) {
            return null;
        }
        LogUtil.i(TAG, "MusicEntity save  global_id:" + entity.getGlobalId());
        ContentValues values = new ContentValues();
        values.put("current_uid", User.getId());
        values.put("name", entity.getName());
        values.put("image_big", entity.getImageBig());
        values.put("image_middle", entity.getImageMiddle());
        values.put("image_small", entity.getImageSmall());
        values.put("url", entity.getUrl());
        values.put("path", entity.getPath());
        values.put("duration", entity.getDuration());
        values.put("fileSize", entity.getFileSize());
        values.put("Artist", entity.getArtist());
        // Appending "" stores source and type as text rather than as numbers.
        values.put("source", entity.getSource() + "");
        values.put("type", entity.getType() + "");
        values.put("fileName", entity.getFileName());
        values.put("albumId", entity.getAlbumId());
        values.put("albumName", entity.getAlbumName());
        values.put("location_id", entity.getLocationId());
        //唯一id
        values.put("global_id", entity.getGlobalId());
        //音频分类
        values.put("category_type", entity.getCategory_type());
        //支付类型
        values.put("pay_type", entity.getPayType());
        values.put("free_section", entity.getFreeSection());
        values.put("package_id", entity.getPackageId());
        values.put("price", entity.getPrice());
        values.put("all_sections", entity.getAllSections());
        values.put("file_hash", entity.getFileHash());
        values.put("search_key", entity.getSearchKey());
        values.put("favorite_id", entity.getFavoriteId());

        // A null _ID marks an entity that has no row yet; any other value is taken as an existing
        // row to overwrite.
        if (entity.get_ID() == null) {
            Uri insertResultUri = AppConfig.getContext().getContentResolver().insert(MusicProvider.CONTENT_URI, values);
            if (insertResultUri != null) {
                String insertResultUriString = insertResultUri.toString();
                // Takes the text after the last "/" as the new id, e.g.
                // ".../MusicProvider/music/42" gives "42"; if the insert returned null, _ID stays
                // null.
                entity.set_ID(insertResultUriString.substring(insertResultUriString.lastIndexOf("/") + 1));
            }
        } else {
            // Matches on _id alone, without current_uid, and still writes the current user id into
            // the row.
            AppConfig.getContext().getContentResolver().update(MusicProvider.CONTENT_URI, values, "_id = ?", new String[]{entity.get_ID()});
        }

        return entity;
    }

    /**
     * 将原用户的数据迁移到目标用户
     */
    public boolean updateUserId(String originCurrentUid, String targetCurrentUid) {
        boolean migrateSuccess = false;
        try {
            ContentValues values = new ContentValues();
            values.put("current_uid", targetCurrentUid);
            // Returns true when no exception occurs, including when the origin user owned no rows.
            AppConfig.getContext().getContentResolver().update(MusicProvider.CONTENT_URI, values, "current_uid=?", new String[]{originCurrentUid});
            migrateSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return migrateSuccess;
    }

}
