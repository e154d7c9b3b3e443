/*
 * Room database holding the check_ins table at schema version 1, with CheckInHistoryDao as its
 * only DAO and no exported schema.
 */
package com.tortevo.mobile.checkin_history.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.checkin_history.model.CheckIn

@Database(entities = [CheckIn::class], version = 1, exportSchema = false)
abstract class CheckInHistoryDatabase : RoomDatabase() {
    abstract fun checkInHistoryDao(): CheckInHistoryDao

    companion object {
        const val NAME = "check_in_history"
    }
}
