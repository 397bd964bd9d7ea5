/*
 * Manages chat messages in the t_msg table through MsgProvider, mostly filtered by the current
 * user id, and passes message payloads on to the air ticket, music and news stores. saveMessage
 * updates a row by _id or inserts it, takes the row id as the message id, and then writes
 * type-specific data keyed by that id. Readers build MsgEntity objects from cursor rows and drop
 * those with empty message text. getMessagesBefore pages backwards by descending _id, 20 rows at a
 * time. The remaining methods change single columns such as expire, timestamp and current_uid.
 */
package com.renberia.life.db.msg;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.common.User;
import com.renberia.life.db.flight.AirTicketDao;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.db.news.NewsDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicListDataEntity;
import com.renberia.life.media.MusicPlayManager;

import java.util.ArrayList;
import java.util.List;

public class MsgDao {
    private static volatile MsgDao instance;
    /**
     * Kept as text because it is spliced into the sort-order string below; ContentResolver.query
     * with a selection has no separate limit argument.
     */
    private String pageSize = "20";
    /**
     * Appended to sortOrder, which the provider passes to SQLiteDatabase.query as the ORDER BY
     * text, so "_ID desc" becomes "ORDER BY _ID desc limit 20".
     */
    private String limitClause = " limit " + pageSize;

