package com.tortevo.mobile.advanced_workouts.details.adapter.model

/**
 * Whether an exercise's details show its pictures and videos, whether it can be added from there, and whether a
 * logged exercise may be edited and deleted.
 */
data class ExerciseDetailArguments(
    val hasImages: Boolean,
    val hasVideos: Boolean = false,
    val allowAddExercise: Boolean = false,
    val isEditable: Boolean = false,
    val isDeletable: Boolean = false
)
