/*
 * Keeps delivery records for the signed-in user, each stored as JSON in a body column. The records
 * are reached through DeliveryProvider's content URI rather than the database itself. Every query,
 * delete and update filters on current_uid using User.getId(), so rows written under another id
 * stay hidden until updateUserId rewrites them.
 */
package com.renberia.life.db.edlivery;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.DeliveryEntity;

public class DeliveryDao extends BaseModel<DeliveryEntity> {

  private static DeliveryDao instance;

  /**
   * Lazily creates the shared instance; the second null check inside the lock stops two threads
   * that both saw null from each building one.
   */
  public static DeliveryDao getInstance() {
    if (instance == null) {
      synchronized (DeliveryDao.class) {
        if (instance == null) {
          instance = new DeliveryDao();
        }
      }
    }
    return instance;
  }


  /**
   * Deletes only the current user's rows; true means the call did not throw, even when no row
   * matched.
   */
  public boolean clearAll() {
    try {
      AppConfig.getContext().getContentResolver()
          .delete(DeliveryProvider.contentUri,
              "current_uid=?",
              new String[]{User.getId()});
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Each matching row's body is parsed as a DeliveryEntity; if several rows match, the last one
   * read is returned, and null comes back when none match or the cursor is null.
   */
  public DeliveryEntity findByMid(String mid) {
    Cursor cursor = AppConfig.getContext().getContentResolver()
        .query(DeliveryProvider.contentUri,
            null,
            "current_uid=? and mid=?",
            new String[]{User.getId(), mid},
            null);
    DeliveryEntity entity = null;
    if (cursor != null) {
      while (cursor.moveToNext()) {
        String body = cursor.getString(cursor.getColumnIndex("body"));
        entity = GsonUtils.fromJson(body, DeliveryEntity.class);
      }
      cursor.close();
    }
    return entity;

  }

  /**
   * 更新uid
   */
  public boolean updateUserId(String oldUid, String newUid) {
    try {
      ContentValues values = new ContentValues();
      values.put("current_uid", newUid);
      AppConfig.getContext().getContentResolver()
          .update(DeliveryProvider.contentUri, values,
              "current_uid=?",
              new String[]{oldUid});
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }


}