    public static MsgDao getInstance() {
        if (instance == null) {
            synchronized (MsgDao.class) {
                if (instance == null) {
                    instance = new MsgDao();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes one row by _id, and only if it belongs to the current user; true means no exception,
     * whether or not a row matched.
     */
    public boolean deleteById(String mid) {
        try {
            AppConfig.getContext().getContentResolver().delete(MsgProvider.contentUri, "current_uid=? and _id=?",
                    new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * No selection, so rows of every user id are removed, unlike the user-filtered methods here.
     */
    public boolean deleteAll() {
        try {
            AppConfig.getContext().getContentResolver().delete(MsgProvider.contentUri, null,
                    null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * No sort order is given, so rows come back in the database's default order; messages with
     * empty text are skipped, and any exception leaves whatever was collected so far.
     */
    public List<MsgEntity> getUserMessages() {
        List<MsgEntity> users = new ArrayList<>();
        try {
            Cursor cursor = AppConfig.getContext().getContentResolver().query(MsgProvider.contentUri, null, "current_uid=?",
                    new String[]{User.getId()}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MsgEntity user = new MsgEntity(cursor);
                    if (!TextUtils.isEmpty(user.getMsg())) {
                        users.add(user);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * An empty or null mid loads the newest page; otherwise the page holds rows whose _id is below
     * mid, newest first. Empty-text rows are dropped after the limit is applied, so a page of 20
     * rows with 3 empty texts returns 17 messages.
     */
    public List<MsgEntity> getMessagesBefore(String mid) {
        List<MsgEntity> users = new ArrayList<>();
        try {
            Cursor cursor;
            if (TextUtils.isEmpty(mid)) {
                cursor = AppConfig.getContext().getContentResolver().query(MsgProvider.contentUri, null, "current_uid=?",
                        new String[]{User.getId()}, "_ID desc" + limitClause);
            } else {
                cursor = AppConfig.getContext().getContentResolver().query(MsgProvider.contentUri, null, "current_uid=? and _id <?",
                        new String[]{User.getId(), mid}, "_ID desc" + limitClause);
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MsgEntity user = new MsgEntity(cursor);
                    if (!TextUtils.isEmpty(user.getMsg())) {
                        users.add(user);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * No user filter, so messages of all user ids are returned, again without empty-text rows.
     */
    public List<MsgEntity> getAllMessages() {
        List<MsgEntity> users = new ArrayList<>();
        try {
            Cursor cursor = AppConfig.getContext().getContentResolver().query(MsgProvider.contentUri, null, null,
                    null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MsgEntity user = new MsgEntity(cursor);
                    if (!TextUtils.isEmpty(user.getMsg())) {
                        users.add(user);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * The type is bound as text. "limit 1" after the sort keeps only the row with the highest _id;
     * null comes back when none exists or the query throws.
     */
    public MsgEntity getLatestByType(int msgType) {
        MsgEntity user = null;
        try {
            Cursor cursor = AppConfig.getContext().getContentResolver().query(MsgProvider.contentUri, null, "current_uid=? and msg_type =?",
                    new String[]{User.getId(), String.valueOf(msgType)}, "_ID desc limit 1");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    user = new MsgEntity(cursor);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Synchronized on the shared instance so that the update-then-insert pair runs for one message
     * at a time in this process. Returns the message with its _id set, or null for a null message,
     * a missing id or any caught exception.
     */
    public synchronized MsgEntity saveMessage(MsgEntity msg) {
        if (msg != null) {
            try {
                ContentValues values = new ContentValues();
                // current_uid always comes from the logged-in user, not from the message, so saved
                // rows belong to whoever is logged in now.
                values.put("current_uid", User.getId());
                values.put("speak_type", msg.getSpeakType());
                values.put("state", msg.getState());
                values.put("content", msg.getMsg());
                values.put("npc_name", msg.getNpcName());
                values.put("npc_head", msg.getNpcHeaderUrl());
                values.put("msg_type", msg.getMsgType());
                values.put("timestamp", msg.getTimestamp());
                values.put("attitude", msg.getAttitude());
                values.put("data_key", msg.getData_key());
                values.put("expire", msg.getExpire());
                values.put("showTime", msg.getShowTime());
                values.put("service", msg.getService());

                // The payloads of these message types are stored in their own tables
                int msgType = msg.getMsgType();
                // For those types the data column is left out of values, so an update keeps the
                // column's previous value.
                if (msgType != 2 && msgType != 80100 && msgType != 170000 && msg.getData() != null) {
                    values.put("data", GsonUtils.toJson(msg.getData()));
                }
                Uri uri = null;
                try {
                    // Updates by _id first; zero changed rows means the message is new, so it is
                    // inserted. An IllegalArgumentException here is logged and leaves uri null, so
                    // the id falls back to msg.get_ID() below.
                    int i = AppConfig.getContext().getContentResolver().update(MsgProvider.contentUri, values, "_id=? and current_uid=?",
                            new String[]{msg.get_ID(), User.getId()});
                    if (i <= 0) {
                        uri = AppConfig.getContext().getContentResolver().insert(MsgProvider.contentUri, values);
                    }
                } catch (IllegalArgumentException e){
                    e.printStackTrace();
                }
                String mid = "";
                if (uri == null) {
                    mid = msg.get_ID();
                } else {
                    String messageUri = uri.toString();
                    mid = messageUri.substring(messageUri.lastIndexOf("/") + 1);
                }
                // Without an id, the payload stores below would have no key, so the method gives
                // up before writing any of them.
                if (TextUtils.isEmpty(mid)) {
                    return null;
                }
                msg.set_ID(mid);
                // Each branch reads msg.getData() directly; an exception from any of them or from
                // the stores is caught below and turns the result into null.
                switch (msg.getMsgType()) {
                    case MsgEntity.ResultType.AIR:
                        if (msg.getData().getAirTicketDetails() != null) {
                            msg.getData().getAirTicketDetails().setMid(mid);
                            AirTicketDao.getInstance().save(msg.getData().getAirTicketDetails(), mid);
                        }
                        // falls through to the music handling
                    case MsgEntity.ResultType.MUSIC:
                        // Builds a card from whichever music lists are present and saves it, along
                        // with the playlist, under the message id so both can be found again from
                        // the message.
                        MusicListDataEntity musicListDataEntity = new MusicListDataEntity();
                        if (msg.getData().getMusic() != null) {
                            musicListDataEntity.setMusic(msg.getData().getMusic());
                        }
                        if (msg.getData().getMusic_singer_match() != null) {
                            musicListDataEntity.setMusic_singer_match(msg.getData().getMusic_singer_match());
                        }
                        if (msg.getData().getMusic_title_match() != null) {
                            musicListDataEntity.setMusic_title_match(msg.getData().getMusic_title_match());
                        }
                        if (msg.getData().getMusic_for_both_empty() != null) {
                            musicListDataEntity.setMusic_for_both_empty(msg.getData().getMusic_for_both_empty());
                        }
                        if (msg.getData().getMusicListData() != null) {
                            musicListDataEntity.setMusicListData(msg.getData().getMusicListData());
                        }
                        MusicPlayManager.MediaPlayerHolder.getInstance().savePlaylist((ArrayList) msg.getData().getMusicListData(), mid);
                        MusicCardManager.getInstance().saveCard(musicListDataEntity, mid);
                        break;
                    // Only news messages that carry a news payload reach NewsDao; other types
                    // store nothing beyond the t_msg row.
                    case MsgEntity.ResultType.NEWS:
                        if (msg.getData().getNews() != null) {
                            NewsDao.getInstance().save(msg.getData().getNews(), mid);
                        }
                        break;
                }
                return msg;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Writes expire as the text "1" for one message of the current user; true means no exception,
     * whether or not a row matched.
     */
    public boolean expireById(String mid) {
        try {
            ContentValues values = new ContentValues();
            values.put("expire", "1");
            AppConfig.getContext().getContentResolver().update(MsgProvider.contentUri, values, "current_uid=? and _id=? ",
                    new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Works like expireById but takes any value, converted to text before it is stored, so 0 can
     * clear the flag.
     */
    public boolean updateExpire(String mid,int expire) {
        try {
            ContentValues values = new ContentValues();
            values.put("expire", String.valueOf(expire));
            AppConfig.getContext().getContentResolver().update(MsgProvider.contentUri, values, "current_uid=? and _id=? ",
                    new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Marks every message of this type for the current user, not only the latest one.
     */
    public boolean expireByType(String msgType) {
        try {
            ContentValues values = new ContentValues();
            values.put("expire", "1");
            AppConfig.getContext().getContentResolver().update(MsgProvider.contentUri, values, "current_uid=? and msg_type=? ",
                    new String[]{User.getId(), msgType});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets timestamp to the current epoch milliseconds without changing _id, so the message keeps
     * its place in the _ID-ordered pages.
     */
    public boolean touchTimestamp(String mid) {
        try {
            ContentValues values = new ContentValues();
            values.put("timestamp", System.currentTimeMillis());
            AppConfig.getContext().getContentResolver().update(MsgProvider.contentUri, values, "current_uid=? and _id=? ",
                    new String[]{User.getId(), mid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Moves every row from oldUid to newUid without consulting User.getId(), so it can reassign
     * messages between any two ids.
     */
    public boolean updateUserId(String oldUid, String newUid) {
        try {
            ContentValues values = new ContentValues();
            values.put("current_uid", newUid);
            AppConfig.getContext().getContentResolver().update(MsgProvider.contentUri, values, "current_uid=?",
                    new String[]{oldUid});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
