package com.tortevo.mobile.core.storage.room;

import androidx.room.RoomDatabase;

import com.tortevo.mobile.core.storage.dao.CompaniesDao;

/**
 * The app's Room database ("tortevo_database"); Room's TortevoDatabase_Impl implements it. Each part adds the DAO
 * of its tables.
 */
public abstract class TortevoDatabase extends RoomDatabase {

    public abstract CompaniesDao companiesDao();
}
