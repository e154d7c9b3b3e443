/*
 * Serves the workout finish screen in two ways: it works out a workout's calories and activity
 * points, and it loads the template a workout was tracked from along with whether any eGym
 * exercises are stored. Both calls run on the injected coroutine scope through runWithCoroutine.
 * Each does its work inside runAsyncAwait and reports to the observer passed in. The calorie
 * request is made by a separate closure object, which is handed this use case and the exercise
 * list.
 */
package com.tortevo.mobile.advanced_workouts.finish.usecase

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.CalculatedWorkoutDataDto
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.presenter.SaveButtonArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

class AdvancedWorkoutsFinishUseCase(
    internal val advancedWorkoutApi: AdvancedWorkoutsApi,
    internal val exercisesToSubmitConverter: ExercisesToSubmitExercisesDTOConverter,
    private val trainingPlansDao: TrainingPlansDAO,
    private val exercisesDao: WorkoutExerciseDAO,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IAdvancedWorkoutsFinishUseCase {

    /**
     * Example: [circle, circle] gives CalculatedWorkoutDataDto(0, 0) with no request, while
     * [circle, running] runs the closure. `all` is true for an empty list, so an empty list also
     * gives (0, 0) without a call.
     */
    override fun calculateWorkoutCalories(
        exercises: List<AdvancedWorkoutsExercise>,
        observer: UseCaseObserver<CalculatedWorkoutDataDto>
    ) {
        runWithCoroutine(coroutineScope, observer) {
            // eGym circle exercises are counted by the machines, not by the calculation (the closure leaves them out)
            val result = if (exercises.all { it.categoryCode == AdvancedWorkoutsExercise.CODE_EGYM_CIRCLE }) CalculatedWorkoutDataDto(0, 0)
            else runAsyncAwait(networkInfoUseCase, block = AdvancedWorkoutsFinishUseCaseCalculateWorkoutCaloriesResultClosure1x1(
                this@AdvancedWorkoutsFinishUseCase, exercises)) as CalculatedWorkoutDataDto
            observer.onData(result)
        }
    }

    /**
     * The observer gets onData only when a stored plan is found for the code. Otherwise the
     * observer gets no data call at all.
     */
    override fun loadTrainingPlan(trainingPlanCode: String, observer: UseCaseObserver<SaveButtonArguments>) {
        runWithCoroutine(coroutineScope, observer) {
            val arguments = runAsyncAwait {
                // Both the plan lookup and the eGym count below run inside the runAsyncAwait
                // block.
                val plan = trainingPlansDao.getTrainingPlanById(trainingPlanCode)
                SaveButtonArguments(
                    TrainingPlanWithExercises(
                        plan?.trainingPlan ?: return@runAsyncAwait null,
                        plan.exercises.map { fromDatabaseConverter.convert(it) }
                    ),
                    exercisesDao.getEGymExercisesCount() > 0
                )
            }
            // A null result, meaning no plan, skips the callback.
            arguments?.let { observer.onData(it) }
        }
    }
}
