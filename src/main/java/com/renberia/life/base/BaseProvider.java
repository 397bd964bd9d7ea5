/*
 * Generic ContentProvider over one table in the DbHelper database. onCreate builds the helper and
 * registers a single authority/path pattern under code 1. delete, insert, query and update act
 * only on a uri matching that pattern: they run against the table from getTableName, log, and
 * broadcast a change on getNotifyUri when data changed. Subclasses supply the authority, path,
 * table and notify uri by overriding the four getters at the end.
 */
package com.renberia.life.base;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.bluetooth2.DbHelper;

/**
 * ContentProvider 基类
 *
 */

public class BaseProvider extends ContentProvider {
    /**
     * Registered in onCreate with one pattern mapped to code 1. Every operation below checks for
     * that code and otherwise returns 0 or null without touching the database.
     */
    static UriMatcher uriMatcher;
    private DbHelper databaseHelper;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (uriMatcher.match(uri) == 1) {
            // Holds the number of rows deleted. Observers are told only when at least one row
            // went, so a delete that matches nothing stays silent; update follows the same rule.
            int deleteResult = databaseHelper.getWritableDatabase().delete(getTableName(), selection, selectionArgs);
            LogUtil.i(getClass().getName() + " deleteSuccess");
            if (deleteResult > 0) {
                getContext().getContentResolver().notifyChange(getNotifyUri(), null);
            }
            return deleteResult;

        }
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }


    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        if (uriMatcher.match(uri) == 1) {
            // SQLiteDatabase.insert returns -1 on failure, so observers are notified only when a
            // row was written; the method returns null either way.
            long insertResult = databaseHelper.getWritableDatabase().insert(getTableName(), "", contentValues);
            LogUtil.i(getClass().getName() + " insertSuccess");
            if (insertResult != -1) {
                getContext().getContentResolver().notifyChange(getNotifyUri(), null);
            }
        }
        return null;
    }


    @Override
    public boolean onCreate() {
        databaseHelper = new DbHelper(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(getAuthority(), getPath(), 1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
        @Nullable String sortOrder) {

        if (uriMatcher.match(uri) == 1) {
            Cursor cursor =
                databaseHelper.getWritableDatabase().query(getTableName(), projection, selection, selectionArgs, null, null, sortOrder);
            LogUtil.i(getClass().getName() + " querySuccess");
            return cursor;
        }
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection,
        @Nullable String[] selectionArgs) {
        if (uriMatcher.match(uri) == 1) {
            int updateResult = databaseHelper.getWritableDatabase().update(getTableName(), contentValues, selection, selectionArgs);
            LogUtil.i(getClass().getName() + " updateSuccess");
            if (updateResult > 0) {
                getContext().getContentResolver().notifyChange(getNotifyUri(), null);
            }
            return updateResult;
        }
        return 0;
    }

    /**
     * Defaults for subclasses to override; the matcher, the table and the change notifications all
     * come from these four values.
     */
    public String getAuthority() {
        return "";
    }

    public String getPath() {
        return "/";
    }

    public String getTableName() {
        return "";
    }

    public Uri getNotifyUri() {
        return null;
    }
}
