/*
 * A WorkManager job for one template. The plan code arrives in the input data, the serialised plan
 * is read from the sync-info table and sent to the server, and the table row is removed only after
 * the call goes through. The companion schedules the job under a unique name given by the caller,
 * only when a network is connected, and spaces retries with an exponential backoff that starts at
 * one minute.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.core.exception.TortevoException
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Sends a template saved offline: a template with a local "tmp_" code is created on the server and then kept under the
 * server's code, any other is updated. Without a network answer it asks to be run again.
 */
class SubmitTrainingPlanWorker(
    context: Context,
    params: WorkerParameters,
    private val api: AdvancedWorkoutsApi,
    private val database: AdvancedWorkoutsDatabase,
    private val objectMapper: ObjectMapper
) : Worker(context, params) {

    override fun doWork(): Result {
        // Without a code there is nothing to look up, so the job fails for good instead of
        // retrying.
        val planCode = inputData.getString(PLAN_CODE) ?: return Result.failure()
        val syncInfoDao = database.trainingPlansSyncInfoDao()
        // No row means nothing is pending for this code, so the job ends as a success without a
        // server call.
        val syncInfo = syncInfoDao.get(planCode) ?: return Result.success()
        val plan = objectMapper.readValue<SubmitTrainingPlanDTO>(syncInfo.serializedDto ?: return Result.failure())
        try {
            // For example, tmp_42 is posted as a new template, while a code such as abc1 is sent
            // as an update.
            if (planCode.startsWith(LOCAL_CODE_PREFIX)) {
                // createTrainingPlan answers with a JSON string whose code member becomes the
                // template's key from now on.
                val serverCode = JSONObject(api.createTrainingPlan(plan)).getString("code")
                keepUnderServerCode(planCode, serverCode)
            } else {
                api.updateTrainingPlan(planCode, plan)
            }
        } catch (e: IOException) {
            return Result.retry()
        } catch (e: TortevoException) {
            return Result.retry()
        }
        // The row is deleted only after success, so a retried run finds the same row and sends it
        // again.
        syncInfoDao.delete(planCode)
        return Result.success()
    }

    private fun keepUnderServerCode(localCode: String, serverCode: String) {
        database.runInTransaction {
            val plansDao = database.trainingPlans()
            val exercisesDao = database.workoutLibraries()
            // If the local template is already gone, there is nothing to move.
            val local = plansDao.getTrainingPlanById(localCode) ?: return@runInTransaction
            plansDao.delete(localCode)
            exercisesDao.clearExercisesFromTrainingPlan(localCode)
            // Deleting before inserting under the new code, all inside one transaction, means the
            // template is never left under both codes or under neither.
            plansDao.insertOrUpdate(local.trainingPlan.copy(code = serverCode))
            // Each exercise row is copied and pointed at the server code, so the Room relation on
            // code finds the rows again.
            exercisesDao.insertOrUpdateAll(local.exercises.map { it.copy().apply { trainingPlanCode = serverCode } })
        }
    }

    companion object {
        const val PLAN_CODE = "PLAN_CODE"
        private const val LOCAL_CODE_PREFIX = "tmp_"

        /**
         * For example, the code tmp_42 gives the name SubmitTrainingPlanWorker_tmp_42.
         */
        private fun workName(planCode: String) = "${SubmitTrainingPlanWorker::class.simpleName}_$planCode"

        /** Schedules the sending of the template [planCode] under the unique name [workerName], once online. */
        fun start(workerName: String, planCode: String) {
            val request = OneTimeWorkRequest.Builder(SubmitTrainingPlanWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(SubmitTrainingPlanWorker::class.java.simpleName)
                .setInputData(Data.Builder().putString(PLAN_CODE, planCode).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .build()
            // REPLACE cancels any unfinished work under the same name before this request is
            // queued.
            WorkManager.getInstance().enqueueUniqueWork(workerName, ExistingWorkPolicy.REPLACE, request)
        }

        /** Drops the pending sending of the template [planCode]. */
        fun cancel(planCode: String) {
            // Only work that was enqueued under exactly this derived name is cancelled.
            WorkManager.getInstance().cancelUniqueWork(workName(planCode))
        }
    }
}
