/*
 * Serves the t_constellation table through one content URI. The matcher registers that URI as code
 * 1, and every operation passes the caller's projection, selection and arguments straight to the
 * DbHelper database. A URI that does not match is ignored: delete and update return 0, and insert
 * and query return null. Observers of CONTENT_URI are notified only after a write changes rows.
 */
package com.renberia.life.db.constellation;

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

public class ConstellationProvider extends ContentProvider
{
    /**
     * CONTENT_URI depends on this authority, the class's canonical name, so the manifest entry
     * must use that same string.
     */
    public static final String AUTHORITY = ConstellationProvider.class.getCanonicalName();
    public static String PATH = "/constellation";
    public static String TABLE = "t_constellation";
    public static Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + PATH);
    /**
     * The matcher is shared by all instances of this class and is rebuilt by each onCreate.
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
                // With a null selection, SQLite removes all rows of the table.
                affectLine = dbHelper.getWritableDatabase().delete(TABLE, selection,
                        selectionArgs);
                LogUtil.i(getClass().getName() + " deleteSuccess");
                Context context = getContext();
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

    /**
     * A failed insert, which returns -1, gives null and sends no notification.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values)
    {
        long affectLine;
        switch (uriMatcher.match(uri))
        {
            case 1:
                affectLine = dbHelper.getWritableDatabase().insert(TABLE, "",
                        values);
                LogUtil.i(getClass().getName() + " insertSuccess");
                if (affectLine != -1)
                {
                    getContext().getContentResolver().notifyChange(CONTENT_URI, null);
                    // The row id is appended to the incoming URI, so row 12 yields
                    // .../constellation/12.
                    return ContentUris.withAppendedId(uri, affectLine);
                }
                break;
        }
        return null;
    }

    @Override
    public boolean onCreate()
    {
        // DbHelper is built here, from the provider's context, before any query or write can use
        // it.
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
                // Queries run on the writable database handle. The open cursor passes to the
                // caller, who closes it, as ConstellationDao does.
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
                // The return value counts the changed rows, and zero skips the change
                // notification.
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
