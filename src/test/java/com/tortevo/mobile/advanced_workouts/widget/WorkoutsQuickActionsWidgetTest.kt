package com.tortevo.mobile.advanced_workouts.widget

import android.app.Activity
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.start.ui.SignedInApp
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
 * The dashboard's workouts "quick actions" widget: without a "quickActions" feature it offers the default actions;
 * with one, the feature's actions in their order, leaving out "manual"; an action opens the workouts.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutsQuickActionsWidgetTest {

    private val widget = """{"id": "quickActionsWidget", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2,
        "span": 2, "preferences": {"title": "Quick actions", "widget": {"type": "quickActions", "preferences": {}}}}"""

    private var app: SignedInApp? = null

    @After
    fun tearDown() {
        app?.close()
    }

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theDefaultActionsShowAndOneOpensTheWorkouts() {
        app = SignedInApp().features(widget)
        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Treadmill") }
        assertTrue(texts(dashboard).toString(), texts(dashboard).containsAll(listOf("Take X-Capture", "Cycling", "Treadmill")))

        StartHarness.tapText(dashboard.window.decorView, "Treadmill")
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFeaturesActionsShowInTheirOrderWithoutManual() {
        app = SignedInApp().features(widget,
            """{"id": "quickActions", "type": "quickActions", "group": "none", "order": 0, "span": 2, "preferences": {
                "localization": {"name": {"en": "Start now"}},
                "items": [
                  {"name": {"en": "Rowing"}, "type": "exercise", "order": 2, "deeplink": "tortevo:rowing"},
                  {"name": {"en": "Log by hand"}, "type": "manual", "order": 0},
                  {"name": {"en": "Photo"}, "type": "xcapture", "order": 1}]}}""")
        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Rowing") }
        val texts = texts(dashboard)
        assertTrue(texts.toString(), texts.indexOf("Start now") < texts.indexOf("Photo") && texts.indexOf("Photo") < texts.indexOf("Rowing"))
        assertFalse(texts.toString(), texts.contains("Log by hand") || texts.contains("Cycling"))
    }
}
