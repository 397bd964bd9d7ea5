/*
 * Exposes the "t_music_card" table through a content provider so that callers reach it by URI.
 * onCreate builds the database helper and registers the one path that is served. Each of the
 * delete, insert, query and update methods runs only when the URI matches that path. Delete,
 * insert and update notify observers of CONTENT_URI only when they changed something.
 */
package com.renberia.life.db.music;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.bluetooth2.DbHelper;

public class MusicCardProvider extends ContentProvider {
    public static final String AUTHORITY = MusicCardProvider.class.getCanonicalName();
    public static String PATH = "/music_card";
    public static String TABLE_NAME = "t_music_card";
    public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + PATH);
    /**
     * Static and assigned in onCreate, so every method here depends on onCreate having run first.
     */
    static UriMatcher uriMatcher;
    private DbHelper dbHelper;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int deleteSuccess = 0;
        // A URI that does not match code 1 skips the delete and returns 0 without notifying.
        switch (uriMatcher.match(uri)) {
            case 1:
                deleteSuccess = dbHelper.getWritableDatabase().delete(TABLE_NAME, selection, selectionArgs);
                LogUtil.i(getClass().getName() + " deleteSuccess");
                break;
        }
        // Observers are told of a change only when at least one row was removed.
        if (deleteSuccess > 0) {
            getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        }
        return deleteSuccess;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        long rowID = -1;
        switch (uriMatcher.match(uri)) {
            case 1:
                // SQLiteDatabase.insert returns -1 on failure, which leaves rowID at its initial
                // -1 and makes this method return null.
                rowID = dbHelper.getWritableDatabase().insert(TABLE_NAME, "", values);
                LogUtil.i(getClass().getName() + " insertSuccess");
                break;
        }
        if (rowID != -1) {
            getContext().getContentResolver().notifyChange(CONTENT_URI, null);
            // Appends the new row id to the caller's URI, e.g. ".../music_card/5" for row 5.
            return ContentUris.withAppendedId(uri, rowID);
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, PATH, 1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                // An unmatched URI yields a null cursor, which callers must check before reading.
                cursor = dbHelper.getWritableDatabase().query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                LogUtil.i(getClass().getName() + " querySuccess");
                break;
        }
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        int updateSuccess = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                updateSuccess = dbHelper.getWritableDatabase().update(TABLE_NAME, values, selection, selectionArgs);
                LogUtil.i(getClass().getName() + " updateSuccess");
                break;
        }
        // As with delete, zero changed rows means no change notification.
        if (updateSuccess > 0) {
            getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        }
        return updateSuccess;
    }

}
