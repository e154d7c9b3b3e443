package com.tortevo.mobile.advanced_workouts

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.sync.AdvancedWorkoutsWorkerFactory
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.di.TortevoWorkerFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.server.workouts.WorkoutsData
import com.tortevo.standin.StandInServer
import java.util.UUID
import okhttp3.OkHttpClient

/** The stand-in server, the workouts API client pointed at it, a fresh workouts database and WorkManager. */
class WorkoutsTestEnvironment : AutoCloseable {

    val context: Context = RuntimeEnvironment.getApplication()
    val server: StandInServer = StandInServer.start()
    val serverData: WorkoutsData = server.store(WorkoutsData::class.java)
    val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    val credentials = UserCredentials().apply { uuid = USER }
    val api = AdvancedWorkoutsClient({ credentials }, objectMapper, OkHttpClient())
    val database: AdvancedWorkoutsDatabase = Room.inMemoryDatabaseBuilder(context, AdvancedWorkoutsDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    val workerFactory = TortevoWorkerFactory(AdvancedWorkoutsWorkerFactory({ api }, { database }, { objectMapper }))

    init {
        MobileApiUrl.setBase(server.url())
        val configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setExecutor(SynchronousExecutor())
            .build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        )
    }

    /** Runs the worker [workerClass] as WorkManager would, with the input [input]. */
    fun runWorker(workerClass: Class<out ListenableWorker>, input: Data): ListenableWorker.Result {
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            SynchronousExecutor(), WorkManagerImpl.getInstance(context).workTaskExecutor, workerFactory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        )
        val worker = workerFactory.createWorkerWithDefaultFallback(context, workerClass.name, params)
        return worker!!.startWork().get()
    }

    override fun close() {
        database.close()
        server.close()
    }

    companion object {
        const val USER = "user-1"
    }
}
