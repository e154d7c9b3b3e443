/*
 * Opens the activity home through the feature intent helper in a SignedInApp configured with one
 * activity feature, and waits for the level tab's texts before asserting. open first stores the
 * level onboarding as already shown in the member's own preferences. texts collects the window's
 * visible texts. The tests cover the first load, a second open after the server adds points, and
 * an open with the server closed.
 */
package com.tortevo.mobile.activity.home

import android.app.Activity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.activity.ActivityArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The activity feature's entry opens the activity home in the running app: its tabs, the activity level the server
 * computes from the member's points this month (300 points: level 2, bronze, 200 points to silver).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityHomeTest {

    private val app = SignedInApp().features(
        """{"id": "activity", "type": "activity", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() {
        // A failure from close is swallowed; one test closes the server before teardown runs.
        runCatching { app.close() }
    }

    private fun open(): Activity {
        ModularizedPreferenceUtils.getUserSpecificPreferences(app.app, app.member.uuid).edit()
            .putBoolean("PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", true).commit()
        return StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "activity"))
    }

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theActivityLevelTabShowsTheLevelTheServerComputesFromThePoints() {
        val home = open()

        StartHarness.waitUntil { texts(home).contains("Goal: 500") }

        assertEquals(ActivityHomeActivity::class.java, home.javaClass)
        val texts = texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "My activity", "Gym ranking", "Bronze", "300", "Goal: 500", "Bronze! Your body already feels the difference."
        )))
    }

    @Test
    fun pointsCollectedSinceTheLastVisitRaiseTheLevel() {
        val first = open()
        StartHarness.waitUntil { texts(first).contains("Goal: 500") }
        // The first screen is finished before points are added, so the second open loads again:
        // 300 + 700 = 1000 points, shown as Gold with a goal of 1400.
        first.finish()
        ActivityArea.store(app.server).addPoints(app.member.uuid, 700)

        val home = open()

        StartHarness.waitUntil { texts(home).contains("Goal: 1400") }
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf(
            "Gold", "1000", "Goal: 1400", "Congratulations, you reached a new level!"
        )))
    }

    @Test
    fun withoutAnAnswerTheLevelShowsTheErrorToRetry() {
        // With the server closed before the screen opens, the level request gets no answer.
        app.server.close()

        val home = open()

        StartHarness.waitUntil { texts(home).contains("Your activity level could not be loaded.") }
        assertTrue(texts(home).toString(), texts(home).contains("Your activity level could not be loaded."))
    }
}
