package com.tortevo.mobile.workouts.task

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.core.model.WorkoutMachineType
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.workouts.task.arguments.UploadXCaptureTaskArguments

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Class handles logic for uploading x-capture files to the API, either directly
 * or deferred through a WorkManager worker.
 */
class UploadXcaptureUseCase @Inject constructor(
        internal val networkInfoUseCase: INetworkInfoUseCase,
        internal val workoutClient: AdvancedWorkoutsApi,
        private val coroutineScope: CoroutineScope,
        internal val context: Context
) {

    /**
     * Upload X-Capture
     * @param arguments upload arguments
     * @param observer UseCase observer
     */
    fun uploadXCapture(arguments: UploadXCaptureTaskArguments, observer: UseCaseObserver<Unit>) {
        // Launch action with the approach to capture the result via the coroutines
        coroutineScope.runWithCoroutine(observer, block = UploadXcaptureUseCaseUploadXCaptureClosure(this, arguments, observer))
    }

    /**
     * Upload X-Capture offline by inserting the data with a WorkManager
     * @param filePath path to the local file
     * @param machineType machine type of the workout, if known
     * @param observer observer
     */
    fun uploadXCaptureOffline(
            filePath: String,
            machineType: WorkoutMachineType?,
            observer: UseCaseObserver<Unit>
    ) {
        // Data for the worker
        val workerData = Data.Builder()
                .putString("KEY_WORKOUT_TYPE_CODE", machineType?.code)
                .putString("KEY_XCAPTURE_FILE_PATH", filePath)
                .build()

        // Constraints for worker fire
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // Only run if `network`
        val request = OneTimeWorkRequest.Builder(UploadXCaptureWorker::class.java)
                .setConstraints(constraints)
                .addTag(UploadXCaptureWorker::class.java.simpleName + filePath)
                .setInitialDelay(10L, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES)
                .setInputData(workerData)
                .build()

        // Enqueue the work
        WorkManager.getInstance()
                .enqueue(request)

        // Report the result right after enqueuing the work
        observer.onData(Unit)
    }
}
