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
 * The dashboard's workouts "templates" widget in the running app: the brand's templates the server keeps show with
 * their exercises' count (the member's own templates don't); a template opens the workouts.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutsTemplatesWidgetTest {

    private val app = SignedInApp().features(
        """{"id": "templates", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "Templates", "widget": {"type": "templates", "preferences": {}}}}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theBrandsTemplatesShowAndATemplateOpensTheWorkouts() {
        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Full body") }
        assertTrue(texts(dashboard).toString(), texts(dashboard).containsAll(listOf("Full body", "3 exercises", "Cardio", "1 exercise")))

        StartHarness.tapText(dashboard.window.decorView, "Full body")
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutBrandTemplatesTheWidgetShowsNone() {
        com.tortevo.standin.workouts.WorkoutsData::class.java.let { app.server.store(it).brandTemplates.clear() }

        val dashboard = StartHarness.open(StartHarness.launch())

        StartHarness.waitUntil { texts(dashboard).contains("Templates") }
        assertFalse(texts(dashboard).toString(), texts(dashboard).contains("Full body"))
    }
}
