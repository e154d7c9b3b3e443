/*
 * Turns a stored exercise row into the in-memory exercise model: most fields are copied as they
 * are, while the two columns kept as text are rebuilt, icons by splitting one string into a
 * mutable list and attributes by parsing JSON with the injected Jackson mapper.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.core.util.activity_result.Converter

class AdvancedWorkoutsExerciseFromDatabaseConverter(
    private val objectsMapper: ObjectMapper
) : Converter<AdvancedWorkoutsExerciseDatabase, AdvancedWorkoutsExercise> {

    override fun convert(inputData: AdvancedWorkoutsExerciseDatabase): AdvancedWorkoutsExercise {
        return AdvancedWorkoutsExercise(
            uniqueCode = inputData.uniqueCode,
            code = inputData.code,
            libraryLabel = inputData.libraryLabel,
            libraryCode = inputData.libraryCode,
            label = inputData.label,
            icons = ArrayList(inputData.icon.split(", ")),
            description = inputData.description,
            version = inputData.version,
            attributes = objectsMapper.readValue<ArrayList<AttributeDTO>>(inputData.attributes),
            categoryLabel = inputData.categoryLabel,
            categoryCode = inputData.categoryCode,
            trainingPlanCode = inputData.trainingPlanCode,
            createdAt = inputData.createdAt,
            completedAt = inputData.completedAt,
            isChecked = inputData.isChecked,
            timezone = inputData.timezone,
            source = inputData.source,
            historyCode = inputData.historyCode,
            internalSource = inputData.internalSource,
            exerciseSourceCode = inputData.exerciseSourceCode,
            calories = inputData.calories,
            editable = inputData.editable,
            deletable = inputData.deletable,
            uuid = inputData.uuid,
            activityPoints = inputData.activityPoints,
            notes = inputData.notes,
            plannedExerciseCode = inputData.plannedExerciseCode
        )
    }
}
