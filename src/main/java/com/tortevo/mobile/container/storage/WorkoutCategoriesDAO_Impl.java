/*
 * Room implementation of WorkoutCategoriesDAO; it declares no queries, so it only keeps the
 * database.
 */
package com.tortevo.mobile.container.storage;

import androidx.room.RoomDatabase;

public final class WorkoutCategoriesDAO_Impl implements WorkoutCategoriesDAO {
  private final RoomDatabase __db;

  public WorkoutCategoriesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
