/*
 * Sends a training plan's planned exercises as a submit DTO through one asynchronous call. If the
 * returned text does not contain "error" in any letter case, every exercise is tagged with the
 * plan's existing code, a fresh uniqueCode and the "training_plan" source. The exercises then go
 * to a follow-up closure, after which the observer receives Unit. A result containing "error"
 * throws IllegalStateException and skips the observer.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import java.util.Locale
import java.util.Random

import kotlinx.coroutines.CoroutineScope

internal class TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure(
    internal val useCase: TrainingPlanDetailsUseCase,
    internal val trainingPlanWithExercises: TrainingPlanWithExercises,
    internal val observer: UseCaseObserver<Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val exercises = trainingPlanWithExercises.planedExercises
        val exercisesConverterArgument = ExercisesToSubmitExercisesDTOConverterArguments(
            exercises = exercises,
            submitTime = null
        )
        val workoutName = trainingPlanWithExercises.trainingPlan.label

        val locale = useCase.localizationUseCase.locale

        val submitExercisesDTO = useCase.converter.convert(exercisesConverterArgument)
        val submitTrainingPlanDTO = SubmitTrainingPlanDTO(
            workoutName,
            locale.language,
            submitExercisesDTO.exercises
        )
        val result = runAsyncAwait(
            useCase.networkInfoUseCase,
            block = TrainingPlanDetailsUseCaseUpdateTrainingPlanResultClosure1x1(this, submitTrainingPlanDTO)
        )

        // No JSON is parsed here, because the result is only scanned for the substring.
        if (result.lowercase(Locale.getDefault()).contains("error")) {
            throw IllegalStateException("Check failed.")
        } else {
            for (exercise in exercises) {
                // The code comes from the plan already held, not from the server result.
                exercise.trainingPlanCode = trainingPlanWithExercises.trainingPlan.code
                // Each update appends a hash and a random int to the previous uniqueCode, so the
                // value grows longer every time the plan is updated.
                val stringBuilder =
                    StringBuilder().append(exercise.uniqueCode).append(exercise.hashCode())
                        .append(Random().nextInt()).toString()
                exercise.uniqueCode = stringBuilder
                exercise.internalSource = "training_plan"
            }

            // This is called after the loop, so the follow-up closure receives exercises that
            // already carry the new values.
            runAsyncAwait(block = TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure1x2(this, exercises))

            observer.onData(Unit)
        }
    }
}
