/*
 * Turns a training plan's planned exercises into a submit DTO and sends it through one
 * asynchronous call. A second call asks the advanced-workout API to calculate workout data for the
 * same exercises, stamped with the current time and time zone. Both calls finish before the first
 * result is checked. A result containing "error" in any letter case throws, and the observer is
 * not notified. Otherwise the JSON "code" from that result goes onto the plan and every exercise,
 * the calculated totals are shared among the exercises, and a follow-up closure gets the code and
 * exercises before the observer receives Unit.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

internal class TrainingPlanDetailsUseCaseCreateTrainingPlanClosure(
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
            block = TrainingPlanDetailsUseCaseCreateTrainingPlanResultClosure1x1(this, submitTrainingPlanDTO)
        )

        // This request runs even when the first result later turns out to contain "error". Each
        // copy takes completedAt and timezone from the moment the block runs, and the copies are
        // collected into a separate list.
        val calculatedWorkoutDataDto = runAsyncAwait(useCase.networkInfoUseCase) {
            val updatedExercises = mutableListOf<SubmitExerciseDTO>()
            submitTrainingPlanDTO.exercises.forEach {
                val updated = it.copy(
                    completedAt = ISO8601DateFormatter.format(Date()),
                    timezone = TimeZone.getDefault().id
                )
                updatedExercises.add(updated)
            }

            val workoutDTO = SubmitWorkoutDTO(
                timezone = TimeZone.getDefault().id,
                completedAt = ISO8601DateFormatter.format(Date()),
                exercises = updatedExercises
            )
            useCase.advancedWorkoutApi.calculateWorkoutData(workoutDTO)
        }

        // This is a case-insensitive substring test on the raw text, so any occurrence of "error"
        // throws before the text is parsed as JSON.
        if (result.lowercase(Locale.getDefault()).contains("error")) {
            throw IllegalStateException("Check failed.")
        } else {
            val responseJSON = JSONObject(result)
            // getString throws a JSONException if the response has no "code" field.
            val code = responseJSON.getString("code")
            // With an empty list the loop body never runs, so the divisions by exercises.size
            // below cannot divide by zero.
            for (exercise in exercises) {
                exercise.trainingPlanCode = code
                // The new value is the old uniqueCode followed by the exercise's hashCode and a
                // random int. For example, "ab" with hash 123 and random -45 gives "ab123-45".
                val stringBuilder =
                    StringBuilder().append(exercise.uniqueCode).append(exercise.hashCode())
                        .append(Random().nextInt()).toString()
                exercise.uniqueCode = stringBuilder
                exercise.internalSource = "training_plan"
                // The calculated totals are split evenly over the plan's exercises
                exercise.calories = calculatedWorkoutDataDto.calories / exercises.size
                exercise.activityPoints = calculatedWorkoutDataDto.activityPoints / exercises.size
            }
            val savedPlan = trainingPlanWithExercises.trainingPlan
            savedPlan.code = code
            savedPlan.groupType = "user_own"
            savedPlan.updatedAt = ISO8601DateFormatter.format(Date())
            savedPlan.imageUrl = null

            // This runs only after the plan and every exercise carry the new code, so the
            // follow-up closure receives the updated objects.
            runAsyncAwait(block = TrainingPlanDetailsUseCaseCreateTrainingPlanClosure1x3(this, code, exercises))

            observer.onData(Unit)
        }
    }
}
