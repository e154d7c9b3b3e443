/*
 * Keeps training plans in the local database and queues their upload through
 * SubmitTrainingPlanWorker. Each method does its database work inside runAsyncAwait within
 * runWithCoroutine, and calls the observer only after that block returns. Create and update store
 * three things: the plan row, its exercise rows, and a sync-info row. The sync-info row holds the
 * plan as a SubmitTrainingPlanDTO JSON string, keyed by a worker name built from the worker's
 * class simple name and the plan code. The worker is started with that same name only after all
 * three writes. Delete removes the same three records and then calls the worker's cancel with the
 * plan code.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.db.TrainingPlansSyncInfoDao
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Random
import kotlinx.coroutines.CoroutineScope

internal class TrainingPlanOfflineDetailsUseCase(
    private val trainingPlansDAO: TrainingPlansDAO,
    private val trainingPlansSyncInfoDao: TrainingPlansSyncInfoDao,
    private val workoutExerciseDao: WorkoutExerciseDAO,
    private val converter: ExercisesToSubmitExercisesDTOConverter,
    private val toDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter,
    private val localizationUseCase: ILocalisationUseCase,
    private val coroutineScope: CoroutineScope,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val objectMapper: ObjectMapper
) : ITrainingPlanDetailsUseCase {
    override fun updateTrainingPlan(
        trainingPlanWithExercises: TrainingPlanWithExercises,
        observer: UseCaseObserver<Unit>
    ) {
        // The plan's existing exercise rows are deleted before the new list is inserted, so
        // exercises dropped during editing do not remain in the table.
        fun addTemplateToDb() {
            trainingPlansDAO.insert(trainingPlanWithExercises.trainingPlan)
            workoutExerciseDao.deleteByTrainingPlan(trainingPlanWithExercises.trainingPlan.code)
            workoutExerciseDao.insert(trainingPlanWithExercises.planedExercises.map { toDatabaseConverter.convert(it) })
        }

        // Stores the worker name and plan code with the JSON that getSerializedTrainingPlanDto
        // builds from the label and planned exercises.
        fun addSyncInfoToDb(worker: String) {
            trainingPlansSyncInfoDao.insert(
                worker,
                trainingPlanWithExercises.trainingPlan.code,
                getSerializedTrainingPlanDto(
                    trainingPlanWithExercises.trainingPlan.label,
                    trainingPlanWithExercises.planedExercises
                )
            )
        }

        fun onPlanUpdated(worker: String, trainingPlanCode: String) {
            SubmitTrainingPlanWorker.start(worker, trainingPlanCode)
        }

        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait {
                val trainingPlanCode = trainingPlanWithExercises.trainingPlan.code
                // For plan code "abc" this gives "SubmitTrainingPlanWorker_abc"; the same string
                // keys the sync-info row and is passed to start.
                val worker = "${SubmitTrainingPlanWorker::class.simpleName}_$trainingPlanCode"
                // The plan and sync data are written before the worker is started, so they already
                // exist in the database when it starts.
                addTemplateToDb()
                addSyncInfoToDb(worker)
                onPlanUpdated(worker, trainingPlanCode)
            }

            // This runs only after the whole runAsyncAwait block has finished.
            observer.onData(Unit)
        }
    }

    override fun createTrainingPlan(
        trainingPlanWithExercises: TrainingPlanWithExercises,
        observer: UseCaseObserver<Unit>
    ) {
        // Unlike the update path, no old exercise rows are deleted first, because the plan code is
        // a freshly built temporary tag.
        fun addTemplateToDb(trainingPlan: TrainingPlan, exercises: List<AdvancedWorkoutsExercise>) {
            trainingPlansDAO.insert(trainingPlan)
            workoutExerciseDao.insert(exercises.map { toDatabaseConverter.convert(it) })
        }

        fun addSyncInfoToDb(worker: String, trainingPlan: TrainingPlan, exercises: List<AdvancedWorkoutsExercise>) {
            trainingPlansSyncInfoDao.insert(
                worker,
                trainingPlan.code,
                getSerializedTrainingPlanDto(trainingPlan.label, exercises)
            )
        }

        fun onPlanCreated(worker: String, trainingPlanCode: String) {
            SubmitTrainingPlanWorker.start(worker, trainingPlanCode)
        }

        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait {
                // Local code for a plan that has not been submitted yet
                val tag = "tmp_${trainingPlanWithExercises.trainingPlan.createdAt}"
                val worker = "${SubmitTrainingPlanWorker::class.simpleName}_$tag"
                val exercises = trainingPlanWithExercises.planedExercises.map {
                    // Each exercise gets uniqueCode combined with its own hash code and a new
                    // random int. It is also marked with internalSource "training_plan" and linked
                    // to the temporary tag, so its rows point at the plan stored below.
                    it.copy(
                        uniqueCode = it.uniqueCode + it.hashCode() + Random().nextInt(),
                        internalSource = "training_plan",
                        trainingPlanCode = tag
                    )
                }
                // The stored plan uses the same tag as its code and is given groupType "user_own".
                val trainingPlan = trainingPlanWithExercises.trainingPlan.copy(
                    code = tag,
                    groupType = "user_own"
                )
                addTemplateToDb(trainingPlan, exercises)
                addSyncInfoToDb(worker, trainingPlan, exercises)
                // The worker gets the tag as its plan code, matching the code that the plan row
                // and sync row were stored under.
                onPlanCreated(worker, tag)
            }

            observer.onData(Unit)
        }
    }

    override fun deleteTrainingPlan(trainingPlanCode: String, observer: UseCaseObserver<Unit>) {
        fun removeTemplateFromDb() {
            // Both the plan row and every exercise row carrying this plan code are removed.
            trainingPlansDAO.delete(trainingPlanCode)
            workoutExerciseDao.deleteByTrainingPlan(trainingPlanCode)
        }

        fun removeSyncInfoFromDb() {
            trainingPlansSyncInfoDao.delete(trainingPlanCode)
        }

        fun onDeleted() {
            SubmitTrainingPlanWorker.cancel(trainingPlanCode)
        }

        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait {
                removeTemplateFromDb()
                removeSyncInfoFromDb()
                onDeleted()
            }

            observer.onData(Unit)
        }
    }

    override fun convertTrainingPlan(
        trainingPlanWithExercises: TrainingPlanWithExercisesDatabase,
        observer: UseCaseObserver<TrainingPlanWithExercises>
    ) {
        runWithCoroutine(coroutineScope, observer) {
            // Each database exercise goes through fromDatabaseConverter; the plan object itself is
            // passed along unchanged.
            val trainingPlan = runAsyncAwait {
                TrainingPlanWithExercises(
                    trainingPlanWithExercises.trainingPlan,
                    trainingPlanWithExercises.exercises.map { fromDatabaseConverter.convert(it) }
                )
            }
            observer.onData(trainingPlan)
        }
    }

    override fun markAsSeen(trainingPlanWithExercises: TrainingPlanWithExercises) {
        // No observer is given, so the caller gets no result from this call.
        runWithCoroutine<Unit>(coroutineScope) {
            runAsyncAwait {
                trainingPlansDAO.markAsSeen(trainingPlanWithExercises.trainingPlan.code)
            }
        }
    }

    private fun getSerializedTrainingPlanDto(
        planLabel: String,
        plannedExercises: List<AdvancedWorkoutsExercise>
    ): String {
        // Only the language part of the current locale goes into the DTO, for example "en".
        val language = localizationUseCase.locale.language
        // The converter is given null as its second argument, and only the exercises list is taken
        // from its result.
        val exercises = converter.convert(ExercisesToSubmitExercisesDTOConverterArguments(plannedExercises, null)).exercises
        val trainingPlan = SubmitTrainingPlanDTO(planLabel, language, exercises)
        // Jackson turns the DTO into a JSON string; writeValueAsString throws
        // JsonProcessingException if serialization fails.
        return objectMapper.writeValueAsString(trainingPlan)
    }
}
