/*
 * The first test stores two strength tests, checks the upper-body ratio text in the view tagged
 * "UPPER", and toggles ranking privacy, waiting for the server's state after each click. The
 * second test opens the exercise list for LOWER, where rows are tagged by exercise code. Clicking
 * a row must start the conduct-test activity, for a result, with that exercise.
 */
package com.tortevo.mobile.analysis.muscle_health

import android.widget.CompoundButton
import android.widget.TextView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.conduct_test.AnalysisConductNewTestActivity
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ranking privacy toggle reaches the server, the imbalance shows the server's ratio, and a chosen exercise opens its test. */
@RunWith(RobolectricTestRunner::class)
class AnalysisMuscleHealthScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theRankingToggleReachesTheServerAndTheImbalanceShows() {
        // 80 / 50 = 1.6, the ratio shown for chest press against seated row.
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 80.0, "UTC")
        app.data.addStrengthTest(app.uuid, "SEATED_ROW", 50.0, "UTC")

        val screen = StartHarness.open(AnalysisMuscleHealthActivity.createIntent(app.signedIn.app, false))
        // The lambda looks up the tagged view on every call, since the view only appears after
        // loading.
        val upper = { screen.window.decorView.findViewWithTag<TextView>("UPPER")?.text?.toString() }
        app.waitUntil { upper() != null }
        assertEquals("Chest press / Seated row: imbalanced (1.6)", upper())

        val toggle = screen.findViewById<CompoundButton>(R.id.ranking_privacy_switch)
        // Two clicks alternate the stored privacy: "Public" first, then "Private" again.
        toggle.performClick()
        app.waitUntil { app.data.rankingPrivacy[app.uuid] == "Public" }
        toggle.performClick()
        app.waitUntil { app.data.rankingPrivacy[app.uuid] == "Private" }
    }

    @Test
    fun aSelectedExerciseOpensItsTest() {
        val screen = StartHarness.open(AnalysisSelectExerciseListActivity.createIntent(app.signedIn.app, "LOWER"))
        val row = { code: String -> screen.window.decorView.findViewWithTag<TextView>(code) }
        app.waitUntil { row("LEG_PRESS") != null }
        // The chest press appears in the upper-body ratio, and it must not be listed for LOWER.
        assertEquals(null, row("CHEST_PRESS"))

        row("LEG_CURL").performClick()

        // The test is started for a result from the screen itself, so it is read from the screen's
        // shadow, not the app's.
        val test = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AnalysisConductNewTestActivity::class.java.name, test.component?.className)
        assertEquals("LEG_CURL", test.getParcelableExtra<AnalysisExercise>(AnalysisConductNewTestActivity.EXTRA_ANALYSIS_EXERCISE)!!.code)
    }
}
