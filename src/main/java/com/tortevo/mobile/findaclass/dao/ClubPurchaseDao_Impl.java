/*
 * Implements ClubPurchaseDao, which declares no queries, by keeping only the RoomDatabase it is
 * built with.
 */
package com.tortevo.mobile.findaclass.dao;

import androidx.room.RoomDatabase;

public final class ClubPurchaseDao_Impl implements ClubPurchaseDao {
  private final RoomDatabase __db;

  public ClubPurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
