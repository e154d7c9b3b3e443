/*
 * Drives the real dashboard with only the latest-activity widget configured, for a signed-in
 * member on the server that the app object starts. One test posts a workout straight to the
 * server's workouts endpoint, launches the dashboard, then checks the row and the See all
 * navigation. The other saves a workout through the finish screen and waits for the submit worker
 * to be queued. It checks the row before that worker runs, then runs it and checks a freshly
 * launched dashboard. Each test gets its own `app`, built with the test instance and closed after
 * the test.
 */
package com.tortevo.mobile.advanced_workouts.widget

import android.app.Activity
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.finish.usecase.SubmitWorkoutWorker
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.workouts.WorkoutsData
import com.tortevo.standin.workouts.WorkoutsEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * The dashboard's "latest activity" widget in the running app: the member's heart-rate workout on the server shows
 * with its values on the day it was done; "See all" opens the workouts' history; a workout the member saves shows on their
 * return, and once sent.
 */
@RunWith(RobolectricTestRunner::class)
class LatestWorkoutsWidgetTest {

    /**
     * Kept next to `app` because the second test needs its worker helpers: enqueued, run and
     * waitUntil.
     */
    private val workouts = WorkoutsApp()
    /**
     * JUnit builds a new instance for each test method, so each test gets its own signed-in member
     * and server carrying this one widget.
     */
    private val app = workouts.signedIn.features(
        """{"id": "latestActivity", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Latest activity", "widget": {"type": "latestActivity", "preferences": {}}}}""")

    /**
     * Runs even when a test fails, so the signed-in app is always closed.
     */
    @After
    fun tearDown() = app.close()

    /**
     * Re-reads the visible texts on every call, so polling loops see updates as they happen.
     */
    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun aWorkoutLoggedOnTheServerShowsAndSeeAllOpensTheHistory() {
        val uuid = app.member.uuid
        // Three days in seconds is 3 × 24 × 3600 = 259,200. That makes the date differ from today
        // while staying inside the two weeks of the empty-state text.
        val threeDaysAgo = Instant.now().minusSeconds(3 * 24 * 3600)
        // Calls the endpoint handler directly, with the member's uuid as the caller, so the
        // workout exists before the app starts.
        val reply = WorkoutsEndpoints(app.server.store(WorkoutsData::class.java)).handle(
            "POST", "/workouts/api/v1.0/exercisers/$uuid/workouts", emptyMap(),
            """{"completedAt": "$threeDaysAgo", "timezone": "UTC",
                "exercises": [{"libraryCode": "tortevo", "exerciseCode": "running", "attributes": {
                    "duration": {"type": "simple", "unit": "sec", "value": "1800"},
                    "average_heart_rate": {"type": "simple", "unit": "bpm", "value": "142"}}}]}""",
            uuid)
        // A null reply throws here, and a non-200 one fails here, rather than letting every later
        // wait time out.
        assertEquals(200, reply!!.status)

        val dashboard = StartHarness.open(StartHarness.launch())

        // The widget loads asynchronously, so waiting first keeps the assertion from racing the
        // load.
        StartHarness.waitUntil { texts(dashboard).contains("Running") }
        assertTrue(texts(dashboard).toString(), texts(dashboard).contains("Running"))
        // the row carries the day the workout was done, not the day it was posted
        val day = java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US).withZone(java.time.ZoneOffset.UTC).format(threeDaysAgo)
        assertTrue(texts(dashboard).toString(), texts(dashboard).any { it.contains(day) })
        // a heart-rate monitor's values: the duration once, the average heart rate in its unit
        assertTrue(texts(dashboard).toString(), texts(dashboard).contains("30 min · 142 bpm · 368 kcal"))

        // Under Robolectric the click only records an intent. nextStartedActivity then takes it
        // off the shadow's queue, so it can be read only once.
        val seeAll = dashboard.window.decorView.findViewById<android.view.View>(com.tortevo.mobile.advanced_workouts.R.id.latest_workouts_see_all)
        seeAll.performClick()
        val history = shadowOf(dashboard).nextStartedActivity
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, history.component!!.className)
        // The extra defaults to false here, so the assertion fails if the history flag is missing.
        assertTrue(history.getBooleanExtra(AdvancedWorkoutsTabbedActivity.EXTRA_HISTORY, false))
    }

    @Test
    fun aWorkoutSavedFromTheDashboardShowsInTheWidget() {
        // Uses a controller rather than StartHarness.open so this same dashboard can later be
        // paused, stopped, restarted and resumed.
        val controller = Robolectric.buildActivity(Dashboard3Activity::class.java, StartHarness.launch()).setup()
        val dashboard = controller.get()
        // With no workouts on the server, the empty-state text shows. Waiting for it proves the
        // first load finished before tracking starts.
        StartHarness.waitUntil { texts(dashboard).contains("No workouts in the last two weeks.") }
        dashboard.findViewById<android.view.View>(com.tortevo.mobile.advanced_workouts.R.id.latest_workouts_track).performClick()
        assertEquals(AdvancedWorkoutsTrackActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        // Pausing and stopping mimics leaving the dashboard; the track screen itself is never
        // opened.
        controller.pause().stop()

        // Opens the finish screen directly with one running exercise whose duration_min is 30.
        val finish = StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(
            app.app, listOf(WorkoutsApp.exercise("running", "Running", "duration_min", "30")), null, false, System.currentTimeMillis()))
        val calories = finish.findViewById<android.widget.TextView>(com.tortevo.mobile.advanced_workouts.R.id.calories)
        // Waiting for the computed calories makes sure the screen has finished loading before the
        // button is pressed.
        StartHarness.waitUntil { calories.text.toString() == "368 kcal" }
        finish.findViewById<android.view.View>(com.tortevo.mobile.advanced_workouts.R.id.finish_button).performClick()
        // Saving queues SubmitWorkoutWorker. The test waits only for the queued job, so the
        // dashboard can be checked before anything is sent.
        workouts.waitUntil { workouts.enqueued(SubmitWorkoutWorker::class.java).isNotEmpty() }

        // back on the dashboard, and on a dashboard opened again once the workout is sent
        controller.restart().resume()
        // The worker has not run yet, so this row must come from what the device kept locally.
        StartHarness.waitUntil { texts(dashboard).contains("Running") }
        controller.pause()
        // single() also asserts that exactly one submit job was queued; running it sends the
        // workout.
        workouts.run(workouts.enqueued(SubmitWorkoutWorker::class.java).single(), SubmitWorkoutWorker::class.java)
        // A newly launched dashboard must still show the row once the workout has been sent.
        val reopened = StartHarness.open(StartHarness.launch())
        StartHarness.waitUntil { texts(reopened).contains("Running") }
    }
}
