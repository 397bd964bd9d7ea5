/*
 * Serves the t_air_ticket_mi table over one content URI formed from this class's canonical name
 * and "/mi_air". onCreate creates the DbHelper and registers that URI as code 1. The four CRUD
 * methods run their SQLite call only for that code; otherwise they return null or 0. Any write
 * that changes rows notifies observers of contentUri.
 */
package com.renberia.life.db.flight;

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

public class MiFlightProvider extends ContentProvider {

  /**
   * The provider's declared authority must equal this canonical class name for contentUri to be
   * routed here.
   */
  public static final String authority = MiFlightProvider.class.getCanonicalName();
  public static String path = "/mi_air";
  public static Uri contentUri = Uri.parse("content://" + authority + path);
  public static String table = "t_air_ticket_mi";
  /**
   * Shared across instances because it is static, and usable only after onCreate has assigned it.
   */
  static UriMatcher uriMatcher;
  private DbHelper dbHelper;

  @Override
  public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
    int delete = 0;
    // Unmatched URIs, including contentUri plus an id, fall through and report zero deletions.
    switch (uriMatcher.match(uri)) {
      case 1:
        delete = dbHelper.getWritableDatabase().delete(table, selection, selectionArgs);
        LogUtil.i(getClass().getName() + " deleteSuccess");
        if (delete > 0) {
          getContext().getContentResolver().notifyChange(contentUri, null);
        }
        break;

    }
    return delete;
  }

  @Nullable
  @Override
  public String getType(@NonNull Uri uri) {
    return null;
  }

  @Nullable
  @Override
  public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
    switch (uriMatcher.match(uri)) {
      case 1:
        // SQLite reports a failed insert as -1, giving no notification and a null return;
        // otherwise the new row id is appended to the URI.
        long id = dbHelper.getWritableDatabase().insert(table, "", values);
        LogUtil.i(getClass().getName() + " insertSuccess");
        if (id != -1) {
          getContext().getContentResolver().notifyChange(contentUri, null);
          return ContentUris.withAppendedId(uri, id);
        }
        break;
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
  public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
      @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
    Cursor cursor = null;
    switch (uriMatcher.match(uri)) {
      case 1:
        // Arguments reach SQLite unchanged, and a URI that does not match returns a null cursor.
        cursor = dbHelper.getWritableDatabase()
            .query(table, projection, selection, selectionArgs, null, null, sortOrder);
        LogUtil.i(getClass().getName() + " querySuccess");
        break;

    }
    return cursor;
  }

  @Override
  public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
      @Nullable String[] selectionArgs) {
    switch (uriMatcher.match(uri)) {
      case 1:
        // Returns how many rows changed; 0 is returned both for no match in the table and for an
        // unmatched URI.
        int update =
            dbHelper.getWritableDatabase().update(table, values, selection, selectionArgs);
        LogUtil.i(getClass().getName() + " updateSuccess");
        if (update > 0) {
          getContext().getContentResolver().notifyChange(contentUri, null);
        }
        return update;

    }
    return 0;
  }

}
