/*
 * Keeps the RoomDatabase it is given; the DAO interface declares no queries to run.
 */
package com.tortevo.mobile.dynamic_localisations.data;

import androidx.room.RoomDatabase;

public final class DynamicLocalisationsDao_Impl implements DynamicLocalisationsDao {
  private final RoomDatabase __db;

  public DynamicLocalisationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
