/*
 * Posts a workout made on another device, with running in miles and push-ups, then sets the
 * member's units to metric. It opens the dashboard's latest-activity card, then the workout's
 * details, then the running row's edit screen. Changing the duration enables save, and saving
 * sends the edited exercise back to the server. The test then reads the stored workout directly
 * from the server's store.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsListAdapter
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.workouts.WorkoutsData
import com.tortevo.standin.workouts.WorkoutsEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Instant

/** From the app: a logged workout's exercise, opened from its details, is edited; the new value reaches the server. */
@RunWith(RobolectricTestRunner::class)
class EditExerciseStartTest {

    /**
     * A latest-activity widget on the dashboard, which lists the member's recent workouts.
     */
    private val app = SignedInApp().features(
        """{"id": "latestActivity", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Latest activity", "widget": {"type": "latestActivity", "preferences": {}}}}""")
    /**
     * The server's workouts store, read after saving.
     */
    private val data = app.server.store(WorkoutsData::class.java)

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    /**
     * EXACTLY specs make the list take the given size, so it can lay out its rows for tapping.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun anEditedValueOfALoggedExerciseIsSavedOnTheServer() {
        val uuid = app.member.uuid
        // One hour ago: 1800 s of running with 5 mi, and 20 push-ups.
        WorkoutsEndpoints(data).handle("POST", "/workouts/api/v1.0/exercisers/$uuid/workouts", emptyMap(),
            """{"completedAt": "${Instant.now().minusSeconds(3600)}", "timezone": "UTC", "exercises": [
                {"libraryCode": "tortevo", "exerciseCode": "running", "attributes": {"duration": {"value": 1800}, "distance": {"unit": "mi", "value": 5}}},
                {"libraryCode": "tortevo", "exerciseCode": "push_up", "attributes": {"reps": {"value": 20}}}]}""", uuid)
        // the brand's units (metric), as the app keeps them once the brand's description is loaded
        com.tortevo.mobile.core.util.PreferenceUtils.setDefaultMeasurementUnit(app.app, com.tortevo.mobile.core.model.metrics.MetricSet.METRIC)
        val dashboard = StartHarness.open(StartHarness.launch())
        // The card names a workout by time of day, which depends on when the test runs, so any of
        // the four is accepted.
        val names = listOf("Night workout", "Morning workout", "Afternoon workout", "Evening workout")
        StartHarness.waitUntil { texts(dashboard).any { it in names } }
        StartHarness.tapText(dashboard.window.decorView, texts(dashboard).first { it in names })
        val details = StartHarness.open(shadowOf(dashboard).nextStartedActivity)
        // The details list is the RecyclerView whose adapter is a WorkoutDetailsListAdapter.
        val list = StartHarness.views(details.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is WorkoutDetailsListAdapter }
        val adapter = list.adapter as WorkoutDetailsListAdapter
        // Rows load asynchronously; waiting for Running means the data is in.
        StartHarness.waitUntil { adapter.items.any { it.label == "Running" } }

        // the list lays out its rows, and the running row is tapped
        list.measure(exactly(1080), exactly(1920))
        // Without this layout pass, the list has no row views for tapText to find.
        list.layout(0, 0, 1080, 1920)
        StartHarness.tapText(list, "Running")
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(AdvancedWorkoutsEditExerciseActivity::class.java.name, intent.component!!.className)
        val edit = StartHarness.open(intent)

        // 5 miles logged (on another device) show in the member's km
        assertTrue(texts(edit).toString(), texts(edit).containsAll(listOf("Running", "368 kcal", "30", "8.05")))
        // Save starts disabled, as nothing has changed yet.
        val save = edit.findViewById<View>(R.id.btn_enabled_save_exercise)
        assertFalse(save.isEnabled)
        // The duration field edits minutes; typing 60 enables save.
        edit.window.decorView.findViewWithTag<EditText>("duration_min").setText("60")
        assertTrue(save.isEnabled)
        save.performClick()

        // Saving finishes the edit screen once the server has answered.
        StartHarness.waitUntil { edit.isFinishing }
        val running = data.workoutsOf(uuid).values.single().path("exercises").first { it.path("exerciseCode").asText() == "running" }
        // 60 minutes is stored as 3600 seconds.
        assertEquals(3600, running.path("attributes").path("duration").path("value").asInt())
        // The distance goes back in the member's km, 8.05, no longer in the mi it was logged in.
        assertEquals("km 8.05", running.path("attributes").path("distance").let { it.path("unit").asText() + " " + it.path("value").asDouble() })
        // The success toast confirms the update.
        assertEquals("Workout updated", ShadowToast.getTextOfLatestToast())
    }
}
