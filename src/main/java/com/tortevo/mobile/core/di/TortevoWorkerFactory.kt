package com.tortevo.mobile.core.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.tortevo.mobile.advanced_workouts.sync.AdvancedWorkoutsWorkerFactory
import com.tortevo.mobile.inject.scopes.ApplicationScope
import javax.inject.Inject

/**
 * Makes the app's background workers: a worker class registered with a creator is made by it (so it can get
 * what it needs from the app), then the areas' own factories (workouts sync) are asked; any other is left to
 * WorkManager's default (its (Context, WorkerParameters) constructor).
 */
@ApplicationScope
class TortevoWorkerFactory @Inject constructor(
    private val advancedWorkoutsWorkerFactory: AdvancedWorkoutsWorkerFactory
) : WorkerFactory() {

    private val creators = mutableMapOf<String, (Context, WorkerParameters) -> ListenableWorker>()

    fun register(workerClass: Class<out ListenableWorker>, creator: (Context, WorkerParameters) -> ListenableWorker) {
        creators[workerClass.name] = creator
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = creators[workerClassName]?.invoke(appContext, workerParameters)
        ?: advancedWorkoutsWorkerFactory.createWorker(appContext, workerClassName, workerParameters)
}
