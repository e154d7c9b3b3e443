package com.tortevo.mobile.advanced_workouts.finish.converter

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO

import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/** A logged exercise to send: the library exercise [code] in version [version] with the values [attributes]. */
fun SubmitExerciseDTO(
    libraryCode: String,
    code: String,
    version: Int,
    completedAt: String,
    timezone: String,
    attributes: IAttributesValue,
    uuid: String? = null,
    plannedExerciseCode: String? = null
) = SubmitExerciseDTO(
    libraryCode = libraryCode,
    exerciseCode = code,
    exerciseVersion = version,
    completedAt = completedAt,
    timezone = timezone,
    attribute = attributes,
    uuid = uuid,
    plannedExerciseCode = plannedExerciseCode
)
