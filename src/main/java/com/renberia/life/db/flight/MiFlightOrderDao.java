/*
 * Reads flight order lists from MiFlightProvider, where each row's body column holds a JSON array.
 * Gson turns that array into a List through an anonymous TypeToken, which keeps the element type.
 * Rows are picked by current_uid from User.getId() together with the given mid.
 */
package com.renberia.life.db.flight;

import android.database.Cursor;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.MiFlightOrderEntity;

import java.util.List;

public class MiFlightOrderDao extends BaseModel<List<MiFlightOrderEntity>> {

  private static MiFlightOrderDao instance;

  /**
   * Lazily builds the single shared instance, checking null again under the class lock.
   */
  public static MiFlightOrderDao getInstance() {
    if (instance == null) {
      synchronized (MiFlightOrderDao.class) {
        if (instance == null) {
          instance = new MiFlightOrderDao();
        }
      }
    }
    return instance;
  }

  public List<MiFlightOrderEntity> findOrdersByMid(String mid) {
    Cursor cursor = AppConfig.getContext().getContentResolver()
        .query(MiFlightProvider.contentUri,
            null,
            "current_uid=? and mid=?",
            new String[]{User.getId(), mid},
            null);
    // Stays null when no row matches or the cursor is null; if several rows match, the list parsed
    // from the last one read is returned.
    List<MiFlightOrderEntity> flightOrderEntities = null;
    if (cursor != null) {
      while (cursor.moveToNext()) {
        String body = cursor.getString(cursor.getColumnIndex("body"));
        flightOrderEntities = GsonUtils
            .fromJson(body, new TypeToken<List<MiFlightOrderEntity>>() {
            }.getType());
      }
      cursor.close();
    }
    return flightOrderEntities;

  }


}
