package com.renberia.life.db.taxi;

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

public class TaxiProvider extends ContentProvider {

    public static String path = "/taxi";
    public static final String authority = TaxiProvider.class.getCanonicalName();
    public static Uri contentUri = Uri.parse("content://" + authority + path);
    public static String tableName = "t_taxi";
    /**
     * Static and rebuilt on each onCreate; match code 1 is the only value the methods below
     * accept.
     */
    static UriMatcher uriMatcher;
    private DbHelper dbHelper;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int deleteSuccess = 0;
        if (uriMatcher.match(uri) == 1) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            deleteSuccess = database.delete(tableName, selection, selectionArgs);
            LogUtil.i(getClass().getName() + " deleteSuccess");
            // Observers hear nothing when zero rows were deleted, and they are always notified on
            // contentUri, not on the incoming uri.
            if (deleteSuccess > 0) {
                getContext().getContentResolver().notifyChange(contentUri, null);
            }
        }
        return deleteSuccess;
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
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            long id = database.insert(tableName, "", values);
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
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, path, 1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = null;
        if (uriMatcher.match(uri) == 1) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // The caller owns the returned cursor and must close it; TrainDao-style readers in
            // this package close it after reading.
            cursor = database.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
            LogUtil.i(getClass().getName() + " querySuccess");
        }
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        int updateSuccess = 0;
        if (uriMatcher.match(uri) == 1) {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            updateSuccess = database.update(tableName, values, selection, selectionArgs);
            LogUtil.i(getClass().getName() + " updateSuccess");
            if (updateSuccess > 0) {
                getContext().getContentResolver().notifyChange(contentUri, null);
            }
        }
        return updateSuccess;
    }
}
