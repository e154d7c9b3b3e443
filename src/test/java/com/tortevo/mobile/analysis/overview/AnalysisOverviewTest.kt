/*
 * Checks the analysis home reached by tapping the dashboard's analysis widget. Each test first
 * stores its own measurements on the test server and sets the welcome and intro preferences
 * through `openHome`. Only then does it sign in and open the dashboard, so the analysis loads with
 * that state. The first test waits for the server-computed ages to reach the overview and then
 * taps two of its cards. The second test starts from the default birth date and expects the intro
 * fragment in place of the overview.
 */
package com.tortevo.mobile.analysis.overview

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.databind.JsonNode
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.CategoryDetailsActivity
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenFragment
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.Http
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The analysis home (opened by the dashboard widget) shows the overview with the server's bio ages; the seeded
 * layers' metabolic and flexibility cards open their details.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisOverviewTest {

    // the layers the seeded analysis feature names
    private val app = AnalysisApp(Http.readSeed("dashboard.json", JsonNode::class.java)["features"]
        .first { it["id"].asText() == "analysis" }["preferences"]["categories"].asText())

    /**
     * Closes the app after every test, so no server data or preferences carry over into the next
     * one.
     */
    @After
    fun tearDown() = app.close()

    /** The member signed in (profile loaded) with the intro done, except the one for the default birthday if [defaultDobIntro]. */
    private fun openHome(defaultDobIntro: Boolean = false): FragmentActivity {
        // A fresh module is enough here because the preferences it returns are keyed by the
        // signed-in app and credentials, which the screens read as well.
        val module = AnalysisFeatureModule()
        // The welcome and the regular intro are turned off so that the home opens straight to the
        // overview.
        module.shouldShowAnalysisWelcomePreference(app.signedIn.app, app.signedIn.credentials).set(false)
        module.shouldShowIntroScreen(app.signedIn.app, app.signedIn.credentials).set(false)
        // When this is true, the intro for the default birthday stays due and is expected to
        // replace the overview.
        module.shouldShowIntroScreenWithDefaultDOB(app.signedIn.app, app.signedIn.credentials).set(defaultDobIntro)
        // Every test opened through here gets a resting heart rate of 70, so there is always a
        // cardio age.
        app.data.addValue(app.uuid, "cardio", mapOf("bpm" to 70.0))
        // The preferences and data are set before signing in, because the dashboard and analysis
        // read them as they load.
        app.signedIn.signIn()
        val dashboard = app.openDashboard()
        // Tapping the widget's content card does not open the home by itself. It only records a
        // start intent on the dashboard.
        app.widget(dashboard)!!.requireView().findViewById<View>(R.id.content_card_view).performClick()
        // Pops the intent the widget tap recorded and launches it, which gives the analysis home.
        return StartHarness.open(shadowOf(dashboard).nextStartedActivity) as FragmentActivity
    }

    @Test
    fun theOverviewShowsTheBioAgesAndOpensTheMetabolicAndFlexibilityDetails() {
        // 40 years: resting heart rate 70 gives cardio age 45, flexibility 39 on average gives 42; total 44 (43.5)
        app.data.addValue(app.uuid, "flexibility", mapOf("NECK_LATERAL_FLEXION_LEFT" to 39.0, "NECK_LATERAL_FLEXION_RIGHT" to 39.0))

        // The member is 40 years old for the ages worked out in the comment above.
        val home = openHome()
        // The `!!` fails at once if the overview fragment was never added under its tag.
        val overview = home.supportFragmentManager.findFragmentByTag(AnalysisOverviewFragment.FRAGMENT_TAG)!!
        // The ages come back from the server asynchronously, so the test waits for the total bio
        // age to appear.
        app.waitUntil { StartHarness.visibleTexts(overview.requireView()).contains("44") }
        val texts = StartHarness.visibleTexts(overview.requireView())
        // On failure the message prints every visible text, which shows what was rendered instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("45", "42", "Flexibility")))

        val cards = overview.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Positions 3 and 4 are laid-out RecyclerView children, so all five cards must be on
        // screen. Each click's intent is taken off with `nextStartedActivity`, so the next check
        // sees only the intent it caused.
        for ((card, age) in listOf(3 to AgeType.METABOLIC_AGE, 4 to AgeType.FLEX_AGE)) {
            cards.getChildAt(card).performClick()
            val next = shadowOf(home).nextStartedActivity
            assertEquals(CategoryDetailsActivity::class.java.name, next.component?.className)
            assertEquals(age, next.getSerializableExtra(CategoryDetailsActivity.EXTRA_AGE_TYPE))
        }
    }

    @Test
    fun aMemberWithTheDefaultBirthdayIsAskedForItFirst() {
        // The profile's birth date is set to the value the app treats as the default, which makes
        // the birthday intro apply.
        app.signedIn.member.dateOfBirth = "1981-01-01"

        val home = openHome(defaultDobIntro = true)
        // The intro fragment is added after loading, so the test polls for it instead of checking
        // once.
        app.waitUntil { home.supportFragmentManager.findFragmentByTag(AnalysisIntroScreenFragment.FRAGMENT_TAG) != null }
        // The overview must not be added while the birthday intro is showing.
        assertNull(home.supportFragmentManager.findFragmentByTag(AnalysisOverviewFragment.FRAGMENT_TAG))
    }
}
