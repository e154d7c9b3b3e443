package com.tortevo.mobile.adoption_reporting

import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.tortevo.mobile.adoption_reporting.usecase.IAdoptionReportingUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.adoption.AdoptionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 32: a tracked report is kept and the app's worker sends it to the server once, after the delay. */
@RunWith(RobolectricTestRunner::class)
class AdoptionReportingTest {

    private val signedIn = SignedInApp()
    private val workerFactory = TortevoApplication.getComponent().workerFactory()
    private val reports = signedIn.server.store(AdoptionStore::class.java)

    init {
        // The app sets WorkManager up with its worker factory only outside unit tests.
        val configuration = Configuration.Builder().setWorkerFactory(workerFactory).setExecutor(SynchronousExecutor()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(signedIn.app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun tearDown() = signedIn.close()

    private fun track(action: String): WorkInfo {
        TortevoApplication.getComponent().adoptionReportingUseCase()
            .trackReport(IAdoptionReportingUseCase.Args("virtual_classes", action, mapOf("videoId" to "v-7")))
        var infos = emptyList<WorkInfo>()
        signedIn.waitUntil {
            infos = WorkManager.getInstance(signedIn.app).getWorkInfosForUniqueWork("adoption_reporting_worker").get()
            infos.any { it.state == WorkInfo.State.ENQUEUED }
        }
        return infos.single { it.state == WorkInfo.State.ENQUEUED }
    }

    /** Runs the enqueued worker as WorkManager does once its delay is over and the network is there. */
    private fun runWorker(work: WorkInfo): ListenableWorker.Result {
        val manager = WorkManagerImpl.getInstance(signedIn.app)
        val params = WorkerParameters(work.id, work.outputData, work.tags, WorkerParameters.RuntimeExtras(), 0,
            SynchronousExecutor(), manager.workTaskExecutor, workerFactory,
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
            { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } })
        val worker = workerFactory.createWorkerWithDefaultFallback(signedIn.app,
            "com.tortevo.mobile.adoption_reporting.worker.AdoptionReportingWorker", params)!!
        return worker.startWork().get()
    }

    @Test
    fun trackedReportsAreSentOnceByTheWorker() {
        track("video_opened")
        val work = track("video_finished")

        assertEquals(ListenableWorker.Result.success(), runWorker(work))
        assertEquals(listOf("video_opened", "video_finished"), reports.all().map { it.path("action").asText() })
        reports.all().forEach {
            assertEquals("virtual_classes", it.path("featureName").asText())
            assertEquals("v-7", it.path("properties").path("videoId").asText())
            assertEquals(signedIn.member.uuid, it.path("uuid").asText())
        }

        assertEquals(ListenableWorker.Result.success(), runWorker(work))
        assertEquals(2, reports.all().size)
    }

    @Test
    fun aRefusedUploadKeepsTheReportForTheRetry() {
        val work = track("video_opened")
        val signedOut = UserCredentials().apply { uuid = signedIn.member.uuid; sessionId = "JSESSIONID=ended" }
        signedIn.app.setLastUsedCredentials(signedOut)

        assertEquals(ListenableWorker.Result.retry(), runWorker(work))
        assertEquals(0, reports.all().size)

        signedIn.app.setLastUsedCredentials(signedIn.credentials)
        assertEquals(ListenableWorker.Result.success(), runWorker(work))
        assertEquals(1, reports.all().size)
    }
}
