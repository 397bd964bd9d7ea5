/*
 * Serves the t_movie table of the DbHelper database as a content provider at one URI, whose
 * authority is this class's canonical name and whose path is /movie. onCreate creates the helper
 * and registers that URI as match code 1. Each operation runs against the table only for a
 * matching URI and otherwise returns 0 or null. Inserts, updates and deletes that change rows
 * notify observers registered on contentUri.
 */
package com.renberia.life.db.movie;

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

public class MovieProvider extends ContentProvider {
    /**
     * Must equal the authority declared for this provider in the manifest, or resolver calls on
     * contentUri will not reach this class.
     */
    public static final String authority = MovieProvider.class.getCanonicalName();
    public static String path = "/movie";
    public static String tableName = "t_movie";
    public static Uri contentUri = Uri.parse("content://" + authority + path);
    /**
     * Assigned only in onCreate, so it is null before the system creates the provider.
     */
    static UriMatcher uriMatcher;

    private DbHelper dbHelper;

    /**
     * Passes selection through unchanged; MovieDao.deleteAll limits it to one user, while a null
     * selection would clear the table.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case 1:
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                count = db.delete(tableName, selection, selectionArgs);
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
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (uriMatcher.match(uri) == 1) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            long id = db.insert(tableName, "", values);
            LogUtil.i(getClass().getName() + " insertSuccess");
            // -1 marks a failed SQLite insert; otherwise the new row id is appended to the
            // caller's URI, for example /movie/12 for row 12.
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
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, path, 1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1:
                // The cursor is handed back open, and the caller closes it, as MovieDao.getMovie
                // does.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                cursor = db.query(tableName, projection, selection, selectionArgs, null,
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
                // The count returned here is ignored by MovieDao.saveMovie, so a zero-row update
                // still reaches that caller as success.
                count = db.update(tableName, values, selection, selectionArgs);
                LogUtil.i(getClass().getName() + " updateSuccess");
                if (count > 0) {
                    getContext().getContentResolver().notifyChange(contentUri, null);
                }
                break;
        }
        return count;
    }
}
