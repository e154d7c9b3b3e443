package com.tortevo.mobile.container.storage

import androidx.room.Dao

/**
 * The workout_categories table: the workout categories (workouts.categories.model.Category). No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface WorkoutCategoriesDAO
