/*
 * Turns an in-memory exercise into its database record form, copying most fields as they are and
 * flattening the list and structured fields into strings. The icon list is joined into one string,
 * attributes are serialized with the injected Jackson mapper, and one column comes from the second
 * injected converter, which receives the whole exercise.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.util.activity_result.Converter

class AdvancedWorkoutsExerciseToDatabaseConverter(private val objectsMapper: ObjectMapper,
                                                           private val converter: ExerciseListUIAttributesConverter) : Converter<AdvancedWorkoutsExercise, AdvancedWorkoutsExerciseDatabase> {
    /**
     * joinToString uses its default ", " separator, so icons ["a","b"] are stored as "a, b". If
     * Jackson cannot serialize the attributes, writeValueAsString throws, and the exception
     * reaches the caller.
     */
    override fun convert(inputData: AdvancedWorkoutsExercise): AdvancedWorkoutsExerciseDatabase {
        // Most arguments are positional and must follow the record constructor's parameter order.
        // Swapping two fields of the same type there would compile but store values in the wrong
        // columns.
        return AdvancedWorkoutsExerciseDatabase(
                inputData.uniqueCode,
                inputData.code,
                inputData.libraryLabel,
                inputData.libraryCode,
                inputData.label,
                inputData.icons.joinToString(),
                inputData.description,
                inputData.version,
                objectsMapper.writeValueAsString(inputData.attributes),
                converter.convert(inputData),
                inputData.categoryLabel,
                inputData.categoryCode,
                inputData.trainingPlanCode,
                inputData.source,
                inputData.internalSource,
                inputData.historyCode,
                inputData.exerciseSourceCode,
                inputData.calories,
                inputData.editable,
                inputData.deletable,
                inputData.uuid,
                inputData.isChecked,
                inputData.createdAt,
                inputData.completedAt,
                inputData.timezone,
                activityPoints = inputData.activityPoints,
                notes = inputData.notes,
                plannedExerciseCode = inputData.plannedExerciseCode)
    }
}
