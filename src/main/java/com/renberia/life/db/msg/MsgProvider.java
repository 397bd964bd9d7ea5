/*
 * Serves the t_msg table of the DbHelper database through a content provider with one URI: path
 * /msg under an authority equal to the class's canonical name. Unlike the movie providers, the
 * matcher is built in a static initializer, so it is ready as soon as the class loads, and
 * onCreate only creates the helper. Each operation acts only on a URI with match code 1 and
 * returns 0 or null otherwise. Writes that change rows notify observers of contentUri.
 */
package com.renberia.life.db.msg;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.bluetooth2.DbHelper;

public class MsgProvider extends ContentProvider {
    public static final String authority = MsgProvider.class.getCanonicalName();
    /**
     * MsgDao passes this URI on every call, and insert appends the new row id to it; MsgDao later
     * parses that id back out.
     */
    public static Uri contentUri = Uri.parse("content://" + authority + "/msg");
    static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Runs once at class load, before any provider method, so uriMatcher is never null here.
        uriMatcher.addURI(authority, "/msg", 1);
    }

    private DbHelper dbHelper;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // A null selection, as sent by MsgDao.deleteAll, clears the table for all users.
                count = db.delete("t_msg", selection, selectionArgs);
                LogUtil.i(getClass().getName() + " deleteSuccess");
                if (count > 0) {
                    getContext().getContentResolver().notifyChange(contentUri, null);
                }
                break;
        }
        return count;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (uriMatcher.match(uri) == 1) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // -1 from SQLite means the insert failed; null is then returned, and
            // MsgDao.saveMessage falls back to the message's own id.
            long id = db.insert("t_msg", "", values);
            LogUtil.i(getClass().getName() + " insertSuccess");
            if (id != -1) {
                getContext().getContentResolver().notifyChange(contentUri, null);
                return ContentUris.withAppendedId(uri, id);
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        // Returning true reports to the system that the provider loaded.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // sortOrder may carry a limit clause such as "_ID desc limit 20" from MsgDao,
                // which SQLite accepts as part of the ORDER BY text; the caller closes the cursor.
                cursor = db.query("t_msg", projection, selection, selectionArgs, null,
                        null, sortOrder);
                LogUtil.i(getClass().getName() + " querySuccess");
                break;
        }
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // MsgDao.saveMessage uses this count to choose between update and insert, so it
                // must remain the number of changed rows.
                count = db.update("t_msg", values, selection, selectionArgs);
                LogUtil.i(getClass().getName() + " updateSuccess");
                if (count > 0) {
                    getContext().getContentResolver().notifyChange(contentUri, null);
                }
                break;
        }
        return count;
    }
}
