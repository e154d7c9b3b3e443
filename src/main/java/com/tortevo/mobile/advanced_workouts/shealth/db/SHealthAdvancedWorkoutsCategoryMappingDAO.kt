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

    @Query("SELECT * FROM shealth_advanced_workouts_categories_mapping WHERE tortevoExerciseCode = ?")
    abstract fun getSHealthCategory(exerciseCode: String): SHealthAdvancedWorkoutsCategoryMapping?
}
