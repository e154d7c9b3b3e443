/*
 * Drives the service feedback campaign use case directly against an in-memory Room database, using
 * a feature value built in code. That feature allows one cycle, allows only the "checkInHistory"
 * screen and has a rule of two "checkIn" events. Events go in through registerEvent, and
 * shouldAskForFeedback delivers its answer to an observer. The helpers run the main looper until
 * that answer, or the stored campaign's event count, shows up. The stored campaign is looked up by
 * the string form of its start instant.
 */
package com.tortevo.mobile.service_feedback

import androidx.room.Room
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeatureValue
import com.tortevo.mobile.service_feedback.storage.ServiceFeedbackDatabase
import com.tortevo.mobile.service_feedback.usecase.ServiceFeedbackCampaignUseCase
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import java.time.Instant

/**
 * The service feedback campaign ("npsFeedback" feature as the server sends it) counts the member's events in
 * its database and asks on an allowed screen once a rule's thresholds are reached, at most maxCycles times.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceFeedbackCampaignTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries let the test read the DAO directly while it polls on the main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, ServiceFeedbackDatabase::class.java).allowMainThreadQueries().build()
    /**
     * A State with type 0 and no lock reason or consent status, passed as the feature's state.
     */
    private val enabled = object : State {
        override fun type() = 0
        override fun lockReason(): String? = null
        override fun privacyConsentStatus(): String? = null
    }

    @After
    fun tearDown() = database.close()

    /**
     * Builds a campaign running from start to end, with maxCycles 1, only "checkInHistory" allowed
     * and one rule needing 2 check-ins.
     */
    private fun campaign(start: Instant, end: Instant) = ServiceFeedbackCampaignUseCase(
        ServiceFeedbackFeatureValue(context, "npsFeedback", "npsFeedback", "main", enabled, 0, 1, mapOf(
            "startDate" to start.toString(), "endDate" to end.toString(), "maxCycles" to 1,
            "allowedScreens" to listOf("checkInHistory"), "rules" to listOf(mapOf("checkIn" to 2)))),
        database.feedbackCampaignDao(), SystemUtils(context))

    /**
     * The observer sets answer when data arrives. Polling the main looper lets a result posted
     * there come in; an answer that stays null fails after StartHarness's 30-second timeout.
     */
    private fun ask(useCase: ServiceFeedbackCampaignUseCase, screen: String): Boolean {
        var answer: Boolean? = null
        useCase.shouldAskForFeedback(screen, object : UseCaseObserver<Boolean> {
            override fun onData(data: Boolean?) { answer = data }
        })
        StartHarness.waitUntil { answer != null }
        return answer!!
    }

    /**
     * The campaign is read back under the start instant's ISO-8601 string, the same string passed
     * as startDate; the result is null when nothing is stored.
     */
    private fun stored(start: Instant) = database.feedbackCampaignDao().getCampaign(start.toString())

    /** Registers a check-in and waits until the campaign in the database counts [count] of them. */
    private fun checkIn(useCase: ServiceFeedbackCampaignUseCase, start: Instant, count: Int) {
        useCase.registerEvent("checkIn")
        // Waits for the stored count instead of assuming registerEvent has written it by the time
        // it returns.
        StartHarness.waitUntil { stored(start)?.eventsProgress?.get("checkIn") == count }
        assertEquals(count, stored(start)?.eventsProgress?.get("checkIn"))
    }

    @Test
    fun asksOnAnAllowedScreenAfterEnoughEventsAndNoMoreAfterMaxCycles() {
        // The start is one day ago and the end one day ahead, so now falls inside the campaign.
        val start = Instant.now().minus(Duration.ofDays(1))
        val useCase = campaign(start, start.plus(Duration.ofDays(2)))
        checkIn(useCase, start, 1)
        // One check-in is below the rule's 2, so the answer is false even on the allowed screen.
        assertEquals(false, ask(useCase, "checkInHistory"))
        checkIn(useCase, start, 2)
        // Two check-ins now meet the rule, yet "dashboard" is not an allowed screen, so only the
        // "checkInHistory" ask returns true.
        assertEquals(false, ask(useCase, "dashboard"))
        assertEquals(true, ask(useCase, "checkInHistory"))

        // Counting the question as asked marks the campaign as given and resets check-in progress
        // to 0. With maxCycles 1, two more check-ins must not bring the question back.
        useCase.incrementFeedbackAskedCount()
        StartHarness.waitUntil { stored(start)?.feedbackGiven == true }
        assertEquals(0, stored(start)!!.eventsProgress["checkIn"])
        useCase.registerEvent("checkIn")
        useCase.registerEvent("checkIn")
        assertEquals(false, ask(useCase, "checkInHistory"))
    }

    @Test
    fun anEndedCampaignNeverAsks() {
        // The start is 10 days ago and the end 9 days after it, so the campaign ended a day ago.
        val start = Instant.now().minus(Duration.ofDays(10))
        val useCase = campaign(start, start.plus(Duration.ofDays(9)))
        useCase.registerEvent("checkIn")
        useCase.registerEvent("checkIn")
        assertEquals(false, ask(useCase, "checkInHistory"))
        // For an ended campaign no record is stored, so the two events were not counted.
        assertEquals(null, stored(start))
    }
}
