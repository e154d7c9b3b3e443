package com.tortevo.mobile.advanced_workouts.history.list.model

/** The time of day a workout of several exercises is named after. */
enum class DaytimeWorkoutType { NIGHT, MORNING, AFTERNOON, EVENING }
