/*
 * Saves an edited exercise locally and records the change for a later server sync. updateExercise
 * runs in a coroutine that reports to the given observer. It first writes the exercise row without
 * its calories attribute, then looks up the sync record keyed by the exercise's history code. If
 * that record exists, its stored serialized payload is rewritten: a workerType 0 record gets a
 * full submit payload rebuilt from the workout history, and any other type gets its update list
 * patched with this exercise. If no record exists, a workerType 1 record is saved and a unique
 * WorkManager job is enqueued that carries only the workout code.
 */
package com.tortevo.mobile.advanced_workouts.details.usecase

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.UpdateWorkoutDto
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.dao.AdvancedWorkoutsSyncInfoDao
import com.tortevo.mobile.advanced_workouts.db.model.AdvancedWorkoutSyncInfo
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.container.storage.WorkoutsHistoryDAO
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

class AdvancedWorkoutsUpdateOfflineUseCase(
    private val coroutineScope: CoroutineScope,
    private val toDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter,
    private val fromDatabaseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
    private val exercisesToDtoConverter: ExercisesToSubmitExercisesDTOConverter,
    private val exercisesDao: WorkoutExerciseDAO,
    private val workoutsHistoryDao: WorkoutsHistoryDAO,
    internal val syncInfoDao: AdvancedWorkoutsSyncInfoDao,
    private val objectMapper: ObjectMapper,
    private val systemUtils: ISystemUtils
) : IAdvancedWorkoutsUpdateOfflineUseCase {

    override fun updateExercise(
        exercise: AdvancedWorkoutsExercise,
        observer: UseCaseObserver<Unit>
    ) {
        // The database write comes before the sync record is read or changed, so the submit branch
        // rebuilds its payload from history only after the edit is stored.
        runWithCoroutine(
            coroutineScope = coroutineScope,
            observer = observer,
            block = {
                updateExerciseInfoInDb(exercise)
                val workoutCode = exercise.historyCode
                val syncInfo = syncInfoDao.getSyncInfo(workoutCode)
                // A pending sync for this workout is edited in place, otherwise a new update is scheduled
                if (syncInfo != null) {
                    editSyncInfo(syncInfo, exercise, workoutCode)
                } else {
                    addUpdateSyncInfo(exercise, workoutCode)
                }
            }
        )
    }

    /**
     * The first "calories" simple attribute is removed from the exercise's own mutable list, so
     * the caller's object changes as well. As a result, the update payload built later in
     * updateExercise also lacks that attribute.
     */
    internal fun updateExerciseInfoInDb(exercise: AdvancedWorkoutsExercise) {
        val attributes = exercise.attributes
        val caloriesAttribute = attributes.firstOrNull {
            it is SimpleAttributeDTO && it.code == "calories"
        }
        if (caloriesAttribute != null) {
            attributes.remove(caloriesAttribute)
        }
        // copy keeps the same list reference, so this copy holds the already-trimmed attributes.
        val exerciseWithowAppliedManualDuration = exercise.copy(
            attributes = attributes
        )

        exercisesDao.updateExercise(
            toDatabaseConverter.convert(exerciseWithowAppliedManualDuration)
        )
    }

    internal fun editSyncInfo(
        syncInfo: AdvancedWorkoutSyncInfo,
        exercise: AdvancedWorkoutsExercise,
        workoutCode: String
    ) {
        // Records saved by this class always use workerType 1. A 0 record holds a submit payload
        // that is rebuilt in full, and any other value is patched as an update payload.
        if (syncInfo.workerType == 0) {
            editSubmitSyncInfo(workoutCode)
        } else {
            editUpdateSyncInfo(syncInfo, exercise, workoutCode)
        }
    }

    /**
     * The edited exercise is not passed in here: the whole payload is rebuilt from the history
     * item's completed exercises as they are stored.
     */
    private fun editSubmitSyncInfo(workoutCode: String) {
        val timezone = systemUtils.defaultTimezone()
        val historyItem = workoutsHistoryDao.getHistoryItemBy(workoutCode)
        val exercises = historyItem.completedExercises.map {
            fromDatabaseConverter.convert(it)
        }.onEach {
            // Each completion time is shifted by the default zone's offset at that instant. For
            // example, 10:00 with a two-hour offset is formatted as 12:00.
            val completedAt = ISO8601DateFormatter.parse(it.completedAt).time
            it.completedAt = ISO8601DateFormatter.format(
                completedAt + timezone.getOffset(completedAt)
            )
        }
        val submitWorkoutDto = exercisesToDtoConverter.convert(
            ExercisesToSubmitExercisesDTOConverterArguments(
                exercises = exercises,
                startedAt = ISO8601DateFormatter.parse(historyItem.history.completedAt).time

            )
        ).copy(
            timezone = historyItem.history.timezone
        )
        val serializedDto = objectMapper.writeValueAsString(submitWorkoutDto)
        // Only the stored payload is overwritten; no worker is enqueued here, so the job that
        // already exists will find the new text.
        syncInfoDao.updateWorkoutSyncDto(workoutCode, serializedDto)
    }

    private fun editUpdateSyncInfo(
        syncInfo: AdvancedWorkoutSyncInfo,
        exercise: AdvancedWorkoutsExercise,
        workoutCode: String
    ) {
        val currentDto = objectMapper.readValue<UpdateWorkoutDto>(
            syncInfo.serializedWorkoutDto
        )
        val newExerciseDto = getExerciseDto(exercise)
        // Entries are matched by uuid. The first match is dropped and the new DTO is appended at
        // the end, so an exercise edited twice still appears once. exercisesToRemove is carried
        // over unchanged by copy.
        val newExerciseToUpdate = currentDto.exercisesToUpdate.toMutableList()
        val exerciseToRemove =
            newExerciseToUpdate.firstOrNull { it.uuid == exercise.uuid }
        if (exerciseToRemove != null) {
            newExerciseToUpdate.remove(exerciseToRemove)
        }
        newExerciseToUpdate.add(newExerciseDto)
        val serializedDto = objectMapper.writeValueAsString(
            currentDto.copy(
                exercisesToUpdate = newExerciseToUpdate
            )
        )
        syncInfoDao.updateWorkoutSyncDto(workoutCode, serializedDto)
    }


    /**
     * Creates the first update record for a workout that has no pending sync; for workout "abc"
     * the tag is "UpdateWorkoutWorker_abc".
     */
    internal fun addUpdateSyncInfo(updatedExercise: AdvancedWorkoutsExercise, workoutCode: String) {
        val updateWorkoutDto = UpdateWorkoutDto(
            exercisesToUpdate = listOf(
                getExerciseDto(updatedExercise)
            ),
            exercisesToRemove = emptyList()
        )
        val serializedDto = objectMapper.writeValueAsString(updateWorkoutDto)
        val workerTag = UpdateWorkoutWorker::class.simpleName + "_" + workoutCode

        syncInfoDao.save(
            AdvancedWorkoutSyncInfo(
                workoutCode = workoutCode,
                serializedWorkoutDto = serializedDto,
                workerTag = workerTag,
                workerType = 1
            )
        )

        // The record is saved before the job is enqueued, so the payload already exists when the
        // job is scheduled.
        runWorker(workerTag, workoutCode)
    }

    /**
     * The list converter is reused on a one-item list with no start time, and only its first
     * exercise DTO is kept.
     */
    private fun getExerciseDto(exercise: AdvancedWorkoutsExercise): SubmitExerciseDTO {
        return exercisesToDtoConverter.convert(
            ExercisesToSubmitExercisesDTOConverterArguments(
                exercises = listOf(exercise),
                startedAt = null
            )
        ).exercises[0]
    }

    private fun runWorker(uniqueWorkerName: String, workoutCode: String) {
        // The workout code is passed under the key "WORKOUT_CODE".
        val dataForWorker = Data.Builder()
            .putString("WORKOUT_CODE", workoutCode)
            .build()

        // The job needs a connected network and waits 10 seconds before its first run. Retries
        // back off exponentially from one minute. The class-name tag is shared by all workouts,
        // while the unique name is per workout.
        val workRequest = OneTimeWorkRequest.Builder(UpdateWorkoutWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag(UpdateWorkoutWorker::class.java.simpleName)
            .setInputData(dataForWorker)
            .setInitialDelay(10L, TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                1L,
                TimeUnit.MINUTES
            )
            .build()

        // REPLACE cancels any unfinished job with the same unique name, so each workout has at
        // most one pending update job.
        WorkManager.getInstance().enqueueUniqueWork(
            uniqueWorkerName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

}
