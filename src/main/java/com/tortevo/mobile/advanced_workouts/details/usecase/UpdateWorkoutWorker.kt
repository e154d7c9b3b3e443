/*
 * Sends the pending update for the workout named in its input. It loads the stored request, sends
 * it through the API, and then clears the stored entry inside a transaction, unless a newer
 * request replaced it while the send was in progress.
 */
package com.tortevo.mobile.advanced_workouts.details.usecase

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.UpdateWorkoutDto
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.core.exception.TortevoException
import java.io.IOException

/**
 * Sends the changes made offline to a logged workout (its sync info holds the UpdateWorkoutDto: exercises to update
 * and exercise codes to delete). Without a network answer it asks to be run again.
 */
class UpdateWorkoutWorker(
    context: Context,
    params: WorkerParameters,
    private val api: AdvancedWorkoutsApi,
    private val database: AdvancedWorkoutsDatabase,
    private val objectMapper: ObjectMapper
) : Worker(context, params) {

    override fun doWork(): Result {
        // Without a workout code there is nothing to send, and retrying would not help, so the
        // work fails.
        val workoutCode = inputData.getString(WORKOUT_CODE) ?: return Result.failure()
        val syncInfoDao = database.advancedWorkoutsSyncInfoDao()
        // No stored entry means the change was already sent or removed, so the work ends as done.
        val syncInfo = syncInfoDao.getWorkoutSyncInfoBy(workoutCode) ?: return Result.success()
        val update = objectMapper.readValue<UpdateWorkoutDto>(syncInfo.serializedWorkoutDto)
        try {
            api.updateWorkout(workoutCode, update)
        } catch (e: IOException) {
            return Result.retry()
        } catch (e: TortevoException) {
            return Result.retry()
        }
        // The check and the delete share one transaction so that a save landing between them
        // cannot be lost. If the stored text differs from the one sent, the newer update stays in
        // place and the retry sends it.
        val sentIsCurrent = database.runInTransaction<Boolean> {
            val current = syncInfoDao.getWorkoutSyncInfoBy(workoutCode)
            if (current == null || current.serializedWorkoutDto == syncInfo.serializedWorkoutDto) {
                if (current != null) syncInfoDao.remove(current)
                true
            } else {
                false
            }
        }
        if (!sentIsCurrent) return Result.retry()
        return Result.success()
    }

    companion object {
        const val WORKOUT_CODE = "WORKOUT_CODE"
    }
}
