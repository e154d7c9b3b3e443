/*
 * Shows the check-in history tile on the dashboard of a SignedInApp given a checkInHistory feature
 * with a count widget, then checks the count and the tap. widget searches every fragment, nested
 * ones included, for a CheckInHistoryDashboardWidget. count reads its number, or returns null
 * while the tile isn't there.
 */
package com.tortevo.mobile.checkin_history.widget

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.tab.CheckInHistoryTabbedActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.checkin.CheckinData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** The dashboard's check-in history tile counts the check-ins the server holds; a tap opens the history. */
@RunWith(RobolectricTestRunner::class)
class CheckInHistoryWidgetTest {

    private val signedIn = SignedInApp().features(
        """{"id": "checkInHistory", "type": "checkInHistory", "group": "DashboardTab1", "order": 5, "span": 2,
           "preferences": {"title": "Check-ins", "widget": {"type": "count", "preferences": {}}}}""")

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theTileCountsTheServersCheckInsAndOpensTheHistory() {
        val data = signedIn.server.store(CheckinData::class.java)
        // Three check-ins, the oldest 40 days back; the tile must count all three.
        listOf(40L, 20L, 2L).forEach {
            data.addCheckIn(signedIn.member.uuid,
                CheckinData.CheckIn(LocalDateTime.now().minusDays(it), "UTC", "Downtown Club", "Main St 1"))
        }
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        // Waits until the tile shows 3.
        signedIn.waitUntil { count(dashboard) == "3" }

        widget(dashboard)!!.requireView().performClick()

        // The tap starts CheckInHistoryTabbedActivity.
        assertEquals(CheckInHistoryTabbedActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    private fun count(activity: FragmentActivity): String? =
        widget(activity)?.view?.findViewById<TextView>(R.id.checkin_history_widget_count)?.text?.toString()

    private fun widget(activity: FragmentActivity): CheckInHistoryDashboardWidget? =
        fragments(activity.supportFragmentManager).filterIsInstance<CheckInHistoryDashboardWidget>().firstOrNull()

    /**
     * Visits each fragment and then its child fragments, depth-first.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
