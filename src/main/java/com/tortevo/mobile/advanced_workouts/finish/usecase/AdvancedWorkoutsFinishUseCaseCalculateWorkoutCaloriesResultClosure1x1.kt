/*
 * Wraps one suspend call that converts the given exercises into the submit DTO shape and asks the
 * use case's advanced workout API to calculate workout data from them, returning that result
 * untyped.
 */
package com.tortevo.mobile.advanced_workouts.finish.usecase

import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

internal class AdvancedWorkoutsFinishUseCaseCalculateWorkoutCaloriesResultClosure1x1(
    private val useCase: AdvancedWorkoutsFinishUseCase,
    private val exercises: List<AdvancedWorkoutsExercise>
) : suspend (Any?) -> Any? {

    /**
     * The scope argument is unused; matching exercises are dropped before conversion, so a list
     * made only of them reaches the converter empty.
     */
    override suspend fun invoke(scope: Any?): Any? =
        useCase.advancedWorkoutApi
            .calculateWorkoutData(
                useCase.exercisesToSubmitConverter.convert(
                    ExercisesToSubmitExercisesDTOConverterArguments(
                        // filter out circle exercises
                        exercises.filterNot { it.categoryCode == "egym_circle" },
                        0 // placeholder submit time
                    )
                )
            )
}
