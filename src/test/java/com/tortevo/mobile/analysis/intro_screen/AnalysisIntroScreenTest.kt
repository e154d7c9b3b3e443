/*
 * Drives the analysis intro from the dashboard onwards. openIntro marks the welcome animation as
 * seen, seeds a cardio value, and opens the dashboard. It then clicks the widget's card, starts
 * the activity that click launched, and returns once the intro fragment has a view. Tests pick a
 * gender, set the date picker, press next, and compare the profile the server keeps in
 * app.data.profiles. A valid form leads to the overview. An invalid form sets error on a label and
 * leaves the stored profile unchanged.
 */
package com.tortevo.mobile.analysis.intro_screen

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.analysis.overview.AnalysisOverviewFragment
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.analysis.AnalysisProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The intro the analysis home shows first sends the birthday and gender to the server, then the overview shows. */
@RunWith(RobolectricTestRunner::class)
class AnalysisIntroScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    private fun openIntro(): Pair<FragmentActivity, View> {
        // With the welcome preference set to false, the home goes to the intro.
        AnalysisFeatureModule().shouldShowAnalysisWelcomePreference(app.signedIn.app, app.signedIn.credentials).set(false)
        app.data.addValue(app.uuid, "cardio", mapOf("bpm" to 70.0))
        val dashboard = app.openDashboard()
        app.widget(dashboard)!!.requireView().findViewById<View>(R.id.content_card_view).performClick()
        // The dashboard's shadow holds the intent the card click fired, and StartHarness.open
        // starts that activity.
        val home = StartHarness.open(shadowOf(dashboard).nextStartedActivity) as FragmentActivity
        // The wait is on the fragment's view, not just the fragment, so requireView below does not
        // throw.
        app.waitUntil { home.supportFragmentManager.findFragmentByTag(AnalysisIntroScreenFragment.FRAGMENT_TAG)?.view != null }
        return home to home.supportFragmentManager.findFragmentByTag(AnalysisIntroScreenFragment.FRAGMENT_TAG)!!.requireView()
    }

    @Test
    fun theBirthdayAndGenderReachTheServerAndTheOverviewShows() {
        val (home, intro) = openIntro()
        intro.findViewById<View>(R.id.female_btn).performClick()
        // The DatePicker's month is zero-based: 4 is May, which is why LocalDate.of(1990, 5, 17)
        // is expected below.
        intro.findViewById<DatePicker>(R.id.date_picker).updateDate(1990, 4, 17)
        intro.findViewById<View>(R.id.next_button).performClick()

        app.waitUntil { home.supportFragmentManager.findFragmentByTag(AnalysisOverviewFragment.FRAGMENT_TAG) != null }
        // The female button is stored as "F".
        assertEquals(AnalysisProfile(LocalDate.of(1990, 5, 17), "F"), app.data.profiles[app.uuid])
        // kept where the analysis reads it (isMale: its gendered pictures)
        assertEquals("F", UserProfileModularizedRepository(home).userGender)
    }

    @Test
    fun withoutAGenderOrWithABirthdayUnder14NothingIsSent() {
        val before = app.data.profiles[app.uuid]
        val (home, intro) = openIntro()
        // Next is pressed with no gender chosen, which must set an error on gender_label.
        intro.findViewById<View>(R.id.next_button).performClick()
        assertNotNull(intro.findViewById<TextView>(R.id.gender_label).error)

        intro.findViewById<View>(R.id.male_btn).performClick()
        // A birthday 13 years back is under the 14-year minimum, so the date must be rejected.
        val young = LocalDate.now().minusYears(13)
        // monthValue - 1 converts to the picker's zero-based month.
        intro.findViewById<DatePicker>(R.id.date_picker).updateDate(young.year, young.monthValue - 1, young.dayOfMonth)
        intro.findViewById<View>(R.id.next_button).performClick()
        assertNotNull(intro.findViewById<TextView>(R.id.date_label).error)
        // Once a gender is picked, its error clears, and only the date error remains.
        assertNull(intro.findViewById<TextView>(R.id.gender_label).error)

        // The condition holds at once, so this only runs the helper's waiting step before the
        // profile is compared.
        app.waitUntil { true }
        assertEquals(before, app.data.profiles[app.uuid])
        // The intro is still shown, because no overview replaced it.
        assertNotNull(home.supportFragmentManager.findFragmentByTag(AnalysisIntroScreenFragment.FRAGMENT_TAG))
    }
}
