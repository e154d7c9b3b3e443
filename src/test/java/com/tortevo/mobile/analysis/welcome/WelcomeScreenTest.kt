package com.tortevo.mobile.analysis.welcome

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Once the member's summary holds an age for each layer card and the total, opening the analysis
 * plays the welcome by itself to its end (each card counting up to its layer's age, the circle showing the bio age)
 * and then shows the analysis home; Skip leads there too. Without the ages the analysis opens without it.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    private val app = AnalysisApp()
    private val module = AnalysisFeatureModule()
    private val summary = module.provideBioAgeSummaryPreference(app.signedIn.app, app.signedIn.credentials, TortevoApplication.getComponent().objectMapper())
    private val welcomeDue = module.shouldShowAnalysisWelcomePreference(app.signedIn.app, app.signedIn.credentials)

    @After
    fun tearDown() = app.close()

    /** A strength test, a resting heart rate and weight and height give the muscle, cardio and metabolic ages. */
    private fun enterAges() {
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 100.0, "UTC")
        app.data.addValue(app.uuid, "cardio", mapOf("bpm" to 70.0))
        app.data.addValue(app.uuid, "body-measurements", mapOf("weight" to 81.0, "height" to 180.0))
    }

    /** From the launcher: the dashboard's analysis widget, once the summary is loaded, opens the analysis. */
    private fun openAnalysis(): Activity {
        app.signedIn.signIn()
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        app.waitUntil { summary.get() != null && app.widget(dashboard)?.view != null }
        app.widget(dashboard)!!.requireView().findViewById<View>(R.id.content_card_view).performClick()
        return StartHarness.open(shadowOf(dashboard).nextStartedActivity)
    }

    private fun openWelcome(): Activity {
        val home = openAnalysis()
        assertTrue(home.isFinishing)
        return StartHarness.open(shadowOf(home).nextStartedActivity).also { assertEquals(WelcomeActivity::class.java, it.javaClass) }
    }

    /**
     * Plays the welcome as a device does until [done]: time moves on a frame at a time and each frame draws the window
     * (a MotionLayout moves on only while drawn); the GIF layers are shown as on a visible window.
     */
    private fun play(welcome: Activity, done: () -> Boolean) {
        val root = welcome.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888))
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the welcome stopped" }
            (welcome.findViewById<ImageView>(R.id.iv_layer_anim).drawable as? GifDrawable)?.takeIf { !it.isVisible }?.setVisible(true, true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.draw(canvas)
            Thread.sleep(2)
        }
    }

    private fun text(welcome: Activity, parent: Int, id: Int) =
        welcome.findViewById<View>(parent).findViewById<TextView>(id).text.toString()

    @Test
    fun theWelcomePlaysByItselfToItsEndWithTheMembersAgesAndLeadsToTheAnalysis() {
        enterAges()
        val welcome = openWelcome()
        shadowOf(welcome).clearNextStartedActivities()

        play(welcome) { welcome.isFinishing }

        val ages = summary.get()!!
        assertEquals(ages.muscleDetails!!.muscleBioAge!!.valueAsString, text(welcome, R.id.first_card, R.id.text_value))
        assertEquals(ages.cardioDetails!!.cardioAge!!.valueAsString, text(welcome, R.id.second_card, R.id.text_value))
        assertEquals(ages.metabolicDetails!!.metabolicAge!!.valueAsString, text(welcome, R.id.third_card, R.id.text_value))
        assertEquals(ages.totalDetails!!.totalBioAge!!.valueAsString, text(welcome, R.id.bio_age_circle, R.id.value))
        assertEquals(AnalysisHomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertFalse(welcomeDue.get()!!)
    }

    @Test
    fun skipLeadsToTheAnalysis() {
        enterAges()
        val welcome = openWelcome()
        play(welcome) { welcome.findViewById<View>(R.id.iv_person).alpha == 1f }

        welcome.findViewById<View>(R.id.skip_button).performClick()
        assertTrue(welcome.isFinishing)
        assertEquals(AnalysisHomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertFalse(welcomeDue.get()!!)
    }

    @Test
    fun withoutAgesTheAnalysisOpensWithoutTheWelcome() {
        val home = openAnalysis()
        assertEquals(AnalysisHomeActivity::class.java, home.javaClass)
        assertFalse(home.isFinishing)
        assertTrue(welcomeDue.get()!!)
    }
}
