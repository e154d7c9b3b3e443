/*
 * Removes exercises from a locally stored workout and keeps the pending server sync for that
 * workout in step. removeExercises deletes the exercise rows, clears the history item once it has
 * no exercises left, then edits the stored sync payload or, if the workout has none, saves a new
 * update payload and enqueues a WorkManager job. The shared state is the sync info record per
 * workout code: its workerType selects how the payload is rewritten, and its workerName names the
 * unique work to cancel or replace. All steps run in this order inside one coroutine tied to the
 * observer.
 */
package com.tortevo.mobile.advanced_workouts.history.list.usecases

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.client.dto.UpdateWorkoutDto
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.dao.AdvancedWorkoutsSyncInfoDao
import com.tortevo.mobile.advanced_workouts.db.model.AdvancedWorkoutSyncInfo
import com.tortevo.mobile.advanced_workouts.details.usecase.UpdateWorkoutWorker
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.container.storage.WorkoutsHistoryDAO
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

class AdvancedWorkoutsRemoveOfflineUseCase(
    private val syncInfoDao: AdvancedWorkoutsSyncInfoDao,
    private val workoutExerciseDao: WorkoutExerciseDAO,
    private val historyDao: WorkoutsHistoryDAO,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val exercisesToDtoConverter: ExercisesToSubmitExercisesDTOConverter,
    private val coroutineScope: CoroutineScope,
    private val objectMapper: ObjectMapper,
    private val systemUtils: ISystemUtils
) : IAdvancedWorkoutsRemoveOfflineUseCase {

    /**
     * The workout code comes from the first element, so an empty list throws
     * IndexOutOfBoundsException and every exercise is treated as belonging to that one workout.
     */
    override fun removeExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            removeExercisesFromDb(exercises)
            val historyCode = exercises[0].workoutCode
            // This must come after the delete, because it counts the exercises still stored for
            // the workout.
            removeHistoryItemFromDbIfNeeded(historyCode)
            updateOrScheduleWorker(historyCode, exercises)
        }
    }

    private fun removeExercisesFromDb(exercises: List<AdvancedWorkoutsExerciseDatabase>) {
        val exerciseUniqueCodes = exercises.map { it.uniqueCode }
        workoutExerciseDao.deleteExercisesByUniqueCodes(exerciseUniqueCodes)
    }

    /**
     * The history item is cleared only when the count is exactly zero; otherwise it is left
     * untouched.
     */
    private fun removeHistoryItemFromDbIfNeeded(historyCode: String) {
        if (workoutExerciseDao.getHistoryItemExercisesCount(historyCode) == 0) {
            historyDao.clearHistoryItemByCode(historyCode)
        }
    }

    /**
     * When a sync record already exists, its payload is rewritten in place instead of scheduling a
     * second worker.
     */
    private fun updateOrScheduleWorker(historyCode: String, exercises: List<AdvancedWorkoutsExerciseDatabase>) {
        val workoutSyncInfo = syncInfoDao.getWorkoutSyncInfoBy(historyCode)
        if (workoutSyncInfo != null) {
            updateSyncInfo(historyCode, exercises, workoutSyncInfo)
        } else {
            addSyncInfoAndScheduleWorker(historyCode, exercises)
        }
    }

    private fun updateSyncInfo(
        workoutCode: String,
        exercises: List<AdvancedWorkoutsExerciseDatabase>,
        syncInfo: AdvancedWorkoutSyncInfo) {
        // worker type 0 means a pending submit-workout sync
        if (syncInfo.workerType == 0) {
            editSubmitWorkoutSyncInfo(workoutCode, syncInfo)
        } else {
            editUpdateWorkoutSyncInfo(workoutCode, exercises, syncInfo)
        }
    }

    /**
     * Rebuilds the submit payload from what remains in history, not from the removed list. If the
     * history item is gone or has no completed exercises, there is nothing left to submit, so the
     * record is deleted and its unique work cancelled.
     */
    private fun editSubmitWorkoutSyncInfo(workoutCode: String, syncInfo: AdvancedWorkoutSyncInfo) {
        val history = historyDao.getHistoryItemBy(workoutCode)
        val dbExercises = history?.completedExercises
        if (dbExercises.isNullOrEmpty()) {
            syncInfoDao.remove(syncInfo)
            stopWorkerBy(syncInfo.workerName)
        } else {
            val listOfExercises = mutableListOf<AdvancedWorkoutsExercise>()

            val timezone = systemUtils.defaultTimezone()
            for (exerciseDatabase in dbExercises) {
                val exercise = fromDatabaseConverter.convert(exerciseDatabase)
                // Shift completedAt by the default timezone offset
                val completedAt = ISO8601DateFormatter.parse(exercise.completedAt).time
                // The offset is taken at that instant. For example, with a +2h offset, 7,200,000
                // ms are added to the parsed time before it is formatted again.
                exercise.completedAt = ISO8601DateFormatter.format((completedAt + timezone.getOffset(completedAt)))
                listOfExercises.add(exercise)
            }

            var dtoExercises =
                exercisesToDtoConverter.convert(ExercisesToSubmitExercisesDTOConverterArguments(
                    listOfExercises, null)).exercises
            // Only the exercises field is replaced; every other field of the stored
            // SubmitWorkoutDTO is kept as it was serialized.
            val submitWorkoutDto = objectMapper.readValue<SubmitWorkoutDTO>(syncInfo.serializedWorkoutDto)
                .copy(exercises = dtoExercises)
            val dto = objectMapper.writeValueAsString(submitWorkoutDto)
            syncInfoDao.updateWorkoutSyncDto(workoutCode, dto)
        }
    }

    /**
     * Drops the removed exercises from the pending updates and appends their uuids to the deletion
     * list. For example, updates [a, b] and deletions [c] with b removed become updates [a] and
     * deletions [c, b]. Uuids are appended without checking for ones already present.
     */
    private fun editUpdateWorkoutSyncInfo(workoutCode: String,
                                          exercises: List<AdvancedWorkoutsExerciseDatabase>,
                                          syncInfo: AdvancedWorkoutSyncInfo) {
        val uuidsForRemove = exercises.map { it.uuid.orEmpty() }
        val updateWorkoutDto = objectMapper.readValue<UpdateWorkoutDto>(syncInfo.serializedWorkoutDto)
        val dtoExercisesToUpdate = updateWorkoutDto.exercisesToUpdate
            .filter { dtoExercise -> !uuidsForRemove.contains(dtoExercise.uuid) }
        val completedExercisesUuids = updateWorkoutDto.exerciseCodesToDelete
            .toMutableList()
        completedExercisesUuids += uuidsForRemove
        val newWorkoutDto = UpdateWorkoutDto(dtoExercisesToUpdate, completedExercisesUuids)
        val dto = objectMapper.writeValueAsString(newWorkoutDto)
        syncInfoDao.updateWorkoutSyncDto(workoutCode, dto)
    }

    private fun stopWorkerBy(uniqueWorkName: String) {
        // Cancels by the unique name saved in the sync record, so the work enqueued under that
        // name stops.
        WorkManager.getInstance().cancelUniqueWork(uniqueWorkName)
    }

    /**
     * Starts a fresh update payload with no exercises to update and only deletions. The unique
     * name is the worker's class simple name, "_" and the workout code, giving one unique work per
     * workout.
     */
    private fun addSyncInfoAndScheduleWorker(workoutCode: String,
                                             exercisesToRemove: List<AdvancedWorkoutsExerciseDatabase>) {
        val uuidsForRemove = exercisesToRemove.map { it.uuid.orEmpty() }
        val updateWorkoutDto = UpdateWorkoutDto(emptyList(), uuidsForRemove)
        val dto = objectMapper.writeValueAsString(updateWorkoutDto)
        val uniqueTag = UpdateWorkoutWorker::class.simpleName + "_" + workoutCode
        saveSyncInfoToDb(uniqueTag, workoutCode, dto)
        runWorker(uniqueTag, workoutCode)
    }

    private fun saveSyncInfoToDb(workerName: String, workoutCode: String, dto: String) {
        // workerType 1 makes later removals for this workout go through editUpdateWorkoutSyncInfo.
        val workoutSyncInfo = AdvancedWorkoutSyncInfo(
            workoutCode = workoutCode,
            serializedWorkoutDto = dto,
            workerName = workerName,
            workerType = 1
        )
        syncInfoDao.save(workoutSyncInfo)
    }

    private fun runWorker(uniqueWorkerName: String, workoutCode: String) {
        // The worker receives the workout code under the "WORKOUT_CODE" key.
        val workerData: Data = Data.Builder()
            .putString("WORKOUT_CODE", workoutCode)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(UpdateWorkoutWorker::class.java)
            .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            )
            .addTag(UpdateWorkoutWorker::class.java.simpleName)
            .setInputData(workerData)
            .setInitialDelay(WORK_START_DELAY, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WORK_BACKOFF_DELAY, TimeUnit.MINUTES)
            .build()

        // REPLACE cancels any work already queued under the same name and enqueues this request.
        // The request waits for a connected network, starts after 10 seconds, and retries with
        // exponential backoff starting at 1 minute.
        WorkManager.getInstance().enqueueUniqueWork(uniqueWorkerName, ExistingWorkPolicy.REPLACE, workRequest)
    }

    companion object {
        /**
         * Initial delay in seconds before the worker first runs.
         */
        private const val WORK_START_DELAY = 10L
        /**
         * Base backoff in minutes; the exponential policy grows from this value on each retry.
         */
        private const val WORK_BACKOFF_DELAY = 1L
    }
}
