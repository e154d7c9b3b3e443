package com.tortevo.mobile.advanced_workouts.details.adapter.model

/** Whether an exercise's details show its pictures and videos, and whether it can be added from there. */
data class ExerciseDetailArguments(val hasImages: Boolean, val hasVideos: Boolean = false, val allowAddExercise: Boolean = false)
