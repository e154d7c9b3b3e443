package com.tortevo.mobile.adoption_reporting.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.adoption_reporting.model.AdoptionReport;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdoptionReportsDao_Impl implements AdoptionReportsDao {
  private final RoomDatabase __db;

  public AdoptionReportsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  private static Map<String, String> fromJson(String json) {
    Map<String, String> properties = new LinkedHashMap<>();
    try {
      JSONObject object = new JSONObject(json);
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        properties.put(key, object.getString(key));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return properties;
  }

  @Override
  public void addReport(AdoptionReport report) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = __db.compileStatement("INSERT INTO `adoption_reports` (`featureName`,`timestamp`,`action`,`properties`) VALUES (?,?,?,?)");
    stmt.bindString(1, report.getFeatureName());
    stmt.bindString(2, report.getTimestamp());
    stmt.bindString(3, report.getAction());
    stmt.bindString(4, new JSONObject(report.getProperties()).toString());
    __db.beginTransaction();
    try {
      stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdoptionReport> getReports() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM adoption_reports ORDER BY id", 0);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
    try {
      List<AdoptionReport> reports = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        reports.add(new AdoptionReport(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
            cursor.getString(cursor.getColumnIndexOrThrow("featureName")),
            cursor.getString(cursor.getColumnIndexOrThrow("timestamp")),
            cursor.getString(cursor.getColumnIndexOrThrow("action")),
            fromJson(cursor.getString(cursor.getColumnIndexOrThrow("properties")))));
      }
      return reports;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public void deleteReports(List<AdoptionReport> reports) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = __db.compileStatement("DELETE FROM `adoption_reports` WHERE `id` = ?");
    __db.beginTransaction();
    try {
      for (AdoptionReport report : reports) {
        stmt.bindLong(1, report.getId());
        stmt.executeUpdateDelete();
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
