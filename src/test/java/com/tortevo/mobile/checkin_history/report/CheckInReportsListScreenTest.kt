/*
 * Tests CheckInReportsListActivity against recurring reports stored directly in the server's
 * CheckinData. One test reads the rows, swipes one away, checks that the server drops it, then
 * taps "New report". The other opens the list with no reports and expects it to open the report
 * screen by itself. startedReport unwraps the started intent, because the list goes through
 * ShadowActivityResult's wrapper activity. texts flattens a row into its non-empty TextView texts.
 */
package com.tortevo.mobile.checkin_history.report

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.report.create.CheckInReportActivity
import com.tortevo.mobile.checkin_history.report.list.CheckInReportsListActivity
import com.tortevo.mobile.chekin.CheckinStart
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.checkin.CheckinData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recurring reports the server keeps for the member, listed, deleted by a swipe, another added by a tap;
 * none leads to a new one.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInReportsListScreenTest {

    private val start = CheckinStart()

    @After
    fun tearDown() = start.close()

    /**
     * Stores a recurring report for the member on the server without going through the app.
     */
    private fun addRecurring(interval: String, email: String) {
        start.data.requestReport(start.member.uuid,
            CheckinData.ReportRequest("2026-11-01T00:00:00", "2026-11-30T23:59:59", email, true, interval))
    }

    @Test
    fun theRecurringReportsShowAndASwipeDeletesOneOnTheServer() {
        addRecurring("WEEK", "maria@example.com")
        addRecurring("YEAR", "coach@example.com")
        val activity = start.open<CheckInReportsListActivity>(CheckInReportsListActivity.createIntent(start.app))
        val list = activity.findViewById<RecyclerView>(R.id.reports_list)
        // Two reports give three items. The reports sit at positions 1 and 2, so position 0 is
        // another row.
        start.waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals("Recurring reports", activity.title.toString())
        // Measuring and laying out the list binds its rows; without this,
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val rows = (1..2).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            texts(row)
        }
        assertEquals(listOf(listOf("Weekly report", "maria@example.com"), listOf("Yearly report", "coach@example.com")), rows)

        (list.adapter as SwipeDragItemTouchHelperAdapter).onItemSwipe(1, ItemTouchHelper.START)
        start.waitUntil { start.data.recurringReports(start.member.uuid).size == 1 }

        // Swiping position 1 removed the weekly report and left the yearly one.
        assertEquals(listOf("YEAR"), start.data.recurringReports(start.member.uuid).map { it.reportingInterval })
        // The adapter drops the row as well, going from three items to two.
        assertEquals(2, list.adapter!!.itemCount)

        // with reports listed, a new one is a tap away
        StartHarness.tapText(activity.window.decorView, "New report")
        assertEquals(CheckInReportActivity::class.java.name, startedReport().component!!.className)
    }

    @Test
    fun withoutRecurringReportsTheListOpensANewReport() {
        // With no reports, the list starts the report screen on its own.
        start.open<CheckInReportsListActivity>(CheckInReportsListActivity.createIntent(start.app))

        assertEquals(CheckInReportActivity::class.java.name, startedReport().component!!.className)
    }

    /** The list starts the report screen for a result through the app's ShadowActivityResult: the screen it starts. */
    private fun startedReport(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next the
        // first time it appears.
        start.waitUntil { shadowOf(start.app).nextStartedActivity?.also { next = it } != null }
        // The started screen is the wrapper; the report screen's intent travels in its
        // "shadow_target" extra.
        assertEquals(ShadowActivityResult.ShadowActivity::class.java.name, next!!.component!!.className)
        return next!!.getParcelableExtra("shadow_target")!!
    }

    /**
     * Collects texts depth-first in child order and drops empty ones.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotEmpty() }
}
