/*
 * Wraps one suspend call that converts the given exercises and submit time into the submit DTO
 * shape and sends it through the use case's advanced workout API, returning that result untyped.
 */
package com.tortevo.mobile.advanced_workouts.finish.usecase

import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

internal class AdvancedWorkoutsFinishUseCaseSubmitWorkoutResultClosure1x1(
    private val useCase: AdvancedWorkoutsFinishUseCase,
    private val exercises: List<AdvancedWorkoutsExercise>,
    private val submitTime: Long?
) : suspend (Any?) -> Any? {

    /**
     * Unlike the calorie closure, every exercise is kept and the nullable submit time is passed
     * through unchanged.
     */
    override suspend fun invoke(scope: Any?): Any? =
        useCase.advancedWorkoutApi
            .submitWorkout(
                useCase.exercisesToSubmitConverter.convert(
                    ExercisesToSubmitExercisesDTOConverterArguments(
                        exercises,
                        submitTime
                    )
                )
            )
}
