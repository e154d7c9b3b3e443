/*
 * Room DAO for each exercise's interaction status. save replaces any row with the same
 * exerciseUniqueCode, and get returns null when the exercise has none.
 */
package com.tortevo.mobile.advanced_workouts.list.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus

@Dao
abstract class WorkoutExerciseUserInteractionStatusDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(status: WorkoutExerciseUserInteractionStatus)

    @Query("SELECT * FROM workout_exercise_user_interaction_status WHERE exerciseUniqueCode = :exerciseUniqueCode")
    abstract fun get(exerciseUniqueCode: String): WorkoutExerciseUserInteractionStatus?
}
