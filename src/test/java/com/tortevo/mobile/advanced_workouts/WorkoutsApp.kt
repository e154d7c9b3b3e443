/*
 * Sets up a signed-in app with the advanced workouts feature enabled, the server's workouts store,
 * and a WorkManager that creates workers with the app's own factory. The init block installs the
 * configured WorkManagerImpl as the delegate, so it must run before any code asks WorkManager for
 * its instance. Tests find enqueued work with enqueued, then execute it with run. run rebuilds
 * WorkerParameters from the stored WorkSpec and starts the worker on another thread, blocking for
 * its result.
 */
package com.tortevo.mobile.advanced_workouts

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.Configuration
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.workouts.WorkoutsData

/** The signed-in app with the workouts feature, WorkManager with the app's worker factory, and the server's workouts. */
class WorkoutsApp : AutoCloseable {

    /**
     * The features JSON has one entry of type advancedWorkouts, placed in group DashboardTab1 at
     * order 50 with span 2.
     */
    val signedIn = SignedInApp().features(
        """{"id": "advancedWorkouts", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 50, "span": 2}""")
    val app = signedIn.app
    val server: WorkoutsData = signedIn.server.store(WorkoutsData::class.java)
    val uuid: String = signedIn.member.uuid
    private val workerFactory = TortevoApplication.getComponent().workerFactory()

    init {
        // SynchronousExecutor runs WorkManager's own tasks on the calling thread, and workers are
        // created through workerFactory with the app's component.
        val configuration = Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    fun waitUntil(done: () -> Boolean) = signedIn.waitUntil(done = done)

    /** The enqueued work of [workerClass] (its tag). */
    fun enqueued(workerClass: Class<out ListenableWorker>): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosByTag(workerClass.simpleName).get().filter { it.state == WorkInfo.State.ENQUEUED }

    /** Runs enqueued [work] of [workerClass] as WorkManager does once the network is there (off the main thread). */
    fun run(work: WorkInfo, workerClass: Class<out ListenableWorker>): ListenableWorker.Result =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { runHere(work, workerClass) }.get()

    private fun runHere(work: WorkInfo, workerClass: Class<out ListenableWorker>): ListenableWorker.Result {
        // The input Data is read back from WorkManager's database by the work id; !! fails if no
        // WorkSpec was stored for it.
        val input = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        // Runs with attempt 0 and no runtime extras; the progress and foreground updaters complete
        // at once with null, so a worker that reports either does not wait on them.
        val params = WorkerParameters(work.id, input, work.tags, WorkerParameters.RuntimeExtras(), 0,
            SynchronousExecutor(), WorkManagerImpl.getInstance(app).workTaskExecutor, workerFactory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        // createWorkerWithDefaultFallback creates the worker reflectively when the factory returns
        // null; startWork().get() blocks until the worker's result is ready.
        return workerFactory.createWorkerWithDefaultFallback(app, workerClass.name, params)!!.startWork().get()
    }

    /**
     * Closing the signed-in app closes everything it set up.
     */
    override fun close() = signedIn.close()

    companion object {
        // Builds a list-model exercise from the tortevo library with one attribute; checked
        // defaults to true.
        fun exercise(code: String, label: String, attribute: String, value: String, checked: Boolean = true) =
            AdvancedWorkoutsExercise(
                uniqueCode = "tortevo_$code", code = code, libraryCode = "tortevo", label = label,
                attributes = arrayListOf(SimpleAttributeDTO(code = attribute, value = value)), isChecked = checked,
                createdAt = 0, completedAt = "", timezone = "UTC"
            )
    }
}
