package com.tortevo.mobile.analysis.dashboard

import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's analysis widget shows the bio age the server computes from the member's values. */
@RunWith(RobolectricTestRunner::class)
class AnalysisDashboardWidgetTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theWidgetShowsTheBioAgeAndOpensTheAnalysis() {
        // 40 years, resting heart rate 70: cardio age 45, the only layer with a value
        app.data.addValue(app.uuid, "cardio", mapOf("bpm" to 70.0))

        val dashboard = app.openDashboard()
        assertEquals("45", app.widgetBioAge(dashboard))

        app.widget(dashboard)!!.requireView().findViewById<android.view.View>(R.id.content_card_view).performClick()
        assertEquals(AnalysisHomeActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }
}
