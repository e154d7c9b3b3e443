/*
 * Defines the Room database that holds the eight workout tables listed in @Database at schema
 * version 12, together with the DAO accessors the app uses to read and write them. Room builds the
 * concrete class and implements each abstract accessor. Opening an older file needs the migrations
 * in AdvancedWorkoutsMigrations, and their table definitions have to match these entities.
 * exportSchema is false, so Room writes no schema file for this version.
 */
package com.tortevo.mobile.advanced_workouts.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.advanced_workouts.db.model.AdvancedWorkoutSyncInfo
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus
import com.tortevo.mobile.advanced_workouts.shealth.model.SHealthAdvancedWorkoutSyncedExercise
import com.tortevo.mobile.advanced_workouts.shealth.model.SHealthAdvancedWorkoutsCategoryMapping
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanSyncInfo
import com.tortevo.mobile.advanced_workouts.db.dao.AdvancedWorkoutsSyncInfoDao
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO
import com.tortevo.mobile.advanced_workouts.shealth.db.SHealthAdvancedWorkoutSyncedExerciseDAO
import com.tortevo.mobile.advanced_workouts.shealth.db.SHealthAdvancedWorkoutsCategoryMappingDAO
import com.tortevo.mobile.advanced_workouts.training_plans.db.TrainingPlansSyncInfoDao
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.container.storage.WorkoutsHistoryDAO

/**
 * The workouts kept on the device (version 12).
 */
@Database(
    entities = [TrainingPlanSyncInfo::class, AdvancedWorkoutSyncInfo::class, AdvancedWorkoutsExerciseDatabase::class,
        WorkoutExerciseUserInteractionStatus::class, TrainingPlan::class, WorkoutHistoryItem::class,
        SHealthAdvancedWorkoutsCategoryMapping::class, SHealthAdvancedWorkoutSyncedExercise::class],
    version = 12, exportSchema = false
)
abstract class AdvancedWorkoutsDatabase : RoomDatabase() {
    /**
     * Each accessor returns the DAO for one table. The sync info DAOs hold changes waiting to be
     * sent, while workoutLibraries, trainingPlans and workoutsHistory serve cache tables that each
     * migration step drops and rebuilds.
     */
    abstract fun trainingPlansSyncInfoDao(): TrainingPlansSyncInfoDao
    abstract fun advancedWorkoutsSyncInfoDao(): AdvancedWorkoutsSyncInfoDao
    abstract fun workoutLibraries(): WorkoutExerciseDAO
    abstract fun trainingPlans(): TrainingPlansDAO
    abstract fun workoutsHistory(): WorkoutsHistoryDAO
    abstract fun sHealthAdvancedWorkoutsCategoryMapping(): SHealthAdvancedWorkoutsCategoryMappingDAO
    abstract fun sHealthAdvancedWorkoutSyncedExercise(): SHealthAdvancedWorkoutSyncedExerciseDAO
    abstract fun workoutExerciseUserInteractionStatusDAO(): WorkoutExerciseUserInteractionStatusDAO
}
