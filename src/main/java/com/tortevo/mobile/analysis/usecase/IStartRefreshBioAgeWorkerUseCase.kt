package com.tortevo.mobile.analysis.usecase

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.tortevo.mobile.core.usecases.CacheStrategy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Starts the background refresh of the bio age after a new value: the server needs a moment to compute the ages.
 */
interface IStartRefreshBioAgeWorkerUseCase {
    fun start()
}

class StartRefreshBioAgeWorkerUseCase @Inject constructor(private val context: Context) : IStartRefreshBioAgeWorkerUseCase {

    override fun start() {
        val request = OneTimeWorkRequest.Builder(RefreshBioAgeWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(REFRESH_DELAY_SECONDS, TimeUnit.SECONDS)
            .build()
        try {
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        } catch (e: IllegalStateException) {
            // WorkManager is not initialised (no configuration provider): the screens reload the summary themselves.
            RefreshBioAgeWorker.clearCaches()
        }
    }

    companion object {
        const val WORK_NAME = "refresh_bio_age"
        const val REFRESH_DELAY_SECONDS = 5L
    }
}

/**
 * Drops the kept bio-age summaries, so that the next screen to show them loads the newly computed ones.
 */
class RefreshBioAgeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        clearCaches()
        return Result.success()
    }

    companion object {
        fun clearCaches() {
            CacheStrategy.clearCacheGroupByKeyPart("bio_age_summary")
            CacheStrategy.clearCacheGroupByKeyPart("summary")
        }
    }
}
