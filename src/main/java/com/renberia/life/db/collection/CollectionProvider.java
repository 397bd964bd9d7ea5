/*
 * Serves one table, t_collection, through a single content URI. UriMatcher maps that URI to code
 * 1, and each operation runs the caller's selection unchanged on the DbHelper database. A URI that
 * does not match does nothing: delete and update return 0, and insert and query return null.
 * Writes that change at least one row notify observers of CONTENT_URI.
 */
package com.renberia.life.db.collection;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.bluetooth2.DbHelper;

/**
 *  收藏数据的 ContentProvider
 */
public class CollectionProvider extends ContentProvider
{
    /**
     * The authority is the class's canonical name, so CONTENT_URI reaches this provider only if
     * the manifest declares the same authority string.
     */
    public static final String AUTHORITY = CollectionProvider.class.getCanonicalName();
    public static String PATH = "/collection";
    public static String TABLE = "t_collection";
    public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + PATH);
    /**
     * This field is static, so each provider instance's onCreate replaces the matcher. Code 1 is
     * the only entry.
     */
    static UriMatcher uriMatcher;
    private DbHelper dbHelper;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable
            String[] selectionArgs)
    {
        int affectLine = 0;
        switch (uriMatcher.match(uri))
        {
            case 1:
                // A null selection deletes every row in the table, so callers filter by
                // current_uid themselves.
                affectLine = dbHelper.getWritableDatabase().delete(TABLE, selection,
                        selectionArgs);
                LogUtil.i(getClass().getName() + " deleteSuccess");
                Context context = getContext();
                // Observers are notified only when rows were actually removed.
                if (affectLine > 0)
                    context.getContentResolver().notifyChange(CONTENT_URI, null);
                break;
        }
        return affectLine;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri)
    {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values)
    {
        long affectLine;
        switch (uriMatcher.match(uri))
        {
            case 1:
                // SQLiteDatabase.insert returns the new row id, or -1 on failure.
                affectLine = dbHelper.getWritableDatabase().insert(TABLE, "",
                        values);
                LogUtil.i(getClass().getName() + " insertSuccess");
                if (affectLine != -1)
                {
                    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
                    return ContentUris.withAppendedId(uri, affectLine);
                }
                break;
        }
        return null;
    }

    @Override
    public boolean onCreate()
    {
        // The helper and matcher must exist before any other callback runs. Returning true reports
        // that the provider loaded.
        dbHelper = new DbHelper(getContext());
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, PATH, 1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable
            String
            selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder)
    {
        Cursor cursor = null;
        switch (uriMatcher.match(uri))
        {
            case 1:
                // The returned cursor stays open, and the caller must close it, as CollectionDao
                // does.
                cursor = dbHelper.getWritableDatabase().query(TABLE, projection, selection,
                        selectionArgs,
                        null, null, sortOrder);
                LogUtil.i(getClass().getName() + " querySuccess");
                break;
        }
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs)
    {
        int affectLine = 0;
        switch (uriMatcher.match(uri))
        {
            case 1:
                // The notify rule matches delete: observers hear of the update only when at least
                // one row changed.
                affectLine = dbHelper.getWritableDatabase().update(TABLE, values, selection,
                        selectionArgs);
                LogUtil.i(getClass().getName() + " updateSuccess");
                Context context = getContext();
                if (affectLine > 0)
                    context.getContentResolver().notifyChange(CONTENT_URI, null);
                break;
        }
        return affectLine;
    }
}
