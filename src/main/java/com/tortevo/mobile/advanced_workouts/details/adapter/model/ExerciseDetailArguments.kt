package com.tortevo.mobile.advanced_workouts.details.adapter.model

/** Whether an exercise's details show its pictures and videos. */
data class ExerciseDetailArguments(val hasImages: Boolean, val hasVideos: Boolean)
