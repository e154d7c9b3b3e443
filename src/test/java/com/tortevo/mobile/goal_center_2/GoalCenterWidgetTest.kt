/*
 * Each test puts the goal center tile on the first dashboard tab, signs in, opens the dashboard
 * until a given text shows, and then reads or taps what the tile shows.
 */
package com.tortevo.mobile.goal_center_2

import com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.goals.GoalsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the program's start: the dashboard's goal center tile ("goalCenter2"). */
@RunWith(RobolectricTestRunner::class)
class GoalCenterWidgetTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    /**
     * Inside app.run, the inner openDashboard(text) resolves to SignedInApp's own method, because
     * the lambda's receiver is searched before this class. Its result is what this function
     * returns.
     */
    private fun openDashboard(text: String) = app.run {
        features("""{"id": "goalCenter2", "type": "goalCenter2", "group": "DashboardTab1", "order": 1, "span": 2,
            "preferences": {"title": "Goals", "widget": {"type": "goalCenterWidget", "preferences": {}}}}""")
        signIn()
        openDashboard(text)
    }

    @Test
    fun theRunningGoalShowsWithWhatWasReachedAndTheDaysLeftAndOpensTheGoalCenter() {
        val dashboard = openDashboard("Train 12 times this month")
        val texts = app.texts(dashboard)
        // Reads the text shown right after the goal's title: the progress, its unit and the days
        // left.
        assertEquals("9 / 12 workouts · 12 days left", texts[texts.indexOf("Train 12 times this month") + 1])

        app.tapText(dashboard, "Train 12 times this month")

        assertEquals(GoalCenterActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutAGoalTheTileOffersToSetOne() {
        app.server.store(GoalsStore::class.java).removeGoal(SignedInApp.MEMBER_EMAIL)
        // The goal is removed on the server before sign-in, so the tile shows its set-a-goal text,
        // which openDashboard waits for.
        openDashboard("Set yourself a goal")
    }
}
