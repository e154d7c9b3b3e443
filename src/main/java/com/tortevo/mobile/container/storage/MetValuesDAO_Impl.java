/*
 * Room implementation of MetValuesDAO; with no queries declared, it only holds the database.
 */
package com.tortevo.mobile.container.storage;

import androidx.room.RoomDatabase;

public final class MetValuesDAO_Impl implements MetValuesDAO {
  private final RoomDatabase __db;

  public MetValuesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
