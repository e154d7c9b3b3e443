/*
 * Opens the advanced workouts feature through FeatureIntentHelper in a signed-in app configured
 * with it. It checks that the intent starts AdvancedWorkoutsTabbedActivity titled "Workouts".
 */
package com.tortevo.mobile.advanced_workouts.tab

import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The workouts feature's entry opens the workouts screen in the running app, injected by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsStartTest {

    private val app = SignedInApp().features(
        """{"id": "advancedWorkouts", "type": "advancedWorkouts", "group": "DashboardTab1", "order": 50, "span": 2}""")

    @After
    fun tearDown() = app.close()

    @Test
    fun theWorkoutsFeatureOpensTheWorkoutsScreen() {
        val intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "advancedWorkouts")

        val workouts = StartHarness.open(intent)

        assertEquals(AdvancedWorkoutsTabbedActivity::class.java, workouts.javaClass)
        assertEquals("Workouts", workouts.title.toString())
        // The started screen's intent still carries the feature, whose id featureFrom reads back
        // as "advancedWorkouts".
        assertEquals("advancedWorkouts", FeatureIntentHelper.featureFrom(workouts.intent)?.id())
    }
}
