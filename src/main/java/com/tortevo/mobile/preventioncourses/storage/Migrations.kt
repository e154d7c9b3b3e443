/*
 * Upgrades the courses database from version 1 to 2 by adding the unit_progress table; IF NOT
 * EXISTS lets the statement run even on a database that already has that table.
 */
package com.tortevo.mobile.preventioncourses.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Version 2 keeps the member's progress per unit. */
fun migration_1_2() = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(UNIT_PROGRESS_TABLE)
    }
}

internal const val UNIT_PROGRESS_TABLE = "CREATE TABLE IF NOT EXISTS `unit_progress` (`unitId` TEXT NOT NULL, " +
    "`courseId` TEXT NOT NULL, `status` TEXT NOT NULL, `unlocksAt` TEXT, `modules` TEXT NOT NULL, PRIMARY KEY(`unitId`))"
