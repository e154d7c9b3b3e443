/*
 * Each test starts in the @Before step from a workout of running and push-ups posted an hour
 * before now. The workout is found on the dashboard's latest-activity widget, opened as
 * WorkoutDetailsActivity and kept in the details field. The main test saves it as a template
 * through an AlertDialog, repeats it into the tracking screen and deletes it from the menu,
 * checking the server's store after each step. The other tests cover a refused template name and a
 * details intent for a workout id the device does not hold. Assertions read the same WorkoutsData
 * store the POST wrote to.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.workouts.WorkoutsData
import com.tortevo.standin.workouts.WorkoutsEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

/**
 * A workout of two exercises opened from the dashboard's latest activity: its details show the totals of the
 * calories the server computed and of the time; it is saved as a template on the server (the details unchanged),
 * repeated (tracked again), and deleted from the server.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsTest {

    private val app = SignedInApp().features(
        """{"id": "latestActivity", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Latest activity", "widget": {"type": "latestActivity", "preferences": {}}}}""")
    /**
     * One store object is shared by the setup's POST and every assertion on templates and
     * workouts.
     */
    private val data = app.server.store(WorkoutsData::class.java)
    private lateinit var details: Activity

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Before
    fun openTheWorkoutFromTheDashboard() {
        val uuid = app.member.uuid
        val reply = WorkoutsEndpoints(data).handle(
            "POST", "/workouts/api/v1.0/exercisers/$uuid/workouts", emptyMap(),
            """{"completedAt": "${Instant.now().minusSeconds(3600)}", "timezone": "UTC", "exercises": [
                {"libraryCode": "tortevo", "exerciseCode": "running", "attributes": {"duration": {"value": 1800}}},
                {"libraryCode": "tortevo", "exerciseCode": "push_up", "attributes": {"reps": {"value": 20}}}]}""",
            uuid)
        assertEquals(200, reply!!.status)
        val dashboard = StartHarness.open(StartHarness.launch())
        // The widget names a workout by its time of day, which depends on when the test runs
        // because completedAt is an hour before now. Any of the four names is accepted, and the
        // first one shown is tapped.
        val names = listOf("Night workout", "Morning workout", "Afternoon workout", "Evening workout")
        StartHarness.waitUntil { texts(dashboard).any { it in names } }

        StartHarness.tapText(dashboard.window.decorView, texts(dashboard).first { it in names })

        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(WorkoutDetailsActivity::class.java.name, intent.component!!.className)
        details = StartHarness.open(intent)
        // 373 kcal is the two exercises' calories together (368 + 5), so seeing it means the
        // computed values have loaded.
        StartHarness.waitUntil { texts(details).contains("373 kcal") }
    }

    @Test
    fun theWorkoutShowsItsExercisesAndIsSavedAsTemplateAndDeleted() {
        // running: 9.8 MET x 75 kg x 0.5 h = 368 kcal; push-ups: 3.8 x 75 x 60 s = 5 kcal; 30 min of running
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("373 kcal", "30:00")))

        StartHarness.tapText(details.window.decorView, "Save as template")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // editTextIn finds the first EditText under the dialog's decor view; the !! fails the test
        // if the dialog has none.
        editTextIn(dialog.window!!.decorView)!!.setText("Run and push")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Saving completes asynchronously, so the test waits until the store holds a template for
        // the member before reading its single entry.
        StartHarness.waitUntil { data.templatesOf(app.member.uuid).isNotEmpty() }
        val template = data.templatesOf(app.member.uuid).values.single()
        assertEquals("Run and push", template.path("label").asText())
        assertEquals(2, template.path("plannedExercises").size())
        // the template kept on the device is no part of the workout: the details keep its calories (not twice)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // Had the saved template's exercises been added to the workout, the total would read 746
        // kcal rather than 373.
        assertTrue(texts(details).toString(), texts(details).contains("373 kcal"))

        StartHarness.tapText(details.window.decorView, "Repeat workout")
        val repeat = shadowOf(details).nextStartedActivity
        assertEquals(AdvancedWorkoutsTrackActivity::class.java.name, repeat.component!!.className)
        // The repeat intent carries the exercises in workout order, labelled "Running" and
        // "Push-up" for the codes running and push_up.
        assertEquals(listOf("Running", "Push-up"), repeat.getParcelableExtra<AdvancedWorkoutsTrackActivity.Arguments>(
            AdvancedWorkoutsTrackActivity.EXTRA_ARGS)!!.exercises.map { it.label })

        // clickMenuItem calls the activity's menu handler for the delete item. The test then waits
        // first for the server's workouts to empty and then for the screen to finish itself.
        shadowOf(details).clickMenuItem(R.id.menu_delete_workout)
        StartHarness.waitUntil { data.workoutsOf(app.member.uuid).isEmpty() }
        StartHarness.waitUntil { details.isFinishing }
    }

    @Test
    fun aTemplateNameOfMoreThan40CharactersIsRefused() {
        StartHarness.tapText(details.window.decorView, "Save as template")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // 41 characters is one past the 40-character limit the toast names.
        editTextIn(dialog.window!!.decorView)!!.setText("x".repeat(41))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        StartHarness.waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("A template name has 1 to 40 characters.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // No template reaches the server's store.
        assertTrue(data.templatesOf(app.member.uuid).isEmpty())
    }

    @Test
    fun aWorkoutNotKeptOnTheDeviceOpensWithoutCrashing() {
        // The details screen serves as the context for an intent that asks for a workout id the
        // device does not hold.
        val missing = StartHarness.open(
            WorkoutDetailsActivity.createIntent(details, "no-such-workout", DaytimeWorkoutType.MORNING, true))
        // waitUntil gets a condition that turns true only after one second of wall-clock time.
        // That gives the screen that long to try loading before the isFinishing check.
        val until = System.currentTimeMillis() + 1000
        StartHarness.waitUntil { System.currentTimeMillis() > until }

        assertFalse(missing.isFinishing)
    }

    /**
     * A depth-first search returns the view itself if it is an EditText. For a ViewGroup it
     * returns the first non-null result among its children in order, and for any other leaf it
     * returns null.
     */
    private fun editTextIn(view: android.view.View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editTextIn(group.getChildAt(it)) } }
}
