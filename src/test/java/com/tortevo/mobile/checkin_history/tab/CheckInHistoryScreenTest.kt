/*
 * Opens the check-in history feature on the CheckinStart app and checks what the monthly tab
 * lists. The first test puts one check-in in the current month and one in the month before, reads
 * the list before and after the previous arrow, and checks the monthly total. The second opens
 * with no check-ins and checks that the general error text is absent. texts lays the list out tall
 * before reading, so all of its rows are bound.
 */
package com.tortevo.mobile.checkin_history.tab

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.chekin.CheckinStart
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.checkin.CheckinData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The monthly tab shows the check-ins the server holds for this month and their total; the previous arrow shows
 * last month's. A member without check-ins sees an empty month.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInHistoryScreenTest {

    private val start = CheckinStart()

    @After
    fun tearDown() = start.close()

    /**
     * Each check-in is on the hour, in UTC, at the same address.
     */
    private fun checkIn(date: LocalDate, hour: Int, club: String) =
        start.data.addCheckIn(start.member.uuid, CheckinData.CheckIn(date.atTime(hour, 0), "UTC", club, "Main St 1"))

    @Test
    fun theMonthShowsItsCheckInsAndPreviousMovesToTheMonthBefore() {
        // The first day of the current month, taken in UTC to match the check-ins' zone.
        val thisMonth = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)
        checkIn(thisMonth, 6, "Downtown Club")
        // The 15th of last month belongs only to the previous period.
        checkIn(thisMonth.minusMonths(1).withDayOfMonth(15), 18, "Riverside Club")
        val activity = start.open<FragmentActivity>(Features.CHECK_IN_HISTORY.getLaunchActivityIntent(start.app))
        // The first BaseFragment2 in the activity is taken as the monthly tab.
        val monthly = activity.supportFragmentManager.fragments.filterIsInstance<BaseFragment2<*, *>>().first()
        val list = monthly.requireView().findViewById<RecyclerView>(R.id.recycler)

        start.waitUntil { texts(list).contains("Downtown Club") }
        assertEquals(false, texts(list).contains("Riverside Club"))
        val totals = StartHarness.visibleTexts(monthly.requireView())
        // The total is the text right after its label: one check-in this month.
        assertEquals("1", totals[totals.indexOf("Total this month") + 1])

        monthly.requireView().findViewById<View>(R.id.previous_period).performClick()
        start.waitUntil { texts(list).contains("Riverside Club") }
        assertEquals(false, texts(list).contains("Downtown Club"))
    }

    @Test
    fun aMemberWithoutCheckInsSeesTheMonthWithoutAnError() {
        val activity = start.open<FragmentActivity>(Features.CHECK_IN_HISTORY.getLaunchActivityIntent(start.app))
        start.waitUntil { "Total this month" in StartHarness.visibleTexts(activity.window.decorView) }
        // After the total shows, the test waits two more seconds so that a late error would be on
        // screen.
        val end = System.currentTimeMillis() + 2000
        start.waitUntil { System.currentTimeMillis() > end }

        assertEquals("Check-in history", activity.title.toString())
        assertEquals(false, StartHarness.visibleTexts(activity.window.decorView).contains(activity.getString(R.string.error_general)))
    }

    private fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // A 4000-pixel-tall layout leaves room for every row.
        list.layout(0, 0, 1080, 4000)
        return StartHarness.visibleTexts(list)
    }
}
