package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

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

    override fun createTrainingPlan(trainingPlanWithExercises: TrainingPlanWithExercises, observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                val response = advancedWorkoutApi.createTrainingPlan(submitDto(trainingPlanWithExercises))
                keep(trainingPlanWithExercises, JSONObject(response).getString("code"))
            }
            observer.onData(Unit)
        }
    }

    override fun updateTrainingPlan(trainingPlanWithExercises: TrainingPlanWithExercises, observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                val code = trainingPlanWithExercises.trainingPlan.code
                advancedWorkoutApi.updateTrainingPlan(code, submitDto(trainingPlanWithExercises))
                keep(trainingPlanWithExercises, code)
            }
            observer.onData(Unit)
        }
    }

    override fun deleteTrainingPlan(trainingPlanCode: String, observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                advancedWorkoutApi.deleteTrainingPlan(trainingPlanCode)
                trainingPlansDAO.delete(trainingPlanCode)
                workoutExerciseDao.deleteByTrainingPlan(trainingPlanCode)
            }
            observer.onData(Unit)
        }
    }

    override fun convertTrainingPlan(
        trainingPlanWithExercises: TrainingPlanWithExercisesDatabase,
        observer: UseCaseObserver<TrainingPlanWithExercises>
    ) {
        runWithCoroutine(coroutineScope, observer) {
            observer.onData(runAsyncAwait {
                TrainingPlanWithExercises(
                    trainingPlanWithExercises.trainingPlan,
                    trainingPlanWithExercises.exercises.map { fromDatabaseConverter.convert(it) }
                )
            })
        }
    }

    override fun markAsSeen(trainingPlanWithExercises: TrainingPlanWithExercises) {
        runWithCoroutine<Unit>(coroutineScope) {
            runAsyncAwait { trainingPlansDAO.markAsSeen(trainingPlanWithExercises.trainingPlan.code) }
        }
    }

    private fun submitDto(plan: TrainingPlanWithExercises) = SubmitTrainingPlanDTO(
        plan.trainingPlan.label,
        localizationUseCase.locale.language,
        converter.convert(ExercisesToSubmitExercisesDTOConverterArguments(plan.planedExercises, null)).exercises
    )

    private fun keep(plan: TrainingPlanWithExercises, code: String) {
        val now = ISO8601DateFormatter.format(systemUtils.currentTime())
        val trainingPlan = plan.trainingPlan.copy(
            code = code,
            groupType = GROUP_USER_OWN,
            createdAt = plan.trainingPlan.createdAt.ifEmpty { now },
            updatedAt = now
        )
        val exercises = plan.planedExercises.mapIndexed { index, exercise ->
            exercise.copy().also {
                it.uniqueCode = "${code}_${index}_${exercise.libraryCode}_${exercise.code}"
                it.trainingPlanCode = code
                it.internalSource = AdvancedWorkoutsExercise.INTERNAL_SOURCE_TRAINING_PLAN
                // a template of a logged workout is no part of that workout's history
                it.historyCode = ""
            }
        }
        trainingPlansDAO.insertOrUpdate(trainingPlan)
        workoutExerciseDao.clearExercisesFromTrainingPlan(code)
        workoutExerciseDao.insertOrUpdateAll(exercises.map { toDatabaseConverter.convert(it) })
    }

    companion object {
        const val GROUP_USER_OWN = "user_own"
    }
}
