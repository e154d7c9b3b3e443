package com.tortevo.mobile.advanced_workouts.widget

import android.app.Activity
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.workouts.WorkoutsData
import com.tortevo.standin.workouts.WorkoutsEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * The dashboard's "latest activity" widget in the running app: the member's workout on the server shows on the day it
 * was done; "See all" opens the workouts.
 */
@RunWith(RobolectricTestRunner::class)
class LatestWorkoutsWidgetTest {

    private val app = SignedInApp().features(
        """{"id": "latestActivity", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Latest activity", "widget": {"type": "latestActivity", "preferences": {}}}}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun aWorkoutLoggedOnTheServerShowsAndSeeAllOpensTheWorkouts() {
        val uuid = app.member.uuid
        val threeDaysAgo = Instant.now().minusSeconds(3 * 24 * 3600)
        val reply = WorkoutsEndpoints(app.server.store(WorkoutsData::class.java)).handle(
            "POST", "/workouts/api/v1.0/exercisers/$uuid/workouts", emptyMap(),
            """{"completedAt": "$threeDaysAgo", "timezone": "UTC",
                "exercises": [{"libraryCode": "tortevo", "exerciseCode": "running", "attributes": {"duration": {"value": 1800}}}]}""",
            uuid)
        assertEquals(200, reply!!.status)

        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Running") }
        assertTrue(texts(dashboard).toString(), texts(dashboard).contains("Running"))
        // the row carries the day the workout was done, not the day it was posted
        val day = java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US).withZone(java.time.ZoneOffset.UTC).format(threeDaysAgo)
        assertTrue(texts(dashboard).toString(), texts(dashboard).any { it.contains(day) })

        val seeAll = dashboard.window.decorView.findViewById<android.view.View>(com.tortevo.mobile.advanced_workouts.R.id.latest_workouts_see_all)
        seeAll.performClick()
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
