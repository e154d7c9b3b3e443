/*
 * Seeds chest press and leg press tests, opens the dashboard and then the muscles activity, and
 * waits for the overall "30 years". It then clears earlier launches. Tests read the region
 * bubbles' valueText and invoke their click listeners, reading each launch through nextScreen. The
 * core region has no test, so it shows "-" and its click leads to the exercise list for CORE. The
 * upper body has an age, so its click opens muscle health.
 */
package com.tortevo.mobile.analysis.muscles

import android.content.Intent
import android.widget.TextView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.muscle_health.AnalysisMuscleHealthActivity
import com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The muscles screen shows the muscle and region ages the server computes from the strength tests. */
@RunWith(RobolectricTestRunner::class)
class AnalysisMusclesScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    private fun openMuscles(): android.app.Activity {
        // 40 years, 75 kg (the server's default weight): chest press 75 kg -> upper body 40, leg press 150 kg -> lower body 20
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 75.0, "UTC")
        app.data.addStrengthTest(app.uuid, "LEG_PRESS", 150.0, "UTC")
        app.openDashboard()
        val screen = StartHarness.open(AnalysisMusclesActivity.createIntent(app.signedIn.app))
        // 30 is the mean of the upper 40 and the lower 20.
        app.waitUntil { screen.findViewById<TextView>(R.id.tv_bio_age).text.toString() == "30 years" }
        // Earlier launches are cleared, so nextScreen only sees starts caused by the test.
        shadowOf(app.signedIn.app).clearNextStartedActivities()
        return screen
    }

    /**
     * The helper unwraps the "shadow_target" extra when present, and otherwise uses the started
     * intent itself.
     */
    private fun nextScreen(): Intent =
        shadowOf(app.signedIn.app).nextStartedActivity.let { it.getParcelableExtra("shadow_target") ?: it }

    @Test
    fun theScreenShowsTheServersMuscleAges() {
        val screen = openMuscles()

        assertEquals("40", screen.findViewById<OverviewStatBubble>(R.id.upper_body_bubble).valueText)
        assertEquals("20", screen.findViewById<OverviewStatBubble>(R.id.lower_body_bubble).valueText)
        // A region without a strength test shows "-".
        assertEquals("-", screen.findViewById<OverviewStatBubble>(R.id.core_body_bubble).valueText)
    }

    @Test
    fun aRegionWithoutAnAgeStartsATestOfThatRegionAndOneWithAnAgeOpensMuscleHealth() {
        val screen = openMuscles()

        screen.findViewById<OverviewStatBubble>(R.id.core_body_bubble).onBubbleClickListener!!.invoke()
        val test = nextScreen()
        assertEquals(AnalysisSelectExerciseListActivity::class.java.name, test.component?.className)
        assertEquals("CORE", test.getStringExtra(AnalysisSelectExerciseListActivity.EXTRA_BODY_REGION))

        // The launch from the core click has already been taken by nextScreen above, so the next
        // one read comes from this click.
        screen.findViewById<OverviewStatBubble>(R.id.upper_body_bubble).onBubbleClickListener!!.invoke()
        assertEquals(AnalysisMuscleHealthActivity::class.java.name, nextScreen().component?.className)
    }
}
