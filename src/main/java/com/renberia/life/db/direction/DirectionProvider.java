/*
 * Serves t_map_direction through a single content URI. The matcher knows only that URI, as code 1,
 * and each operation applies the caller's arguments to the DbHelper database without change.
 * Requests for other URIs are ignored: delete and update report 0 rows, and insert and query
 * return null. Any insert, update or delete that changes data notifies observers registered on
 * CONTENT_URI, and DirectionDao goes through these methods.
 */
package com.renberia.life.db.direction;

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

public class DirectionProvider extends ContentProvider
{
    /**
     * The resolver routes CONTENT_URI here only if the manifest declares this canonical class name
     * as the authority.
     */
    public static final String AUTHORITY = DirectionProvider.class.getCanonicalName();
    public static String PATH = "/direction";
    public static String TABLE = "t_map_direction";
    public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + PATH);
    /**
     * This matcher is static and set in onCreate, and code 1 stands for the direction path.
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
                // The selection is used as given, so a null selection clears the whole table.
                affectLine = dbHelper.getWritableDatabase().delete(TABLE, selection,
                        selectionArgs);
                LogUtil.i(getClass().getName() + " deleteSuccess");
                Context context = getContext();
                // A delete that matched nothing leaves observers alone.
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
                // The result is the new row id, or -1 when SQLite rejects the row.
                affectLine = dbHelper.getWritableDatabase().insert(TABLE, "",
                        values);
                LogUtil.i(getClass().getName() + " insertSuccess");
                if (affectLine != -1)
                {
                    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
                    // The returned URI is the request URI plus the new id, for example
                    // .../direction/3.
                    return ContentUris.withAppendedId(uri, affectLine);
                }
                break;
        }
        return null;
    }

    @Override
    public boolean onCreate()
    {
        // Creating DbHelper here makes it ready before the resolver forwards any call.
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
                // The caller receives an open cursor and is responsible for closing it.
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
                // The update reports how many rows changed, and only a positive count triggers the
                // notify.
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
