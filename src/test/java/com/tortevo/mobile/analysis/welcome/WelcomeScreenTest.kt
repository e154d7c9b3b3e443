package com.tortevo.mobile.analysis.welcome

import android.widget.ImageView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 95: the first time the analysis opens, the welcome animation plays (the person appears, then the muscle
 * layer) and leads on to the analysis home when skipped; the next time the analysis opens on its home directly.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    private val app = SignedInApp().features("""{"id": "analysis", "type": "analysis", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() = app.close()

    private fun openAnalysis() = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "analysis"))

    @Test
    fun theWelcomePlaysOnceAndLeadsOnToTheAnalysisHome() {
        val home = openAnalysis()
        assertTrue(home.isFinishing)
        val welcome = StartHarness.open(shadowOf(home).nextStartedActivity)
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)

        // the person fades in, then the muscle layer is shown over it and its card follows
        val motion = welcome.findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.motion_container)
        StartHarness.waitUntil { motion.currentState in listOf(R.id.one_card_present, R.id.two_cards_present, R.id.three_cards_present) }
        assertEquals(1f, welcome.findViewById<ImageView>(R.id.iv_person).alpha)

        shadowOf(app.app).clearNextStartedActivities()
        welcome.findViewById<android.view.View>(R.id.skip_button).performClick()
        assertEquals(AnalysisHomeActivity::class.java.name, shadowOf(app.app).nextStartedActivity.component?.className)
        assertTrue(welcome.isFinishing)

        val again = openAnalysis()
        assertEquals(AnalysisHomeActivity::class.java, again.javaClass)
        assertTrue(!again.isFinishing)
    }
}
