/*
 * Opens ActivityHomeActivity on its gymRanking page and checks what GenericInfoScreenFragment
 * shows as a dialog under the tag GenericInfoScreenFragment. Both tests first store the activity
 * levels onboarding flag as shown in the member's own preferences, before the screen opens. One
 * test reaches the sheet through the toolbar's info item; the other shows the fragment itself with
 * argument 8 on top of the same host. sheet finds the fragment by tag, and the texts are read from
 * its dialog's window.
 */
package com.tortevo.mobile.info_screen

import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The info button of the gym ranking (opened as the app opens it) shows the gym ranking's explanation sheet; the
 * flexibility sheet gives its own recommendations.
 */
@RunWith(RobolectricTestRunner::class)
class GenericInfoScreenTest {

    private val app = SignedInApp().features(
        """{"id": "activity", "type": "activity", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() = app.close()

    @Test
    fun theGymRankingsInfoExplainsTheRanking() {
        ModularizedPreferenceUtils.getUserSpecificPreferences(app.app, app.member.uuid).edit()
            .putBoolean("PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", true).commit()
        val ranking = StartHarness.open(ActivityHomeActivity.createIntent(app.app, "gymRanking")) as FragmentActivity
        // Waits for the ranking's content, so the info item is clicked only after the page has
        // loaded.
        app.waitUntil { StartHarness.visibleTexts(ranking.window.decorView).contains("[button] Make my profile public") }

        shadowOf(ranking).clickMenuItem(R.id.menu_info)
        // The texts live in the dialog's own window and not in the activity's, so this waits until
        // the dialog is showing.
        app.waitUntil { sheet(ranking)?.dialog?.isShowing == true }

        val texts = StartHarness.visibleTexts(sheet(ranking)!!.dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Gym ranking"))
        assertTrue(texts.toString(),
            texts.contains("The gym ranking compares your activity points with the other members of your club."))
    }

    @Test
    fun theFlexibilityInfoRecommendsStretching() {
        ModularizedPreferenceUtils.getUserSpecificPreferences(app.app, app.member.uuid).edit()
            .putBoolean("PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", true).commit()
        val host = StartHarness.open(ActivityHomeActivity.createIntent(app.app, "gymRanking")) as FragmentActivity
        // With argument 8 the sheet is expected to show the flexibility title and text; it uses
        // the same tag that sheet looks up.
        GenericInfoScreenFragment.newInstance(8).show(host.supportFragmentManager, "GenericInfoScreenFragment")
        app.waitUntil { sheet(host)?.dialog?.isShowing == true }

        val texts = StartHarness.visibleTexts(sheet(host)!!.dialog!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains("Flexibility health"))
        assertTrue(texts.toString(),
            texts.contains("Regular stretching and mobility training improve your flexibility age."))
    }

    /**
     * as? gives null while the fragment has not been added, so the waits can poll this.
     */
    private fun sheet(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("GenericInfoScreenFragment") as? GenericInfoScreenFragment
}
