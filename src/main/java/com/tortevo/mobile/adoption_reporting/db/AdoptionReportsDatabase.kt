/*
 * Room database with only the adoption_reports table, schema version 1, no schema file exported.
 */
package com.tortevo.mobile.adoption_reporting.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.adoption_reporting.model.AdoptionReport

@Database(entities = [AdoptionReport::class], version = 1, exportSchema = false)
abstract class AdoptionReportsDatabase : RoomDatabase() {
    abstract fun adoptionReportsDao(): AdoptionReportsDao
}
