/*
 * A WorkManager job that sends one workout saved on the device. The job's input data names the
 * workout code. From that code it finds the sync-info row, reads the SubmitWorkoutDTO back with
 * Jackson, posts it, and parses the reply as a WorkoutHistoryDTO. It then swaps the device's rows
 * for the server's rows. The network call finishes before any database write, and the sync-info
 * row is removed only inside the final transaction, so any failure before that point leaves the
 * row in place for the next run.
 */
package com.tortevo.mobile.advanced_workouts.finish.usecase

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.core.exception.TortevoException
import java.io.IOException

/**
 * Sends a workout that was saved on the device (its sync info holds the SubmitWorkoutDTO) and replaces the local copy,
 * kept under its "tmp_" code, with the workout the server stored. Without a network answer it asks to be run again.
 */
class SubmitWorkoutWorker(
    context: Context,
    params: WorkerParameters,
    private val api: AdvancedWorkoutsApi,
    private val database: AdvancedWorkoutsDatabase,
    private val objectMapper: ObjectMapper,
    private val historyConverter: WorkoutsHistoryDTOConverter
) : Worker(context, params) {

    override fun doWork(): Result {
        // With no code in the input data there is nothing to look up, so the job fails rather than
        // retrying.
        val workoutCode = inputData.getString(WORKOUT_CODE_TO_SUBMIT) ?: return Result.failure()
        val syncInfoDao = database.advancedWorkoutsSyncInfoDao()
        // No sync row means the workout is no longer pending, so the job reports success without
        // sending anything.
        val syncInfo = syncInfoDao.getWorkoutSyncInfoBy(workoutCode) ?: return Result.success()
        val dto = objectMapper.readValue<SubmitWorkoutDTO>(syncInfo.serializedWorkoutDto)
        // A workout with no exercises is dropped from the queue without being sent.
        if (dto.exercises.isEmpty()) {
            syncInfoDao.remove(syncInfo)
            return Result.success()
        }
        // Jackson's parse errors are IOExceptions too, so an unreadable reply is retried as well.
        // Exceptions of any other type are not caught here.
        val stored = try {
            objectMapper.readValue<WorkoutHistoryDTO>(api.submitWorkout(dto))
        } catch (e: IOException) {
            return Result.retry()
        } catch (e: TortevoException) {
            return Result.retry()
        }
        // single() throws unless the converter returns exactly one entry for the one stored
        // workout.
        val history = historyConverter.convert(listOf(stored)).single()
        // The swap runs in a single transaction, so the local copy is either fully replaced by the
        // server's copy or left untouched.
        database.runInTransaction {
            val exercisesDao = database.workoutLibraries()
            val historyDao = database.workoutsHistory()
            // The local workout's exercises are deleted by their unique codes before the server's
            // exercises go in. If there is no local history item, nothing is deleted.
            historyDao.getHistoryItemBy(workoutCode)?.completedExercises
                ?.let { local -> exercisesDao.deleteExercisesByUniqueCodes(local.map { it.uniqueCode }) }
            historyDao.clearHistoryItemByCode(workoutCode)
            historyDao.insertOrUpdateAll(listOf(history.history))
            exercisesDao.insertOrUpdateAll(history.completedExercises)
            syncInfoDao.remove(syncInfo)
        }
        return Result.success()
    }

    companion object {
        const val WORKOUT_CODE_TO_SUBMIT = "WORKOUT_CODE_TO_SUBMIT"
    }
}
