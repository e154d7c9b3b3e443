package com.tortevo.mobile.advanced_workouts.list.extension

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/** The icon an exercise shows while its own picture loads or when it has none: one by category. */
fun AdvancedWorkoutsExerciseDatabase.getPlaceholderDrawableRes(): Int = when (categoryCode) {
    "endurance" -> R.drawable.ic_egym_cardio
    else -> R.drawable.ic_egym_activity_outlined
}

@get:JvmName("placeholderDrawableResOf")
val AdvancedWorkoutsExerciseDatabase.placeholderDrawableRes: Int
    get() = getPlaceholderDrawableRes()
