/*
 * Holds one completed exercise as a Jackson-mapped record. SubmitWorkoutDTO nests a list of these
 * under its exercises key.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/**
 * Two JSON keys differ from their property names: attribute is written as attributes, and uuid as
 * code. uuid and plannedExerciseCode default to null when the constructor omits them.
 */
data class SubmitExerciseDTO(
    @JsonProperty("libraryCode") val libraryCode: String,
    @JsonProperty("exerciseCode") val exerciseCode: String,
    @JsonProperty("exerciseVersion") val exerciseVersion: Int,
    @JsonProperty("completedAt") val completedAt: String,
    @JsonProperty("timezone") val timezone: String,
    @JsonProperty("attributes") val attribute: IAttributesValue,
    @JsonProperty("code") val uuid: String? = null,
    @JsonProperty("plannedExerciseCode") val plannedExerciseCode: String? = null
)
