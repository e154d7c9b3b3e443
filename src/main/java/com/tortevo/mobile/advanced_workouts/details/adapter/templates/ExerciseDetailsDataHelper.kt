/*
 * Gathers an exercise's editable values into an ExerciseDetailsViewModel that holds the exercise
 * and a flat list of its simple attributes.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import android.content.Context
import com.tortevo.mobile.advanced_workouts.details.adapter.model.ExerciseDetailArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO

/** An exercise's values that can be edited: its simple attributes, and those of its sets' element. */
class ExerciseDetailsViewModel(val exercise: AdvancedWorkoutsExercise, val attributes: List<SimpleAttributeDTO>)

object ExerciseDetailsDataHelper {

    @JvmStatic
    fun getViewModel(
        exercise: AdvancedWorkoutsExercise, userProfileMetrics: Any, context: Context, arguments: ExerciseDetailArguments
    ) = ExerciseDetailsViewModel(exercise, exercise.attributes.flatMap {
        // Simple attributes are kept as they are. A sets attribute adds its element only when that
        // element is itself simple, and any other attribute adds nothing. For example, [simple A,
        // sets of simple B, sets of another type] becomes [A, B], keeping the attributes' order.
        when (it) {
            is SimpleAttributeDTO -> listOf(it)
            is SetsAttributeDTO -> listOfNotNull(it.elementType as? SimpleAttributeDTO)
            else -> emptyList()
        }
    })
}
