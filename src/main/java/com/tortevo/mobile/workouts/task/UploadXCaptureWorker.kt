package com.tortevo.mobile.workouts.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.WorkoutMachineType
import com.tortevo.mobile.workouts.task.request.XCaptureParameters
import java.io.File
import java.io.IOException

/**
 * Uploads an X-Capture photo stored while offline (UploadXcaptureUseCase.uploadXCaptureOffline), then deletes it;
 * without a network answer it asks to be run again; a photo that is gone has nothing left to send.
 */
class UploadXCaptureWorker(
    context: Context,
    params: WorkerParameters,
    private val api: AdvancedWorkoutsApi
) : Worker(context, params) {

    override fun doWork(): Result {
        val file = File(inputData.getString(KEY_XCAPTURE_FILE_PATH) ?: return Result.failure())
        if (!file.exists()) return Result.failure()
        try {
            api.addXCapture(XCaptureParameters(file, WorkoutMachineType.fromCode(inputData.getString(KEY_WORKOUT_TYPE_CODE)), null))
        } catch (e: IOException) {
            return Result.retry()
        } catch (e: TortevoException) {
            return Result.retry()
        }
        file.delete()
        return Result.success()
    }

    companion object {
        const val KEY_WORKOUT_TYPE_CODE = "KEY_WORKOUT_TYPE_CODE"
        const val KEY_XCAPTURE_FILE_PATH = "KEY_XCAPTURE_FILE_PATH"
    }
}
