package com.tortevo.mobile.analysis

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.adoption_reporting.AdoptionWork
import com.tortevo.mobile.analysis.cardio.AnalysisCardioActivity
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.analysis.overview.AnalysisOverviewFragment
import com.tortevo.mobile.analysis.usecase.RefreshBioAgeWorker
import com.tortevo.mobile.analysis.usecase.StartRefreshBioAgeWorkerUseCase
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * After the member enters a resting heart rate on the Cardio screen, the overview's assistant speaks of the
 * bio age and the Cardio screen's of the cardio age the server computed; reopened with no new result they keep quiet,
 * and a value that changes the message brings it again.
 */
@RunWith(RobolectricTestRunner::class)
class AssistantQuoteTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    private fun open(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()

    private fun overview(home: ActivityController<out Activity>): View =
        (home.get() as FragmentActivity).supportFragmentManager.findFragmentByTag(AnalysisOverviewFragment.FRAGMENT_TAG)!!.requireView()

    /** The assistant's message shown under [root], "" while the assistant shows but keeps its message closed, else null. */
    private fun message(root: View): String? {
        val assistant = root.findViewById<View>(R.id.assistant)
        if (!assistant.isShown) return null
        if (assistant.findViewById<View>(R.id.assistant_message_group).visibility != View.VISIBLE) return ""
        return assistant.findViewById<TextView>(R.id.assistant_message).text.toString()
    }

    /** Types [bpm] in the form the Cardio screen's resting heart rate opens, saves it and runs the refresh it starts. */
    private fun enterRestingHeartRate(cardio: Activity, work: AdoptionWork, bpm: String) {
        cardio.findViewById<View>(R.id.resting_hr_bubble).findViewById<View>(R.id.add_btn).performClick()
        val form = open(shadowOf(app.signedIn.app).nextStartedActivity.getParcelableExtra<Intent>("shadow_target")!!).get()
        form.window.decorView.findViewWithTag<EditText>("bpm").setText(bpm)
        form.findViewById<View>(R.id.add_new_value_save).performClick()
        app.waitUntil { form.isFinishing }
        work.run(work.enqueued()!!)
    }

    @Test
    fun theAssistantSpeaksOfEachNewResultOnce() {
        val module = AnalysisFeatureModule()
        module.shouldShowAnalysisWelcomePreference(app.signedIn.app, app.signedIn.credentials).set(false)
        module.shouldShowIntroScreen(app.signedIn.app, app.signedIn.credentials).set(false)
        app.signedIn.signIn()
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        app.waitUntil { app.widget(dashboard)?.view != null }
        val openHome = {
            app.widget(dashboard)!!.requireView().findViewById<View>(R.id.content_card_view).performClick()
            open(shadowOf(dashboard).nextStartedActivity).also { home ->
                app.waitUntil { (home.get() as FragmentActivity).supportFragmentManager.findFragmentByTag(AnalysisOverviewFragment.FRAGMENT_TAG)?.view != null }
            }
        }
        val work = AdoptionWork(app.signedIn.app, StartRefreshBioAgeWorkerUseCase.WORK_NAME, RefreshBioAgeWorker::class.java.name)

        // 40 years and 70 bpm give a cardio age, and so a bio age, of 45
        var home = openHome()
        var cardio = open(AnalysisCardioActivity.createInstance(app.signedIn.app))
        enterRestingHeartRate(cardio.get(), work, "70")
        app.waitUntil { message(cardio.get().window.decorView)?.startsWith("Your cardio age is 45,") == true }
        app.waitUntil { message(overview(home))?.startsWith("Your bio age is 45,") == true }

        // reopened later (the summary loaded again) with no new result: the assistant keeps its message closed
        cardio.pause().stop().destroy()
        home.pause().stop().destroy()
        CacheStrategy.clearAll()
        cardio = open(AnalysisCardioActivity.createInstance(app.signedIn.app))
        home = openHome()
        app.waitUntil { CacheStrategy(BioAgeUseCase.CACHE_KEY).getCached<Any>() != null }
        val loaded = System.currentTimeMillis() + 300
        app.waitUntil { System.currentTimeMillis() > loaded }
        assertEquals("", message(cardio.get().window.decorView))
        assertEquals("", message(overview(home)))

        // 80 bpm: a cardio and bio age of 50, which the assistant tells again
        enterRestingHeartRate(cardio.get(), work, "80")
        app.waitUntil { message(cardio.get().window.decorView)?.startsWith("Your cardio age is 50,") == true }
        app.waitUntil { message(overview(home))?.startsWith("Your bio age is 50,") == true }
        cardio.pause().stop().destroy()
        home.pause().stop().destroy()
    }
}
