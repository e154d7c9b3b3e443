/*
 * Builds the eleven one-step migrations from version 1 to 12, all from RebuildCacheMigration, so
 * an install at any older version climbs step by step through the same work. Each step drops and
 * recreates the three tables in CACHE_TABLES, then creates the five in KEPT_TABLES only where they
 * do not exist yet. Running a step more than once gives the same result, because every drop uses
 * IF EXISTS and every create uses IF NOT EXISTS.
 */
package com.tortevo.mobile.advanced_workouts.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The workouts database up to version 12. The libraries, templates and history tables hold copies of the server's
 * data that the app fetches again, so each step rebuilds them in the current shape; the tables of pending changes
 * (the sync info), of what the user did with exercises and of the Samsung Health export are kept, and made where missing.
 */

private val CACHE_TABLES = listOf(
    "workout_exercises" to "CREATE TABLE IF NOT EXISTS `workout_exercises` (`uniqueCode` TEXT NOT NULL, `code` TEXT NOT NULL, `libraryLabel` TEXT, `libraryCode` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, `description` TEXT NOT NULL, `version` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `attributesText` TEXT NOT NULL, `categoryLabel` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `trainingPlanCode` TEXT NOT NULL, `source` TEXT NOT NULL, `internalSource` TEXT NOT NULL, `historyCode` TEXT NOT NULL, `exerciseSourceCode` TEXT, `calories` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, `uuid` TEXT, `createdAt` INTEGER NOT NULL, `completedAt` TEXT NOT NULL, `timezone` TEXT NOT NULL, `activityPoints` INTEGER NOT NULL, `notes` TEXT, `synonyms` TEXT, `plannedExerciseCode` TEXT, PRIMARY KEY(`uniqueCode`))",
    "training_plans" to "CREATE TABLE IF NOT EXISTS `training_plans` (`code` TEXT NOT NULL, `version` INTEGER NOT NULL, `label` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `groupType` TEXT NOT NULL, `editable` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, `source` TEXT NOT NULL, `imageUrl` TEXT, `isNew` INTEGER NOT NULL, PRIMARY KEY(`code`))",
    "workouts_history" to "CREATE TABLE IF NOT EXISTS `workouts_history` (`code` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `completedAt` TEXT NOT NULL, `timezone` TEXT NOT NULL, `completedAtWithOffset` TEXT NOT NULL, PRIMARY KEY(`code`))"
)

/**
 * These statements never drop anything, so a kept table that already exists keeps its rows and its
 * existing columns, even where those differ from the ones written here.
 */
private val KEPT_TABLES = listOf(
    "CREATE TABLE IF NOT EXISTS `training_plans_sync_info` (`planCode` TEXT NOT NULL, `serializedDto` TEXT, `workerName` TEXT NOT NULL, `workType` INTEGER NOT NULL, PRIMARY KEY(`planCode`))",
    "CREATE TABLE IF NOT EXISTS `advanced_workouts_sync_info` (`workoutCode` TEXT NOT NULL, `serializedDto` TEXT NOT NULL, `workerName` TEXT NOT NULL, `workerType` INTEGER NOT NULL, PRIMARY KEY(`workoutCode`))",
    "CREATE TABLE IF NOT EXISTS `workout_exercise_user_interaction_status` (`exerciseUniqueCode` TEXT NOT NULL, `recentSubmitTime` INTEGER NOT NULL, `addedToFavoritesTime` INTEGER NOT NULL, `customAttributes` TEXT, `customAttributesText` TEXT, PRIMARY KEY(`exerciseUniqueCode`))",
    "CREATE TABLE IF NOT EXISTS `shealth_advanced_workouts_categories_mapping` (`tortevoExerciseCode` TEXT NOT NULL, `externalActivityTypeId` TEXT NOT NULL, `externalActivityType` TEXT NOT NULL, PRIMARY KEY(`tortevoExerciseCode`))",
    "CREATE TABLE IF NOT EXISTS `shealth_synced_exercises` (`exerciseUniqueCode` TEXT NOT NULL, `exerciseCreatedAt` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `sHealthUuid` TEXT NOT NULL, PRIMARY KEY(`exerciseUniqueCode`))"
)

private class RebuildCacheMigration(start: Int, end: Int) : Migration(start, end) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Within each pair the drop runs before the create. With the create alone, IF NOT EXISTS
        // would leave the old table and its old columns in place.
        CACHE_TABLES.forEach { (name, create) ->
            database.execSQL("DROP TABLE IF EXISTS `$name`")
            database.execSQL(create)
        }
        // Creates any kept table the older file lacks, so that all five exist once the step ends.
        KEPT_TABLES.forEach { database.execSQL(it) }
    }
}

/**
 * Each function returns a new Migration for one version step. When all are given to the Room
 * builder, Room runs them in order, so an install at version 5 runs the seven steps from 5 to 6 up
 * to 11 to 12 and rebuilds the cache tables seven times.
 */
fun migration_1_2(): Migration = RebuildCacheMigration(1, 2)
fun migration_2_3(): Migration = RebuildCacheMigration(2, 3)
fun migration_3_4(): Migration = RebuildCacheMigration(3, 4)
fun migration_4_5(): Migration = RebuildCacheMigration(4, 5)
fun migration_5_6(): Migration = RebuildCacheMigration(5, 6)
fun migration_6_7(): Migration = RebuildCacheMigration(6, 7)
fun migration_7_8(): Migration = RebuildCacheMigration(7, 8)
fun migration_8_9(): Migration = RebuildCacheMigration(8, 9)
fun migration_9_10(): Migration = RebuildCacheMigration(9, 10)
fun migration_10_11(): Migration = RebuildCacheMigration(10, 11)
fun migration_11_12(): Migration = RebuildCacheMigration(11, 12)
