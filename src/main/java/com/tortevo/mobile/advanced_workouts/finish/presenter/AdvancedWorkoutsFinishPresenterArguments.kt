package com.tortevo.mobile.advanced_workouts.finish.presenter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises

/** The tracked [exercises] (those checked are logged), when tracking started, and the template they came from. */
data class AdvancedWorkoutsFinishPresenterArguments(
    val exercises: List<AdvancedWorkoutsExercise>,
    val workoutTrackTime: Long,
    val trainingPlanCode: String? = null,
    val isQuickExercise: Boolean = false
)

/** The template a workout was tracked from, and whether eGym exercises are in the libraries. */
data class SaveButtonArguments(
    val trainingPlanWithExercises: TrainingPlanWithExercises,
    val hasAnyEGymExercises: Boolean
)
