/*
 * Builds the workouts' WorkManager workers by their class name, handing each the API, database and
 * mapper it sends with. Any other name gets null, which tells WorkManager this factory does not
 * make that worker. The dependencies come through Providers and are fetched only when a matching
 * worker is made.
 */
package com.tortevo.mobile.advanced_workouts.sync

import com.tortevo.mobile.workouts.task.UploadXCaptureWorker
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.details.usecase.UpdateWorkoutWorker
import com.tortevo.mobile.advanced_workouts.finish.usecase.SubmitWorkoutWorker
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.details.usecases.SubmitTrainingPlanWorker
import com.tortevo.mobile.core.model.UserProfileMetrics
import javax.inject.Inject
import javax.inject.Provider

/** Makes the workouts' sync workers with the API and database they send from; other workers are left to others. */
class AdvancedWorkoutsWorkerFactory @Inject constructor(
    private val api: Provider<AdvancedWorkoutsApi>,
    private val database: Provider<AdvancedWorkoutsDatabase>,
    private val objectMapper: Provider<ObjectMapper>,
    private val metrics: Provider<UserProfileMetrics>
) : WorkerFactory() {

    /**
     * workerClassName is the fully qualified name stored with the work request and is matched
     * against each class's java name. Moving or renaming a worker class therefore makes work
     * already queued under the old name come back as null here.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // Only this worker needs a history converter, made anew for each worker from the user's
        // metrics, a new AttributesUseCase, the mapper and a list-attributes converter.
        SubmitWorkoutWorker::class.java.name ->
            SubmitWorkoutWorker(appContext, workerParameters, api.get(), database.get(), objectMapper.get(),
                WorkoutsHistoryDTOConverter(metrics.get(), AttributesUseCase(), objectMapper.get(), ExerciseListUIAttributesConverter()))
        UpdateWorkoutWorker::class.java.name ->
            UpdateWorkoutWorker(appContext, workerParameters, api.get(), database.get(), objectMapper.get())
        SubmitTrainingPlanWorker::class.java.name ->
            SubmitTrainingPlanWorker(appContext, workerParameters, api.get(), database.get(), objectMapper.get())
        // This worker needs only the API.
        UploadXCaptureWorker::class.java.name ->
            UploadXCaptureWorker(appContext, workerParameters, api.get())
        else -> null
    }
}
