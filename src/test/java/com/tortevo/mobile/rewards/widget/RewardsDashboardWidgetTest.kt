package com.tortevo.mobile.rewards.widget

import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.standin.rewards.RewardsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the program's start: the dashboard's rewards tile ("rewardsExtended") shows the member's points. */
@RunWith(RobolectricTestRunner::class)
class RewardsDashboardWidgetTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theTileShowsThePointsTheServerKeepsAndOpensTheRewards() {
        app.server.store(RewardsStore::class.java).setPoints(SignedInApp.MEMBER_EMAIL, 730.0)
        // features() replaces any default feature with the same id and reloads the features, so it
        // runs before signIn and openDashboard.
        app.features("""{"id": "rewardsExtended", "type": "rewardsExtended", "group": "DashboardTab1", "order": 4,
            "span": 2, "preferences": {"title": "My rewards", "widget": {"type": "rewardsExtendedWidgetPrimary", "preferences": {}}}}""")
        app.signIn()
        val dashboard = app.openDashboard("My rewards")
        // The stored 730.0 points appear as "730"; waiting for that text means the tile has loaded
        // the server's value.
        app.waitUntil { "730" in app.texts(dashboard) }

        dashboard.findViewById<android.view.View>(R.id.content_card).performClick()

        // nextStartedActivity is the intent the tap started, which Robolectric records rather than
        // opening the screen.
        assertEquals(RewardsTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }
}
