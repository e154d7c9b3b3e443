/*
 * Works the goal center as a member would. It builds the center with Robolectric, waits until the
 * server's running goal shows, clicks the set-goal menu item, opens the wizard from the started
 * intent, picks the calories target and saves. It then reads the member's active and completed
 * goals straight from the server's GoalsStore. Finally it pauses and resumes the center and waits
 * for the new goal to show.
 */
package com.tortevo.mobile.goal_center_2

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterActivity
import com.tortevo.mobile.goal_center_2.ui.wizard.select_target.SelectTargetWizardActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.goals.GoalsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The goal center (opened as the dashboard's goal tile opens it) lists the member's running goal; "Set a goal"
 * opens the wizard, whose picked target becomes the member's goal on the server and then shows in the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class GoalCenterTest {

    private val app = SignedInApp()
    /**
     * A getter, so every read asks the server for the store again.
     */
    private val goals get() = app.server.store(GoalsStore::class.java)

    @After
    fun tearDown() = app.close()

    private fun texts(screen: android.app.Activity) = StartHarness.visibleTexts(screen.window.decorView)

    @Test
    fun aTargetPickedInTheWizardBecomesTheGoalTheTabsShow() {
        val center = Robolectric.buildActivity(GoalCenterActivity::class.java, GoalCenterActivity.createIntent(app.app)).setup()
        // "9 of 12" is the seeded goal's progress. The center must show it before the menu is
        // used.
        app.waitUntil { texts(center.get()).contains("Train 12 times this month: 9 of 12") }

        shadowOf(center.get()).clickMenuItem(GoalCenterActivity.MENU_SET_GOAL)
        val wizard = StartHarness.open(shadowOf(center.get()).nextStartedActivity) as SelectTargetWizardActivity
        wizard.findViewById<View>(R.id.btn_target_calories).performClick()
        shadowOf(wizard).clickMenuItem(SelectTargetWizardActivity.MENU_SAVE)
        // The server is checked for the new goal only once the wizard is finishing.
        app.waitUntil { wizard.isFinishing }

        val saved = goals.activeGoal(SignedInApp.MEMBER_EMAIL).path("goal")
        assertEquals("calories", saved.path("targetType").asText())
        // The calories target is saved with a value of 8000, compared with zero tolerance.
        assertEquals(8000.0, saved.path("targetValue").asDouble(), 0.0)
        // Pausing and resuming stands for coming back from the wizard. The new goal starts with
        // nothing reached.
        center.pause().resume()
        app.waitUntil { texts(center.get()).contains("Calories: 0 of 8000") }
        assertTrue("the unreached goal is not completed", goals.completedGoals(SignedInApp.MEMBER_EMAIL).isEmpty())
    }
}
