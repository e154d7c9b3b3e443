package com.tortevo.mobile.advanced_workouts.finish.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** Arguments for sending [exercises] as a workout that started at [startedAt] (now when null). */
fun ExercisesToSubmitExercisesDTOConverterArguments(
    exercises: List<AdvancedWorkoutsExercise>,
    startedAt: Long?
) = ExercisesToSubmitExercisesDTOConverterArguments(exercises = exercises, submitTime = startedAt, isTrainerType = false)
