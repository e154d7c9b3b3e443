/*
 * Builds one self-contained Robolectric setup for workout tests: a local server whose workout
 * store tests read, an API client, an in-memory Room database, and a WorkManager whose worker
 * factory gives workers that same client, database, mapper and metric settings. Fields initialise
 * top to bottom before init runs, so the factory exists when init installs it in the
 * WorkManagerImpl delegate. Tests run queued work with runWorker and wait on asynchronous results
 * with awaitUseCase, firstValue or idleUntil, each of which pumps the main looper for at most 10
 * seconds. close releases the database and then the server.
 */
package com.tortevo.mobile.advanced_workouts

import android.content.Context
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.sync.AdvancedWorkoutsWorkerFactory
import com.tortevo.mobile.adoption_reporting.worker.AdoptionReportingWorkerFactory
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.di.TortevoWorkerFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.standin.workouts.WorkoutsData
import com.tortevo.standin.StandInServer
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.util.UUID
import org.robolectric.Shadows
import okhttp3.OkHttpClient

/** The stand-in server, the workouts API client pointed at it, a fresh workouts database and WorkManager. */
class WorkoutsTestEnvironment : AutoCloseable {

    /**
     * The Robolectric application, shared by Room, WorkManager and the worker factory.
     */
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started on construction and stopped only in close, so every environment must be closed.
     */
    val server: StandInServer = StandInServer.start()
    /**
     * The server's workouts store, which tests read to check what a worker sent.
     */
    val serverData: WorkoutsData = server.store(WorkoutsData::class.java)
    /**
     * Unknown JSON properties are ignored, so replies with extra fields still parse. The same
     * mapper goes to the converter, the client and the workers, so they all read JSON the same
     * way.
     */
    val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    /**
     * Identifies the member as USER; the client gets this object through a lambda.
     */
    val credentials = UserCredentials().apply { uuid = USER }
    val metrics = UserProfileMetrics(UserProfileMetrics.METRIC)
    val historyConverter = WorkoutsHistoryDTOConverter(metrics, AttributesUseCase(), objectMapper, ExerciseListUIAttributesConverter())
    /**
     * Reads its credentials through the lambda, which always returns the credentials field above.
     */
    val api = AdvancedWorkoutsClient({ credentials }, objectMapper, OkHttpClient())
    /**
     * Nothing survives close. allowMainThreadQueries lets tests and synchronously run workers
     * query from the test thread without Room's main-thread check throwing.
     */
    val database: AdvancedWorkoutsDatabase = Room.inMemoryDatabaseBuilder(context, AdvancedWorkoutsDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * Workout workers get providers of this environment's api, database, mapper and metrics, so
     * they hit the same server and database the test inspects. The adoption-reporting provider
     * calls error(), so any adoption worker that asks for it fails with IllegalStateException.
     */
    val workerFactory = TortevoWorkerFactory(AdvancedWorkoutsWorkerFactory({ api }, { database }, { objectMapper }, { metrics }),
        AdoptionReportingWorkerFactory({ error("no adoption reports in workout tests") }, { OkHttpClient() }, { credentials }, { objectMapper }))

    init {
        // Points the process-wide API base at this server's URL; each new environment overwrites
        // it in its own init.
        MobileApiUrl.setBase(server.url())
        // SynchronousExecutor runs work inline on the calling thread.
        val configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setExecutor(SynchronousExecutor())
            .build()
        // no scheduler: queued work waits until a test runs it (runWorker), rather than racing it
        val taskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
        // The true flag asks WorkManager for an in-memory work database, so queued work starts
        // empty in each environment.
        val workDatabase = WorkDatabase.create(context, taskExecutor.backgroundExecutor, true)
        // The processor and WorkManagerImpl share the same work database and task executor, so
        // work enqueued by app code is what tests later find and run.
        val processor = Processor(context, configuration, taskExecutor, workDatabase, emptyList())
        // From here on, WorkManagerImpl.getInstance, used by runWorker and by app code, returns
        // this instance instead of building the default one.
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context, configuration, taskExecutor, workDatabase, emptyList(), processor)
        )
    }

    /** Runs the worker [workerClass] as WorkManager would, with the input [input]. */
    fun runWorker(workerClass: Class<out ListenableWorker>, input: Data): ListenableWorker.Result {
        // A random id, the given input, no tags, no runtime extras, run attempt 0, and progress
        // and foreground updaters that complete at once with null, so workers can report progress
        // without touching WorkManager.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            SynchronousExecutor(), WorkManagerImpl.getInstance(context).workTaskExecutor, workerFactory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        )
        // The factory is asked first; WorkerFactory falls back to reflection on the class name.
        // The !! throws NullPointerException if neither builds a worker.
        val worker = workerFactory.createWorkerWithDefaultFallback(context, workerClass.name, params)
        // get() blocks until the worker's future completes; success, retry and failure are
        // returned as they are.
        return worker!!.startWork().get()
    }

    /** Starts a use case with an observer and runs the main looper until the use case has finished. */
    fun <T> awaitUseCase(start: (UseCaseObserver<T>) -> Unit): UseCaseOutcome<T> {
        // data keeps every emitted item in order; if errors repeat, only the last one is kept.
        val outcome = UseCaseOutcome<T>()
        start(object : UseCaseObserver<T> {
            override fun onData(data: T) { outcome.data += data }
            override fun onError(error: Throwable) { outcome.error = error }
            override fun onFinished() { outcome.finished = true }
        })
        // Each pass runs the looper's queued tasks, then sleeps 10 ms so background threads can
        // post results to it.
        val deadline = System.currentTimeMillis() + 10_000
        while (!outcome.finished && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A timeout without an error returns the outcome with finished still false, so callers
        // must check finished themselves.
        outcome.error?.let { throw AssertionError("use case failed", it) }
        return outcome
    }

    /** Subscribes with [subscribe] and runs the main looper until a value has come (the first one is returned). */
    fun <T> firstValue(subscribe: (UseCaseObserver<T>) -> com.tortevo.mobile.core.usecases.Subscription): T {
        // Collects every emission, but only the first is returned.
        val values = mutableListOf<T>()
        val subscription = subscribe(object : UseCaseObserver<T> {
            override fun onData(data: T) { values += data }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (values.isEmpty() && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Unsubscribes before returning, on success and on timeout alike, so later emissions do
        // not reach the list.
        subscription.unsubscribe()
        return values.firstOrNull() ?: throw AssertionError("no value came")
    }

    /** Runs the main looper until [condition] holds (at most 10 s). */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // The condition is checked once more after the loop, so a timeout becomes an
        // AssertionError.
        while (!condition() && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!condition()) throw AssertionError("condition not reached")
    }

    /**
     * A mutable holder filled by the observer in awaitUseCase, with data in arrival order.
     */
    class UseCaseOutcome<T> {
        val data = mutableListOf<T>()
        var error: Throwable? = null
        var finished = false
    }

    /**
     * The WorkManager delegate is left in place; the next environment's init replaces it.
     */
    override fun close() {
        database.close()
        server.close()
    }

    companion object {
        /**
         * The member uuid set on credentials.
         */
        const val USER = "user-1"
    }
}
