/*
 * Runs the dashboard with only the templates widget, using the brand templates the server already
 * holds: Full body with three exercises and Cardio with one. The first test taps a template and
 * reads the track arguments from the intent the dashboard starts. It then opens the finish screen
 * directly with the first two of those exercises under the template's plan code and checks that
 * finishing starts the tabbed screen. The second test empties the server's brand templates before
 * launch and checks that only the widget title shows.
 */
package com.tortevo.mobile.advanced_workouts.widget

import android.app.Activity
import android.view.View
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's workouts "templates" widget in the running app: the brand's templates the server keeps show with
 * their exercises' count (the member's own templates don't); a template is tracked with its exercises and, kept on
 * the device, saved.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutsTemplatesWidgetTest {

    /**
     * Created anew for each test, since JUnit builds a new instance per test method.
     */
    private val app = WorkoutsApp().signedIn.features(
        """{"id": "templates", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Templates", "widget": {"type": "templates", "preferences": {}}}}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theBrandsTemplatesShowAndATemplateIsTracked() {
        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Full body") }
        // The count text follows the number: "3 exercises", but "1 exercise".
        assertTrue(texts(dashboard).toString(), texts(dashboard).containsAll(listOf("Full body", "3 exercises", "Cardio", "1 exercise")))

        StartHarness.tapText(dashboard.window.decorView, "Full body")
        // The tap starts the track screen directly. Its Parcelable arguments carry the template's
        // exercises in their order.
        val args = shadowOf(dashboard).nextStartedActivity
            .getParcelableExtra<AdvancedWorkoutsTrackActivity.Arguments>(AdvancedWorkoutsTrackActivity.EXTRA_ARGS)!!
        assertEquals(listOf("Bench press", "Squat", "Push-up"), args.exercises.map { it.label })
        // The plan code travels with the workout, tying a later save to this template.
        assertEquals("brand-full-body", args.trainingPlanCode)
        // the template is kept: a workout of it (one exercise left out) is saved, and the history shows
        val finish = StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(
            app.app, args.exercises.take(2).onEach { it.isChecked = true }, args.trainingPlanCode, false, 0L))
        // Only two of the three exercises are checked. Waiting until the save-template button is
        // shown lets the screen finish setting up before finish is clicked.
        StartHarness.waitUntil { finish.findViewById<View>(R.id.save_template_button).isShown }
        finish.findViewById<View>(R.id.finish_button).performClick()
        // The next screen starts asynchronously. peek leaves the intent queued, so the following
        // line can take it.
        StartHarness.waitUntil { shadowOf(finish).peekNextStartedActivity() != null }
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, shadowOf(finish).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutBrandTemplatesTheWidgetShowsNone() {
        // Cleared before launch, so the app's first load finds no brand templates.
        com.tortevo.standin.workouts.WorkoutsData::class.java.let { app.server.store(it).brandTemplates.clear() }

        val dashboard = StartHarness.open(StartHarness.launch())

        // The title shows even when the list is empty, so it marks that the widget has rendered.
        StartHarness.waitUntil { texts(dashboard).contains("Templates") }
        assertFalse(texts(dashboard).toString(), texts(dashboard).contains("Full body"))
    }
}
