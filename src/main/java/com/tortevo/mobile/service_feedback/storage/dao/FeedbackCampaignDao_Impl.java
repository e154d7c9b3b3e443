package com.tortevo.mobile.service_feedback.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.service_feedback.storage.entity.FeedbackCampaign;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackCampaignDao_Impl implements FeedbackCampaignDao {
  private final RoomDatabase __db;

  public FeedbackCampaignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private static String toJson(Map<String, Integer> events) {
    return new JSONObject(events).toString();
  }

  private static Map<String, Integer> fromJson(String json) {
    Map<String, Integer> events = new LinkedHashMap<>();
    try {
      JSONObject object = new JSONObject(json);
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        events.put(key, object.getInt(key));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return events;
  }

  private void write(String sql, FeedbackCampaign campaign, boolean withId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = __db.compileStatement(sql);
    stmt.bindString(1, campaign.getStartDate());
    stmt.bindString(2, toJson(campaign.getEventsProgress()));
    stmt.bindLong(3, campaign.getFeedbackAskedCount());
    stmt.bindLong(4, campaign.getFeedbackGiven() ? 1 : 0);
    if (withId) {
      stmt.bindLong(5, campaign.getId());
    }
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void persist(FeedbackCampaign campaign) {
    write("INSERT INTO `feedback_campaigns` (`startDate`,`eventsProgress`,`feedbackAskedCount`,`feedbackGiven`) VALUES (?,?,?,?)",
        campaign, false);
  }

  @Override
  public void updateCampaign(FeedbackCampaign campaign) {
    write("UPDATE `feedback_campaigns` SET `startDate` = ?,`eventsProgress` = ?,`feedbackAskedCount` = ?,`feedbackGiven` = ? WHERE `id` = ?",
        campaign, true);
  }

  @Override
  public FeedbackCampaign getCampaign(String startDate) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feedback_campaigns WHERE startDate = ? LIMIT 1", 1);
    query.bindString(1, startDate);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      if (!cursor.moveToFirst()) {
        return null;
      }
      return new FeedbackCampaign(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
          cursor.getString(cursor.getColumnIndexOrThrow("startDate")),
          fromJson(cursor.getString(cursor.getColumnIndexOrThrow("eventsProgress"))),
          cursor.getInt(cursor.getColumnIndexOrThrow("feedbackAskedCount")),
          cursor.getInt(cursor.getColumnIndexOrThrow("feedbackGiven")) != 0);
    } finally {
      cursor.close();
      query.release();
    }
  }
}
