package com.tortevo.mobile.analysis.usecase

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.createCoroutineContext
import com.tortevo.mobile.core.usecases.createCoroutineJob
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import dagger.Module
import dagger.Provides
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineScope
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
            // WorkManager is not initialised (no configuration provider): the summary is reloaded now.
            RefreshBioAgeWorker.refresh(context)
        }
    }

    companion object {
        const val WORK_NAME = "refresh_bio_age"
        const val REFRESH_DELAY_SECONDS = 5L
    }
}

/**
 * Drops the kept summaries and loads the newly computed bio-age summary into the screens subscribed to it.
 */
class RefreshBioAgeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        refresh(applicationContext)
        return Result.success()
    }

    /** What the refresh runs with, injected by AnalysisBindingModule's injector. */
    class Refresh {
        @Inject
        lateinit var bioAgeUseCase: IBioAgeUseCase
    }

    /** The refresh outlives the screen that started it: its scope is its own. */
    @Module
    class RefreshModule {
        @Provides
        fun provideCoroutineScope(): CoroutineScope = CoroutineScope(createCoroutineContext(createCoroutineJob()))
    }

    companion object {
        fun refresh(context: Context) {
            CacheStrategy.clearCacheGroupByKeyPart("bio_age_summary")
            CacheStrategy.clearCacheGroupByKeyPart("summary")
            val refresh = Refresh().also { (context.applicationContext as HasAndroidInjector).androidInjector().inject(it) }
            refresh.bioAgeUseCase.refreshBioAge(true, BaseObserver())
        }
    }
}
