/*
 * Seeds workouts straight into the server store through WorkoutsEndpoints, then opens the activity
 * home the "activity" feature points to and reads its visible texts. One workout is 2 days old and
 * one is 20, so only the first falls inside the two-week window. Tapping History must start the
 * tabbed workouts screen with its history extra.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.app.Activity
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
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
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The latest workouts under the activity level, in the activity home the "activity" feature opens: the member's
 * workouts of the last two weeks from the server (an older one stays out); "History" opens the workouts' history.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLevelsWorkoutsHistoryTest {

    /**
     * Turns on only the activity feature for this signed-in member.
     */
    private val app = SignedInApp().features(
        """{"id": "activity", "type": "activity", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    /**
     * Posts a workout as the client would: completed daysAgo days back in UTC, with one exercise
     * of 1800 seconds.
     */
    private fun logWorkout(daysAgo: Long, exerciseCode: String) {
        val uuid = app.member.uuid
        val reply = WorkoutsEndpoints(app.server.store(WorkoutsData::class.java)).handle(
            "POST", "/workouts/api/v1.0/exercisers/$uuid/workouts", emptyMap(),
            """{"completedAt": "${Instant.now().minus(daysAgo, ChronoUnit.DAYS)}", "timezone": "UTC",
                "exercises": [{"libraryCode": "tortevo", "exerciseCode": "$exerciseCode", "attributes": {"duration": {"value": 1800}}}]}""",
            uuid)
        // A null reply fails the test through !!; any status but 200 fails the assertion.
        assertEquals(200, reply!!.status)
    }

    @Test
    fun theLastTwoWeeksWorkoutsShowUnderTheLevelAndHistoryOpensTheHistory() {
        // Within two weeks, so it must show.
        logWorkout(2, "running")
        // Older than two weeks, so it must stay out.
        logWorkout(20, "yoga")
        // Marks onboarding as seen, so the home opens straight to the level and its workouts.
        ModularizedPreferenceUtils.getUserSpecificPreferences(app.app, app.member.uuid).edit()
            .putBoolean("PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", true).commit()
        val home = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "activity"))

        // The workouts load asynchronously; their texts appear once the server answers.
        StartHarness.waitUntil { texts(home).contains("Running") }
        // 30 minutes of running shows as 368 kcal and 36 activity points.
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Running", "368 kcal", "36 activity points")))
        assertFalse(texts(home).toString(), texts(home).contains("Yoga"))

        StartHarness.tapText(home.window.decorView, "History")
        // History starts the tabbed workouts screen rather than changing the home.
        val history = shadowOf(home).nextStartedActivity
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, history.component!!.className)
        assertTrue(history.getBooleanExtra(AdvancedWorkoutsTabbedActivity.EXTRA_HISTORY, false))
    }
}
