/*
 * Stores flight ticket details for the current user through FlightProvider, one row per ticket.
 * save writes the whole entity as JSON into body. It also copies stage, relevance id, select
 * position and the return-trip flag into separate columns, which the finders filter and sort on.
 * Each finder parses body and then overwrites stage, relevance id, mid, _id and return-trip from
 * the columns, so the column values replace the parsed ones. Queries, clearAll, save and
 * updateUserId are scoped by current_uid from User.getId(); updateRelevanceId matches on _id
 * alone.
 */
package com.renberia.life.db.flight;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.base.BaseModel;
import com.renberia.life.common.User;
import com.renberia.life.entity.AirTicketDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class AirTicketDao extends BaseModel<AirTicketDetailsEntity> {

  private static AirTicketDao instance;

  /**
   * Lazily creates the shared instance, with the null check repeated inside the lock so concurrent
   * first calls build only one.
   */
  public static AirTicketDao getInstance() {
    if (instance == null) {
      synchronized (AirTicketDao.class) {
        if (instance == null) {
          instance = new AirTicketDao();
        }
      }
    }
    return instance;
  }

  /**
   * Removes only rows under the current user id; true means the delete did not throw, whether or
   * not rows existed.
   */
  public boolean clearAll() {
    try {
      AppConfig.getContext().getContentResolver()
          .delete(FlightProvider.contentUri,
              "current_uid=?",
              new String[]{User.getId()});
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Logs the mid, then returns the last matching row read, or null when none match or the cursor
   * is null.
   */
  public AirTicketDetailsEntity findByMid(String mid) {
    LogUtil.i("AirTicketDetailsEntity mid:" + mid);
    Cursor cursor = AppConfig.getContext().getContentResolver()
        .query(FlightProvider.contentUri,
            null,
            "current_uid=? and mid=?",
            new String[]{User.getId(), mid},
            null);
    AirTicketDetailsEntity airTicketEntity = null;
    if (cursor != null) {
      while (cursor.moveToNext()) {
        String body = cursor.getString(cursor.getColumnIndex("body"));
        airTicketEntity = GsonUtils.fromJson(body, AirTicketDetailsEntity.class);
        // The stage is kept in the column named "next", and these column reads replace whatever
        // the JSON body held.
        airTicketEntity
            .setStage(cursor.getString(cursor.getColumnIndex("next")));
        airTicketEntity.setRelevanceId(
            cursor.getString(cursor.getColumnIndex("relevance_id")));
        airTicketEntity.setMid(cursor.getString(cursor.getColumnIndex("mid")));
        airTicketEntity.set_ID(cursor.getString(cursor.getColumnIndex("_id")));
        // return_trip is written as 0 or 1, and any nonzero stored integer reads back as true.
        airTicketEntity.setReturn_trip(
            cursor.getInt(cursor.getColumnIndex("return_trip")) != 0);
      }
      cursor.close();
    }
    return airTicketEntity;

  }

  /**
   * 获取最新一条 FIRST 阶段的机票
   */
  public AirTicketDetailsEntity findFirstTicket() {
    // The stage filter is the literal 'FIRST', and "limit 1" rides inside the sort-order string
    // that the provider passes to SQLite. At most one row comes back: the one with the highest
    // _ID.
    Cursor cursor = AppConfig.getContext().getContentResolver()
        .query(FlightProvider.contentUri,
            null,
            "current_uid=? and next='FIRST' ",
            new String[]{User.getId()},
            "_ID desc limit 1");
    AirTicketDetailsEntity airTicketEntity = null;
    if (cursor != null) {
      while (cursor.moveToNext()) {
        String body = cursor.getString(cursor.getColumnIndex("body"));
        airTicketEntity = GsonUtils.fromJson(body, AirTicketDetailsEntity.class);
        airTicketEntity
            .setStage(cursor.getString(cursor.getColumnIndex("next")));
        airTicketEntity.setRelevanceId(
            cursor.getString(cursor.getColumnIndex("relevance_id")));
        airTicketEntity.setMid(cursor.getString(cursor.getColumnIndex("mid")));
        airTicketEntity.set_ID(cursor.getString(cursor.getColumnIndex("_id")));
        airTicketEntity.setReturn_trip(
            cursor.getInt(cursor.getColumnIndex("return_trip")) != 0);
      }
      cursor.close();
    }
    return airTicketEntity;
  }

  /**
   * 当前用户的全部机票（新的在前）。
   */
  public List<AirTicketDetailsEntity> findAll() {
    // Returns an empty list, never null, when nothing matches or the cursor is null; the order is
    // newest _ID first.
    List<AirTicketDetailsEntity> airTickets = new ArrayList<>();
    Cursor cursor = AppConfig.getContext().getContentResolver()
        .query(FlightProvider.contentUri,
            null,
            "current_uid=?",
            new String[]{User.getId()},
            "_ID desc");
    if (cursor != null) {
      while (cursor.moveToNext()) {
        AirTicketDetailsEntity airTicketEntity = GsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("body")), AirTicketDetailsEntity.class);
        // A row whose body GsonUtils.fromJson turns into null is skipped, so it is not added to
        // the list.
        if (airTicketEntity == null) {
          continue;
        }
        airTicketEntity.setStage(cursor.getString(cursor.getColumnIndex("next")));
        airTicketEntity.setRelevanceId(cursor.getString(cursor.getColumnIndex("relevance_id")));
        airTicketEntity.setMid(cursor.getString(cursor.getColumnIndex("mid")));
        airTicketEntity.set_ID(cursor.getString(cursor.getColumnIndex("_id")));
        airTicketEntity.setReturn_trip(cursor.getInt(cursor.getColumnIndex("return_trip")) != 0);
        airTickets.add(airTicketEntity);
      }
      cursor.close();
    }
    return airTickets;
  }

  /**
   * 获取返程机票列表
   */
  public List<AirTicketDetailsEntity> findReturnTrips() {
    List<AirTicketDetailsEntity> backAirTickets = new ArrayList<>();
    AirTicketDetailsEntity airTicketEntity;
    // Newest first, limited to FIRST-stage rows whose return_trip column compares equal to '1'.
    Cursor cursor = AppConfig.getContext().getContentResolver()
        .query(FlightProvider.contentUri,
            null,
            "current_uid=? and next='FIRST' and return_trip='1' ",
            new String[]{User.getId()},
            "_ID desc");
    if (cursor != null) {
      while (cursor.moveToNext()) {
        String body = cursor.getString(cursor.getColumnIndex("body"));
        airTicketEntity = GsonUtils.fromJson(body, AirTicketDetailsEntity.class);
        airTicketEntity
            .setStage(cursor.getString(cursor.getColumnIndex("next")));
        airTicketEntity.setRelevanceId(
            cursor.getString(cursor.getColumnIndex("relevance_id")));
        airTicketEntity.setMid(cursor.getString(cursor.getColumnIndex("mid")));
        airTicketEntity.set_ID(cursor.getString(cursor.getColumnIndex("_id")));
        airTicketEntity.setReturn_trip(
            cursor.getInt(cursor.getColumnIndex("return_trip")) != 0);
        backAirTickets.add(airTicketEntity);
      }
      cursor.close();
    }
    return backAirTickets;
  }

  /**
   * Synchronized on this instance, so two saves cannot interleave their update-then-insert steps.
   * It first updates the row with the entity's _id and the current user. Only if that changes
   * nothing does it insert the same values as a new row. Returns null only for a null entity;
   * otherwise it returns the same entity carrying its final _id.
   */
  public synchronized AirTicketDetailsEntity save(AirTicketDetailsEntity entity, String mid) {
    if (entity == null) {
      return null;
    }
    Uri uri = null;
    ContentValues values = new ContentValues();
    values.put("mid", mid);
    values.put("current_uid", User.getId());
    values.put("body", GsonUtils.toJson(entity));
    values.put("next", entity.getStage());
    values.put("relevance_id", entity.getRelevanceId());
    values.put("select_position", Integer.valueOf(entity.getSelectPosition()));
    values.put("return_trip", Integer.valueOf(entity.isReturn_trip() ? 1 : 0));
    try {
      int update = AppConfig.getContext().getContentResolver()
          .update(FlightProvider.contentUri,
              values,
              "_id=? and current_uid=?",
              new String[]{entity.get_ID(), User.getId()});
      // Zero updated rows means no row has this _id for this user, so the values are inserted
      // instead.
      if (update <= 0) {
        uri = AppConfig.getContext().getContentResolver()
            .insert(FlightProvider.contentUri, values);
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    String newId = uri == null ? entity.get_ID()
        : uri.toString().substring(uri.toString().lastIndexOf("/") + 1);
    entity.set_ID(newId);
    return entity;
  }

  /**
   * 更新关联ID
   */
  public boolean updateRelevanceId(String id, String relevanceId) {
    // Matches on _id without current_uid, so it changes the row with that id under any user; true
    // means only that nothing threw.
    LogUtil.i("updateRelevanceId id:" + id + "----:" + relevanceId);
    try {
      ContentValues values = new ContentValues();
      values.put("relevance_id", relevanceId);
      AppConfig.getContext().getContentResolver()
          .update(FlightProvider.contentUri, values,
              "_id=?",
              new String[]{id});
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * 更新uid
   */
  public boolean updateUserId(String oldUid, String newUid) {
    // Reassigns every ticket row under oldUid to newUid; true means no exception, not that rows
    // were changed.
    try {
      ContentValues values = new ContentValues();
      values.put("current_uid", newUid);
      AppConfig.getContext().getContentResolver()
          .update(FlightProvider.contentUri, values,
              "current_uid=?",
              new String[]{oldUid});
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
