/*
 * Jackson models of the server's workout history: a workout with its exercises, and each exercise
 * with its source, logged values and attributes. Unknown JSON fields are ignored, and every
 * property has a default, so each DTO can also be built with no arguments.
 */
package com.tortevo.mobile.advanced_workouts.history.list.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/**
 * Where an exercise was logged from; with no source given, the code is "manual" and the label is
 * empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WorkoutHistorySourceDTO(
    val code: String = "manual",
    val label: String = ""
)

/** One exercise of a logged workout as the server returns it: the library exercise and the values logged. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WorkoutHistoryExerciseDTO(
    val code: String = "",
    val libraryCode: String = "",
    val exerciseCode: String = "",
    val name: String = "",
    val createdAt: String = "",
    val completedAt: String = "",
    val timezone: String = "",
    val editable: Boolean? = true,
    val deletable: Boolean? = true,
    val source: WorkoutHistorySourceDTO = WorkoutHistorySourceDTO(),
    val exercise: ExerciseDTO = ExerciseDTO(),
    val attributes: IAttributesValue? = null
)

/**
 * A logged workout as the server sends it; its times stay strings here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WorkoutHistoryDTO(
    val code: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val completedAt: String = "",
    val timezone: String = "",
    val exercises: List<WorkoutHistoryExerciseDTO> = emptyList()
)
