/*
 * Sends one edited history exercise to the server, asks it to recalculate calories and activity
 * points, and then saves the exercise locally. The converter, time source, API and DAO all come
 * from the use case passed in, and the scope argument is unused. The steps run in order, so a
 * failed update throws before any recalculation or database write.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.usecase

import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import kotlinx.coroutines.CoroutineScope

import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class AdvancedWorkoutsEditExerciseUseCaseUpdateExerciseClosure1x1(
    private val useCase: AdvancedWorkoutsEditExerciseUseCase,
    private val exercise: AdvancedWorkoutsExercise
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Converts a one-item list stamped with the current time, and only element 0 of the result
        // is sent below.
        val submitDto = useCase.converter.convert(
            ExercisesToSubmitExercisesDTOConverterArguments(
                listOf(exercise), useCase.systemUtils.currentTime()
            )
        )
        useCase.workoutsApi
            .updateExercise(
                submitDto.exercises[0],
                exercise.historyCode,
                exercise.uuid ?: ""
            )
            .let {
                // A response containing "error" counts as a failed update
                if (it.lowercase(Locale.getDefault()).contains("error"))
                    // A bare Throwable carries no message, so callers can only tell that the
                    // update failed.
                    throw Throwable()
            }

        // The copy is stamped with now and the device time zone, and it only feeds the calculation
        // request.
        val calculateExercise = exercise.copy(
            completedAt = ISO8601DateFormatter.format(Date()),
            timezone = TimeZone.getDefault().id
        )

        // Recalculate calories and activity points for the updated exercise
        useCase.workoutsApi
            .calculateWorkoutData(
                useCase.converter.convert(
                    ExercisesToSubmitExercisesDTOConverterArguments(
                        listOf(calculateExercise), 0
                    )
                )
            )
            .also {
                // The results are written onto the original exercise, not the copy, so the DAO
                // write below persists them.
                exercise.calories = it.calories
                exercise.activityPoints = it.activityPoints
            }

        useCase.exercisesDao.updateExercise(useCase.toDatabaseConverter.convert(exercise))
    }
}
