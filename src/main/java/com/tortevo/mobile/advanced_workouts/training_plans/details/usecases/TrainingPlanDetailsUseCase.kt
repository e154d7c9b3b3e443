/*
 * Runs each operation on the injected coroutine scope through runWithCoroutine, with the DAO and
 * API calls inside runAsyncAwait. Creating and updating are handed to closure objects built from
 * this use case, the plan and the observer. The shown steps of those paths call the server through
 * advancedWorkoutApi and store the result through keep, which is why those members are internal.
 * Deleting goes to the server first and only then clears the copy on the device.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Templates saved through the server: the server stores the template (refusing a label that is empty or longer than
 * 40 characters) and gives its code, under which the template is then kept on the device.
 */
class TrainingPlanDetailsUseCase(
    internal val advancedWorkoutApi: AdvancedWorkoutsApi,
    internal val converter: ExercisesToSubmitExercisesDTOConverter,
    internal val localizationUseCase: ILocalisationUseCase,
    internal val networkInfoUseCase: INetworkInfoUseCase,
    private val trainingPlansDAO: TrainingPlansDAO,
    private val workoutExerciseDao: WorkoutExerciseDAO,
    private val toDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val systemUtils: ISystemUtils,
    private val objectMapper: ObjectMapper,
    private val coroutineScope: CoroutineScope
) : ITrainingPlanDetailsUseCase {

    /**
     * The closure receives this use case and the observer, so it can reach advancedWorkoutApi and
     * keep and report the result itself.
     */
    override fun createTrainingPlan(trainingPlanWithExercises: TrainingPlanWithExercises, observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer,
            block = TrainingPlanDetailsUseCaseCreateTrainingPlanClosure(this, trainingPlanWithExercises, observer))
    }

    /**
     * Hands the work to the update closure in the same way as creating.
     */
    override fun updateTrainingPlan(trainingPlanWithExercises: TrainingPlanWithExercises, observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer,
            block = TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure(this, trainingPlanWithExercises, observer))
    }

    override fun deleteTrainingPlan(trainingPlanCode: String, observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer) {
            // If the server call throws, the two local deletes and onData are skipped, so the
            // device keeps the template.
            runAsyncAwait(networkInfoUseCase) {
                advancedWorkoutApi.deleteTrainingPlan(trainingPlanCode)
                // The plan row and its exercise rows are removed separately, keyed by the same
                // code.
                trainingPlansDAO.delete(trainingPlanCode)
                workoutExerciseDao.deleteByTrainingPlan(trainingPlanCode)
            }
            // Called only after all three steps have returned.
            observer.onData(Unit)
        }
    }

    override fun convertTrainingPlan(
        trainingPlanWithExercises: TrainingPlanWithExercisesDatabase,
        observer: UseCaseObserver<TrainingPlanWithExercises>
    ) {
        runWithCoroutine(coroutineScope, observer) {
            // Keeps the plan as it is and converts each exercise row in order, so a plan with
            // three rows yields three planned exercises.
            observer.onData(runAsyncAwait {
                TrainingPlanWithExercises(
                    trainingPlanWithExercises.trainingPlan,
                    trainingPlanWithExercises.exercises.map { fromDatabaseConverter.convert(it) }
                )
            })
        }
    }

    /** Keeps [plan] on the device with [exercises] in place of the ones it had under [code]. */
    internal fun keep(plan: TrainingPlan, code: String, exercises: List<AdvancedWorkoutsExercise>) {
        // An upsert, so an existing row with the same code is updated rather than duplicated.
        trainingPlansDAO.insertOrUpdate(plan)
        // Clearing before inserting means exercises taken out of the template do not stay under
        // code; a template cut from five exercises to three does not keep the two old rows.
        workoutExerciseDao.clearExercisesFromTrainingPlan(code)
        // a template of a logged workout is no part of that workout's history
        workoutExerciseDao.insertOrUpdateAll(exercises.map { toDatabaseConverter.convert(it).apply { historyCode = "" } })
    }

    override fun markAsSeen(trainingPlanWithExercises: TrainingPlanWithExercises) {
        // Errors and completion are not passed back to the caller.
        runWithCoroutine<Unit>(coroutineScope) {
            runAsyncAwait { trainingPlansDAO.markAsSeen(trainingPlanWithExercises.trainingPlan.code) }
        }
    }
}
