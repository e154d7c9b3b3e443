package com.tortevo.mobile.analysis.dashboard

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 96: the dashboard's analysis widget shows the bio age the server computes from the member's values. */
@RunWith(RobolectricTestRunner::class)
class AnalysisDashboardWidgetTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theWidgetShowsTheBioAgeAndOpensTheAnalysis() {
        // 40 years, resting heart rate 70: cardio age 45, the only layer with a value
        app.data.addValue(app.uuid, "cardio", mapOf("bpm" to 70.0))

        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        app.waitUntil { bioAge(dashboard) == "45" }

        widget(dashboard)!!.requireView().findViewById<android.view.View>(R.id.content_card_view).performClick()
        assertEquals(AnalysisHomeActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    private fun bioAge(dashboard: FragmentActivity): String? =
        widget(dashboard)?.view?.findViewById<TextView>(R.id.bio_age)?.text?.toString()

    private fun widget(activity: FragmentActivity): AnalysisDashboardWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<AnalysisDashboardWidget>().firstOrNull()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
