/*
 * Checks the tooltip that the strength test list starts over its first row with a progress arrow.
 * The list loads two answers from the server, and the check runs for both orders in which they can
 * finish. A server filter holds one load until the other has shown on screen, then releases it.
 * The test then opens the tooltip intent that the list started and compares its guideline with the
 * row's place and size. It closes the tooltip with a tap and opens a screen again to see that no
 * second tooltip starts.
 */
package com.tortevo.mobile.tooltip

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.Filter
import com.sun.net.httpserver.HttpExchange
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.muscle_health.AnalysisMuscleHealthActivity
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The strength test list's first row with a progress arrow opens the tooltip over it, once; over the row where
 * it stands whichever of the screen's two loads (imbalances, test list) ends first.
 */
@RunWith(RobolectricTestRunner::class)
class TrackProgressTooltipTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    /**
     * Takes the recycler's children as laid out, not the adapter's items, so only rows on screen
     * count.
     */
    private fun rows(screen: Activity): List<View> = screen.findViewById<RecyclerView>(R.id.recyclerView)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The server answers the calls on [prefix] whose path ends with [held] only once [release] is counted down. */
    private fun hold(prefix: String, held: String, release: CountDownLatch) {
        // Registers a context on prefix that answers 404 with no body. Its filter blocks any
        // request whose path ends with held until release is counted down, then passes it on down
        // the chain.
        app.signedIn.server.http().createContext(prefix) { it.sendResponseHeaders(404, -1) }.filters.add(object : Filter() {
            override fun doFilter(exchange: HttpExchange, chain: Filter.Chain) {
                // await gives up after 30 seconds, so a latch that is never counted down delays
                // the request rather than blocking the server thread without end.
                if (exchange.requestURI.path.endsWith(held)) release.await(30, TimeUnit.SECONDS)
                chain.doFilter(exchange)
            }

            override fun description() = "holds $held"
        })
    }

    @Test
    fun theFirstRowWithProgressGetsTheTooltipOnceAndATapClosesIt() =
        tooltipOverItsRow("/analysis/", "muscleimbalances") { it.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 }

    @Test
    fun theTooltipLiesOverItsRowWhenTheImbalancesComeFirst() =
        tooltipOverItsRow("/measurements/", "strength/latest") { it.findViewById<View>(R.id.imbalance_empty).isShown }

    /** The screen's load of [held] ends after the other one has [loaded]. */
    private fun tooltipOverItsRow(prefix: String, held: String, loaded: (Activity) -> Boolean) {
        // Two tests of one exercise, 70 then 80, give the row a change since the previous test,
        // and so a progress arrow.
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 70.0, "UTC")
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 80.0, "UTC")
        // A latch of one: the single countDown below releases the held request.
        val release = CountDownLatch(1)
        hold(prefix, held, release)
        val muscles = StartHarness.open(AnalysisMusclesActivity.createIntent(app.signedIn.app))
        // The muscles screen's button starts the strength test list, which is built from the
        // recorded intent.
        muscles.findViewById<View>(R.id.button).performClick()
        val list = StartHarness.open(shadowOf(muscles).nextStartedActivity)
        // The held load is released only after the other one shows on screen, and this fixes the
        // order that each test is named for.
        app.waitUntil { loaded(list) }
        release.countDown()
        // both loads on screen (one exercise's tests: no imbalances, the note says so)
        app.waitUntil { shadowOf(list).peekNextStartedActivity() != null && list.findViewById<View>(R.id.imbalance_empty).isShown }

        // The tooltip is expected over the list's child at index 1, the first row with a progress
        // arrow in this list.
        val row = rows(list)[1]
        // Window coordinates are the frame the guideline is compared in. For example, a row at (0,
        // 300) sized 1080 × 200 must give margins 0 and 300 and a guideline of 1080 × 200.
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        // This takes the intent that the list started once both loads had ended; it must name the
        // tooltip screen.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(TooltipActivity::class.java.name, intent.component?.className)
        val tooltip = StartHarness.open(intent)
        assertEquals("The arrow shows whether your strength went up or down since your previous test.",
            tooltip.findViewById<TextView>(com.tortevo.mobile.base.R.id.tooltip_text).text.toString())
        val guide = tooltip.findViewById<View>(com.tortevo.mobile.base.R.id.guideline).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(listOf(at[0], at[1], row.width, row.height), listOf(guide.leftMargin, guide.topMargin, guide.width, guide.height))

        // A tap on the highlighted zone closes the tooltip with RESULT_OK.
        tooltip.findViewById<View>(com.tortevo.mobile.base.R.id.highlight_zone).performClick()
        assertTrue(tooltip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(tooltip).resultCode)

        // Opening the muscle health screen afterwards must start no tooltip once both rows are
        // there, so the tooltip shows only once.
        val again = StartHarness.open(AnalysisMuscleHealthActivity.createIntent(app.signedIn.app, false))
        app.waitUntil { rows(again).size == 2 }
        // Idling the main looper runs every posted task first, so a tooltip start queued after
        // layout would already be recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(again).nextStartedActivity)
    }
}
