/*
 * Exposes the t_hotel table of the DbHelper database as a ContentProvider at one URI, made from
 * this class's canonical name and "/hotel". onCreate opens the helper and registers that URI as
 * code 1. Each of query, insert, update and delete returns null or 0 for any other URI. Selection
 * strings reach SQLite untouched. Writes that change a row call notifyChange on contentUri so
 * observers such as cursors or loaders can refresh.
 */
package com.renberia.life.db.hotel;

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

public class HotelProvider extends ContentProvider {

    public static String uriPath = "/hotel";

    public static String tableName = "t_hotel";

    /**
     * Tied to the class name, so the resolver only reaches this provider while the class keeps its
     * name and package.
     */
    public static final String authority = HotelProvider.class.getCanonicalName();

    public static Uri contentUri = Uri.parse("content://" + authority + uriPath);

    private DbHelper dbHelper;

    /**
     * Left null until onCreate; the platform calls onCreate before routing any request here.
     */
    static UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Only the plain "/hotel" path is code 1. A path with an appended id has an extra segment
        // and is rejected.
        uriMatcher.addURI(authority, uriPath, 1);
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int deleteSuccess = 0;
        if (uriMatcher.match(uri) != 1) {
            return deleteSuccess;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The count of deleted rows is returned. With a null selection, SQLite empties the whole
        // table.
        deleteSuccess = db.delete(tableName, selection, selectionArgs);
        LogUtil.i(this.getClass().getName() + " deleteSuccess");
        // No change notice is sent when the delete removed nothing.
        if(deleteSuccess > 0) {
            getContext().getContentResolver().notifyChange(contentUri, null);
        }
        return deleteSuccess;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        long insertSuccess;
        Uri returnValue = null;
        if(uriMatcher.match(uri) != 1) {
            return returnValue;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        insertSuccess = db.insert(tableName, "", values);
        LogUtil.i(this.getClass().getName() + " insertSuccess");
        // A result of -1 means the insert failed. Otherwise the row id is appended, e.g. 12 yields
        // contentUri with "/12".
        if (insertSuccess != -1){
            getContext().getContentResolver().notifyChange(contentUri, null);
            return ContentUris.withAppendedId(uri, insertSuccess);
        }
        return returnValue;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if (uriMatcher.match(uri) != 1) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The open cursor passes to the caller, who must close it, as HotelDao.getHotel does.
        Cursor cursor = db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
        LogUtil.i(this.getClass().getName() + " querySuccess");
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        int updateSuccess = 0;
        if(uriMatcher.match(uri) != 1) {
            return updateSuccess;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        updateSuccess = db.update(tableName, values, selection, selectionArgs);
        LogUtil.i(this.getClass().getName() + " updateSuccess");
        if(updateSuccess > 0) {
            getContext().getContentResolver().notifyChange(contentUri, null);
        }
        return updateSuccess;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
