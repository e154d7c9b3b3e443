/*
 * Room implementation of SHealthCategoryMappingDAO. It only keeps the RoomDatabase passed in and
 * declares no queries.
 */
package com.tortevo.mobile.connected_apps.shealth.dao;

import androidx.room.RoomDatabase;

public final class SHealthCategoryMappingDAO_Impl implements SHealthCategoryMappingDAO {
  private final RoomDatabase __db;

  public SHealthCategoryMappingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
