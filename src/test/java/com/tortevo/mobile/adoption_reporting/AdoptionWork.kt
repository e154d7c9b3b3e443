package com.tortevo.mobile.adoption_reporting

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tortevo.mobile.core.TortevoApplication

/**
 * WorkManager with the app's worker factory (the app sets it up only outside unit tests), and the reports' worker
 * (or the [worker] of the unique work [name]) run as WorkManager runs it.
 */
class AdoptionWork(
    private val context: Context,
    private val name: String = "adoption_reporting_worker",
    private val worker: String = "com.tortevo.mobile.adoption_reporting.worker.AdoptionReportingWorker"
) {

    private val workerFactory = TortevoApplication.getComponent().workerFactory()

    init {
        val configuration = Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    fun enqueued(): WorkInfo? = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()
        .singleOrNull { it.state == WorkInfo.State.ENQUEUED }

    /** Runs the enqueued worker as WorkManager does once its delay is over and the network is there. */
    fun run(work: WorkInfo): ListenableWorker.Result {
        val params = WorkerParameters(work.id, work.outputData, work.tags, WorkerParameters.RuntimeExtras(), 0,
            SynchronousExecutor(), WorkManagerImpl.getInstance(context).workTaskExecutor, workerFactory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        return workerFactory.createWorkerWithDefaultFallback(context, worker, params)!!.startWork().get()
    }
}
