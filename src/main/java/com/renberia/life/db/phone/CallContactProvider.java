package com.renberia.life.db.phone;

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

public class CallContactProvider extends ContentProvider {

    private DbHelper dbHelper;
    public static final String AUTHORITY = CallContactProvider.class.getCanonicalName();
    public static String PATH = "/call_contact";
    public static String TABLE_NAME = "t_call_contact";

    public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + PATH);
    /**
     * Static and assigned in onCreate, which every operation relies on having run.
     */
    static UriMatcher uriMatcher;

    /**
     * Returns the number of rows matching selection and selectionArgs that were removed. A null
     * selection removes them all. An unmatched URI gives 0 before any database is requested.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int row = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                SQLiteDatabase db1 = dbHelper.getWritableDatabase();
                row = db1.delete(TABLE_NAME, selection, selectionArgs);
                LogUtil.i(this.getClass().getName() + " deleteSuccess");
                // A delete that removed nothing sends no notification.
                if (row > 0) {
                    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
                }
                break;
            default:
                break;
        }
        return row;
    }

    /**
     * No MIME type is returned for any URI.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    /**
     * A successful insert returns the request URI plus the new row id, such as …/call_contact/3.
     * SQLiteDatabase.insert returns -1 on failure, which gives null and no notification, as does
     * an unmatched URI.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        switch (uriMatcher.match(uri)) {
            case 1:
                SQLiteDatabase db1 = dbHelper.getWritableDatabase();
                long rowid = db1.insert(TABLE_NAME, "", contentValues);
                LogUtil.i(this.getClass().getName() + " insertSuccess");
                if (rowid != -1) {
                    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
                    return ContentUris.withAppendedId(uri, rowid);
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean onCreate() {

        dbHelper = new DbHelper(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Only the exact authority and path map to 1. Anything else, including an id-suffixed URI,
        // yields NO_MATCH and the default branch.
        uriMatcher.addURI(AUTHORITY, PATH, 1);

        // True reports that the provider loaded.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                // Queries also go through the writable handle.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // sortOrder orders the rows and no grouping is applied. The caller owns and must close
                // the cursor. An unmatched URI yields null.
                cursor = db.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                LogUtil.i(this.getClass().getName() + " querySuccess");
                break;
            default:
                break;
        }
        return cursor;
    }

    /**
     * Writes contentValues into matching rows and returns the changed count, 0 for an unmatched
     * URI. CallContactDao.updateUserId sends current_uid=? here to move one user's rows.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        int row = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                row = db.update(TABLE_NAME, contentValues, selection, selectionArgs);
                LogUtil.i(this.getClass().getName() + " updateSuccess");
                // CONTENT_URI observers are told only when the count is above 0.
                if (row > 0) {
                    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
                }
                break;
            default:
                break;
        }

        return row;
    }

}
