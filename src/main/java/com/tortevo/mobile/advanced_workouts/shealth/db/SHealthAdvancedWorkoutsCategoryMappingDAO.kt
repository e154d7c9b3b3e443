/*
 * Stores and looks up which external activity type each exercise code is exported as; insertAll
 * with REPLACE overwrites the mapping of a code already present.
 */
package com.tortevo.mobile.advanced_workouts.shealth.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.advanced_workouts.shealth.model.SHealthAdvancedWorkoutsCategoryMapping

@Dao
abstract class SHealthAdvancedWorkoutsCategoryMappingDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(mappings: List<SHealthAdvancedWorkoutsCategoryMapping>)

    /** The Samsung Health exercise type of an exercise, 0 when it has none. */
    @Query("SELECT externalActivityTypeId FROM shealth_advanced_workouts_categories_mapping WHERE tortevoExerciseCode = :exerciseCode")
    abstract fun getSHealthCategory(exerciseCode: String): Int
}
