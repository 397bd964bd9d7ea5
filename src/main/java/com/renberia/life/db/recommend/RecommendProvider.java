/*
 * Serves the t_recommend table through a content provider built the same way as the POI one.
 * onCreate creates the DbHelper and registers a single path that all operations check before
 * opening the database. Caller selections are passed unchanged to SQLiteDatabase. Successful
 * writes notify observers of contentUri so RecommendDao readers can re-query.
 */
package com.renberia.life.db.recommend;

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

public class RecommendProvider extends ContentProvider {
    /**
     * Static and set only in onCreate, so every call below needs onCreate to have run first; all
     * instances share this matcher.
     */
    static UriMatcher uriMatcher;
    private      DbHelper     dbHelper;
    public static String path      = "/recommend";
    public static String tableName = "t_recommend";
    /**
     * Resolves to "com.renberia.life.db.recommend.RecommendProvider", so it follows the class
     * name.
     */
    public static final String authority = RecommendProvider.class.getCanonicalName();
    public static       Uri    contentUri = Uri.parse("content://" + authority + path);

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        int delCount = 0;
        // Any URI that is not code 1 leaves delCount at 0 and nothing is deleted.
        int match    = uriMatcher.match(uri);
        switch (match) {
            case 1:
                SQLiteDatabase wdb = dbHelper.getWritableDatabase();
                delCount = wdb.delete(tableName, selection, selectionArgs);
                LogUtil.i(this.getClass().getName() + " deleteSuccess");
                // Notification is skipped when no row matched the selection.
                if (delCount > 0) getContext().getContentResolver().notifyChange(contentUri, null);
                break;
        }
        return delCount;
    }

    @Nullable @Override public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        Uri      newUri = null;
        int      match  = uriMatcher.match(uri);
        long rowId;
        switch (match) {
            case 1:
                SQLiteDatabase wdb = dbHelper.getWritableDatabase();                 //WDB
                // A result of -1 means the row was not inserted; the log line does not distinguish
                // that case.
                rowId = wdb.insert(tableName, "", contentValues);
                LogUtil.i( this.getClass().getName() + " insertSuccess");
                if (rowId != -1) {
                    getContext().getContentResolver().notifyChange(contentUri, null); // 添加完成
                    // Row id 12 gives the request URI with "/12" appended; a failed insert or an
                    // unmatched URI returns null.
                    newUri = ContentUris.withAppendedId(uri, rowId);
                }
                break;
        }

        return newUri;
    }

    @Override public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        // Unregistered URIs match NO_MATCH (-1) and fall to the default branches.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH); //创建Uri匹配
        uriMatcher.addURI(authority, path, 1);
        return true;
    }

    @Nullable @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor;
        int    code = uriMatcher.match(uri);
        switch (code) {
            case 1:
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // No grouping or having clause is used; the caller owns and must close the cursor.
                cursor = db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
                LogUtil.i(this.getClass().getName() + " querySuccess");
                break;
            default:
                // Unmatched URIs yield a null cursor instead of an exception.
                cursor = null;
                break;
        }
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        int wIndex;
        int match = uriMatcher.match(uri);
        switch (match) {
            case 1:
                SQLiteDatabase wdb = dbHelper.getWritableDatabase();
                wIndex = wdb.update(tableName, contentValues, selection, selectionArgs);
                LogUtil.i(this.getClass().getName() + " updateSuccess");
                // Only a non-zero count of changed rows notifies observers.
                if (wIndex > 0) getContext().getContentResolver().notifyChange(contentUri, null);
                break;
            default:
                wIndex = 0;
                break;
        }
        return wIndex;
    }

}
