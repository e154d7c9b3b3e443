package com.tortevo.mobile.workouts.categories.model

import com.tortevo.mobile.R

/**
 * The app's own titles of the server's workout category names.
 */
object LocalizedWorkoutCategories {
    val workoutCategoryMap: Map<String, Int> = mapOf(
            "Cycling" to R.string.cycling,
            "Treadmill" to R.string.treadmill,
            "Elliptical" to R.string.elliptical,
            "Stairstepper" to R.string.stairstepper,
            "Swimming" to R.string.swimming
    )
}
