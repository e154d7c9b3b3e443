package com.tortevo.mobile.adoption_reporting

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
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

/** A tracked report is kept and the app's worker sends it to the server once, after the delay. */
@RunWith(RobolectricTestRunner::class)
class AdoptionReportingTest {

    private val signedIn = SignedInApp()
    /**
     * Created with the test instance, before any report is tracked, so WorkManager uses the app's
     * worker factory from the start.
     */
    private val work = AdoptionWork(signedIn.app)
    private val reports = signedIn.server.store(AdoptionStore::class.java)

    @After
    fun tearDown() = signedIn.close()

    private fun track(action: String): WorkInfo {
        TortevoApplication.getComponent().adoptionReportingUseCase()
            .trackReport(IAdoptionReportingUseCase.Args("virtual_classes", action, mapOf("videoId" to "v-7")))
        // The enqueue may happen after trackReport returns, so the test polls for it.
        signedIn.waitUntil { work.enqueued() != null }
        return work.enqueued()!!
    }

    @Test
    fun trackedReportsAreSentOnceByTheWorker() {
        track("video_opened")
        // Both reports are tracked before any run, so a single run of that work sends both.
        val enqueued = track("video_finished")

        assertEquals(ListenableWorker.Result.success(), work.run(enqueued))
        assertEquals(listOf("video_opened", "video_finished"), reports.all().map { it.path("action").asText() })
        reports.all().forEach {
            assertEquals("virtual_classes", it.path("featureName").asText())
            assertEquals("v-7", it.path("properties").path("videoId").asText())
            assertEquals(signedIn.member.uuid, it.path("uuid").asText())
        }

        // Running the same work again sends nothing: the store still holds 2 reports.
        assertEquals(ListenableWorker.Result.success(), work.run(enqueued))
        assertEquals(2, reports.all().size)
    }

    @Test
    fun aRefusedUploadKeepsTheReportForTheRetry() {
        val enqueued = track("video_opened")
        // The member's uuid with a session id the server did not open.
        val signedOut = UserCredentials().apply { uuid = signedIn.member.uuid; sessionId = "JSESSIONID=ended" }
        signedIn.app.setLastUsedCredentials(signedOut)

        assertEquals(ListenableWorker.Result.retry(), work.run(enqueued))
        // On refusal nothing reaches the store, and the worker's result asks WorkManager to retry.
        assertEquals(0, reports.all().size)

        signedIn.app.setLastUsedCredentials(signedIn.credentials)
        // Back on the member's real session, running the same work sends the kept report once.
        assertEquals(ListenableWorker.Result.success(), work.run(enqueued))
        assertEquals(1, reports.all().size)
    }
}
