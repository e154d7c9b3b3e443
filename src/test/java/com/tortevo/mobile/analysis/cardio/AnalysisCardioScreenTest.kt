package com.tortevo.mobile.analysis.cardio

import android.widget.TextView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cardio screen shows the cardio age and resting heart rate the server computes (loaded by the dashboard widget) from the member's values. */
@RunWith(RobolectricTestRunner::class)
class AnalysisCardioScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theScreenShowsTheServersCardioAge() {
        // 40 years, resting heart rate 70: cardio age 45
        app.data.addValue(app.uuid, "cardio", mapOf("bpm" to 70.0))

        app.openDashboard()
        val screen = StartHarness.open(AnalysisCardioActivity.createInstance(app.signedIn.app))
        app.waitUntil { screen.findViewById<TextView>(R.id.tv_bio_age).text.toString() == "45 years" }
        assertEquals("70", screen.findViewById<OverviewStatBubble>(R.id.resting_hr_bubble).valueText)
    }
}
