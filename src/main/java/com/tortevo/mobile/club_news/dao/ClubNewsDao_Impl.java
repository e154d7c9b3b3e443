/*
 * Room implementation of ClubNewsDao; it keeps the database passed in and declares no queries.
 */
package com.tortevo.mobile.club_news.dao;

import androidx.room.RoomDatabase;

public final class ClubNewsDao_Impl implements ClubNewsDao {
  private final RoomDatabase __db;

  public ClubNewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
