package com.tortevo.mobile.advanced_workouts.history.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

/** The code of the logged workout an exercise belongs to. */
val AdvancedWorkoutsExerciseDatabase.workoutCode: String get() = historyCode
