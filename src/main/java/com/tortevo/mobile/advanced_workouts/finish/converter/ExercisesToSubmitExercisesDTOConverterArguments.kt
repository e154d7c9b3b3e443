/*
 * Holds the inputs for converting exercises into the submit DTO, with the trainer type off by
 * default.
 */
package com.tortevo.mobile.advanced_workouts.finish.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

data class ExercisesToSubmitExercisesDTOConverterArguments(
	val exercises: List<AdvancedWorkoutsExercise>,
	val submitTime: Long?,
	val isTrainerType: Boolean = false
)
