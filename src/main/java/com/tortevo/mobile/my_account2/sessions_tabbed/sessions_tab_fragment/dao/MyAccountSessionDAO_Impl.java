package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao;

import androidx.room.RoomDatabase;

public final class MyAccountSessionDAO_Impl implements MyAccountSessionDAO {
  private final RoomDatabase __db;

  public MyAccountSessionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
