package com.tortevo.mobile.service_feedback

import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import com.tortevo.mobile.chekin.CheckinStart
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.service_feedback.storage.ServiceFeedbackDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant

/**
 * From the program's start: with a running campaign ("npsFeedback", maxCycles 1) the check-in history asks
 * for feedback once its visits reach the rule; once answered, later visits don't ask again.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceFeedbackStartTest {

    private val start = Instant.now().minus(Duration.ofDays(1)).toString()
    private val app = CheckinStart()

    @After
    fun tearDown() = app.close()

    /** Visits the check-in history and returns the feedback question it asked, or null. */
    private fun visit(): AlertDialog? {
        ShadowDialog.reset()
        app.open<android.app.Activity>(Features.CHECK_IN_HISTORY.getLaunchActivityIntent(app.app))
        val end = System.currentTimeMillis() + 5_000
        while (question() == null && System.currentTimeMillis() < end) {
            app.idle()
            Thread.sleep(50)
        }
        return question()
    }

    private fun question() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

    @Test
    fun theQuestionAnsweredOnceIsNotAskedAgain() {
        app.features("""{"id": "npsFeedback", "type": "npsFeedback", "group": "Hidden", "order": 0, "span": 1,
            "preferences": {"startDate": "$start", "endDate": "${Instant.now().plus(Duration.ofDays(1))}", "maxCycles": 1,
            "allowedScreens": ["checkinHistory"], "rules": [{"checkinHistory": 1}]}}""")
        app.signIn()
        // the visit is counted while the question is looked up: the first visit may or may not count already
        val question = visit() ?: visit()
        question!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val database = Room.databaseBuilder(app.app, ServiceFeedbackDatabase::class.java, "service_feedback")
            .allowMainThreadQueries().build()
        app.waitUntil { database.feedbackCampaignDao().getCampaign(start)?.feedbackGiven == true }

        assertEquals(null, visit())
        assertEquals(null, visit())
    }
}
