/*
 * Exercises the workouts screen's history tab against workouts posted straight to the server
 * through WorkoutsEndpoints. The first test logs a two-exercise workout at the present and a yoga
 * workout in the middle of the previous month. It then moves through the weekly and monthly views,
 * the month pager and a swipe-to-delete, reading both the visible texts and the adapter's
 * sectionMap. The second test reaches the history from a finished workout instead. WorkoutsApp
 * supplies the application, the member uuid and the server, and is closed after each test.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.app.Activity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.advanced_workouts.WorkoutsApp.Companion.exercise
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.GroupedWorkout
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.start.ui.StartHarness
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
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** From the app: the workouts screen's history tab shows the week's and the month's workouts; a swipe deletes one. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsHistoryStartTest {

    private val app = WorkoutsApp()

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    private fun logOnServer(completedAt: Instant, vararg exerciseCodes: String) {
        // Every exercise gets an 1800-second duration, and the objects are joined with ", " into
        // one exercises array. So ("running", "push_up") posts a single workout holding two
        // exercises.
        val exercises = exerciseCodes.joinToString { """{"libraryCode": "tortevo", "exerciseCode": "$it", "attributes": {"duration": {"value": 1800}}}""" }
        val reply = WorkoutsEndpoints(app.server).handle("POST", "/workouts/api/v1.0/exercisers/${app.uuid}/workouts", emptyMap(),
            """{"completedAt": "$completedAt", "timezone": "UTC", "exercises": [$exercises]}""", app.uuid)
        assertEquals(200, reply!!.status)
    }

    /**
     * "LLLL" is the stand-alone month name in the default locale, followed by the four-digit year.
     * month(0) is compared with the header the monthly view shows for the current month.
     */
    private fun month(monthsAgo: Long) =
        LocalDate.now().minusMonths(monthsAgo).format(DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault()))

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun theServersWorkoutsShowInTheirWeekAndMonthAndASwipeDeletesOne() {
        logOnServer(Instant.now().minusSeconds(60), "running", "push_up")
        // Noon UTC on the 15th keeps the yoga workout on that date for any offset under twelve
        // hours. That places it in last month and outside the current one.
        logOnServer(LocalDate.now(ZoneOffset.UTC).minusMonths(1).withDayOfMonth(15).atTime(12, 0).toInstant(ZoneOffset.UTC), "yoga")
        val workouts = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "advancedWorkouts"))

        val tabs = StartHarness.views(workouts.window.decorView).filterIsInstance<TabLayout>().single()
        assertEquals("History", tabs.getTabAt(1)!!.text)
        // Tab index 1 is asserted to be "History" before it is clicked.
        tabs.getTabAt(1)!!.view.performClick()
        // the list's rows, read from its days (a month's days start folded)
        fun rows() = (list(workouts).adapter as AdvancedWorkoutsHistoryListAdapter).sectionMap.values.flatten()
        fun yoga() = rows().any { (it as? AdvancedWorkoutsExerciseDatabase)?.label == "Yoga" }
        StartHarness.waitUntil { rows().any { it is GroupedWorkout } }
        // the day: running 368 kcal, push-ups 143 kcal
        assertTrue(texts(workouts).toString(), texts(workouts).contains("511 kcal"))
        assertFalse(yoga())

        StartHarness.tapText(workouts.window.decorView, "Monthly")
        StartHarness.waitUntil { rows().any { it is GroupedWorkout } }
        assertTrue(texts(workouts).toString(), texts(workouts).contains(month(0)))
        // the day starts folded; tapping its header shows the workout's row
        fun workoutRow() = texts(workouts).any { it.startsWith("2 exercises") }
        assertFalse(workoutRow())
        // The day's header shows its calorie total, so tapping "511 kcal" unfolds that day.
        StartHarness.tapText(workouts.window.decorView, "511 kcal")
        StartHarness.waitUntil { workoutRow() }
        StartHarness.tapText(workouts.window.decorView, "Previous")
        StartHarness.waitUntil { yoga() }
        // The filter keeps every shown text equal to last month's name, so exactly one such header
        // must appear.
        assertEquals(listOf(month(1)), texts(workouts).filter { it == month(1) })
        // Last month's rows hold the yoga exercise but no grouped workout.
        assertTrue(rows().none { it is GroupedWorkout })

        // Returns to the current month before switching to the weekly view, where the two-exercise
        // workout shows again as a GroupedWorkout.
        StartHarness.tapText(workouts.window.decorView, "Next")
        StartHarness.tapText(workouts.window.decorView, "Weekly")
        StartHarness.waitUntil { rows().any { it is GroupedWorkout } }
        val adapter = list(workouts).adapter as AdvancedWorkoutsHistoryListAdapter
        // The swipe handler is called on the adapter directly, with the GroupedWorkout's position
        // and START as the direction.
        adapter.onItemSwipe(adapter.items.indexOfFirst { it is GroupedWorkout }, ItemTouchHelper.START)

        StartHarness.waitUntil { app.server.workoutsOf(app.uuid).size == 1 }
        // The one workout left on the server holds only the yoga exercise.
        assertEquals(listOf("yoga"), app.server.workoutsOf(app.uuid).values.single().path("exercises").map { it.path("exerciseCode").asText() })
        StartHarness.waitUntil { rows().none { it is GroupedWorkout } }
        assertTrue(rows().isEmpty())
        assertEquals("Workout deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFinishedWorkoutShowsInTheHistoryItOpens() {
        val finish = StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(
            app.app, listOf(exercise("push_up", "Push-up", "reps", "40")), null, false, System.currentTimeMillis()))
        finish.findViewById<android.view.View>(R.id.finish_button).performClick()
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity call below
        // still receives it.
        app.waitUntil { shadowOf(finish).peekNextStartedActivity() != null }

        val history = StartHarness.open(shadowOf(finish).nextStartedActivity)

        StartHarness.waitUntil { texts(history).contains("Push-up") }
        assertTrue(texts(history).contains("Weekly"))
    }
}
