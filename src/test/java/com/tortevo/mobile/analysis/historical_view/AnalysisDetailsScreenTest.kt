/*
 * Walks from the metabolic, cardio and muscles screens to the historical details screen and reads
 * the graphs inside AnalysisHistoricalTabFragment. Each screen's button starts the next activity;
 * the test takes it from the shadow's nextStartedActivity and opens it through StartHarness. tab
 * finds the one tab fragment, and graph finds a child fragment by a tag made of MONTHLY_TAG or
 * YEARLY_TAG plus an index. Chart points have x as the zero-based month or day and y as the value.
 * The back pointer moves the period one step earlier; data load asynchronously, so the tests poll
 * for labels and points.
 */
package com.tortevo.mobile.analysis.historical_view

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.CandleEntry
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.tab_fragment.AnalysisHistoricalTabFragment
import com.tortevo.mobile.analysis.cardio.AnalysisCardioActivity
import com.tortevo.mobile.analysis.metabolic.AnalysisMetabolicActivity
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesActivity
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.analysis.StoredMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The metabolic and cardio screens open the historical graphs: the yearly weight graph shows this year's value
 * and previous shows last year's; a month has a point per day and blood pressure is a candle chart; the strength graph of
 * a month before the exercise's first test has no points.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisDetailsScreenTest {

    /**
     * A fresh app for each test, closed in tearDown.
     */
    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theYearlyWeightGraphShowsTheYearsValuesAndPreviousShowsLastYears() {
        // June 15 of last year, which is month index 5 on a yearly graph.
        val lastYear = LocalDate.now().minusYears(1).withMonth(6).withDayOfMonth(15)
        // Added straight to the stored measurements under WEIGHT_KG with last year's UTC instant,
        // so it falls into the previous year.
        app.data.measurements.add(StoredMeasurement(app.uuid, "body-measurements",
            lastYear.atStartOfDay(ZoneOffset.UTC).toInstant(), "UTC", "manual", "Manual entry", mapOf("WEIGHT_KG" to 90.0)))
        // This year's weight of 84, expected as the only point of the current year's graph.
        app.data.addValue(app.uuid, "body-measurements", mapOf("weight" to 84.0, "height" to 180.0))

        app.openDashboard()
        val metabolic = StartHarness.open(AnalysisMetabolicActivity.createIntent(app.signedIn.app))
        metabolic.findViewById<android.view.View>(R.id.button).performClick()
        val details = StartHarness.open(shadowOf(metabolic).nextStartedActivity) as FragmentActivity
        // Tab index 1 is the one whose graphs carry YEARLY_TAG, as weightValues reads them.
        details.findViewById<TabLayout>(R.id.analysis_details_tabs).getTabAt(1)!!.select()

        // The current month's zero-based index: in March, for example, the single point is 2 to
        // 84.
        app.waitUntil { weightValues(details) == listOf(LocalDate.now().monthValue - 1 to 84f) }
        // The yearly period label is the year alone.
        app.waitUntil { tab(details).view?.findViewById<TextView>(R.id.history_date)?.text == "${LocalDate.now().year}" }

        tab(details).view!!.findViewById<android.view.View>(R.id.history_back_pointer).performClick()
        // One step back, the label shows last year and the only point is month index 5 with 90.
        app.waitUntil { tab(details).view?.findViewById<TextView>(R.id.history_date)?.text == "${lastYear.year}" }
        app.waitUntil { weightValues(details) == listOf(5 to 90f) }
    }

    @Test
    fun theYearlyTabStaysSelectedWhenTheScreenIsRecreated() {
        app.data.addValue(app.uuid, "body-measurements", mapOf("weight" to 84.0, "height" to 180.0))
        app.openDashboard()
        val metabolic = StartHarness.open(AnalysisMetabolicActivity.createIntent(app.signedIn.app))
        metabolic.findViewById<android.view.View>(R.id.button).performClick()
        // Built with a Robolectric controller instead of StartHarness, so the test can recreate
        // the activity and tear it down itself.
        val screen = Robolectric.buildActivity(AnalysisDetailsActivity::class.java, shadowOf(metabolic).nextStartedActivity).setup()
        screen.get().findViewById<TabLayout>(R.id.analysis_details_tabs).getTabAt(1)!!.select()

        // recreate destroys the activity and builds a new one, so the selection must survive that
        // to stay at index 1.
        screen.recreate()

        assertEquals(1, screen.get().findViewById<TabLayout>(R.id.analysis_details_tabs).selectedTabPosition)
        // The controller's activity is paused, stopped and destroyed by hand.
        screen.pause().stop().destroy()
    }

    @Test
    fun theMonthlyCardioGraphsHaveADayEachAndBloodPressureIsACandleChart() {
        // One cardio value with heart rate and both blood-pressure readings, stored for today.
        app.data.addValue(app.uuid, "cardio", mapOf("bpm" to 70.0, "systolic" to 120.0, "diastolic" to 80.0))

        app.openDashboard()
        val cardio = StartHarness.open(AnalysisCardioActivity.createInstance(app.signedIn.app))
        cardio.findViewById<android.view.View>(R.id.button).performClick()
        val details = StartHarness.open(shadowOf(cardio).nextStartedActivity) as FragmentActivity
        // Today's zero-based day index: on the 15th, for example, it is 14.
        val today = LocalDate.now().dayOfMonth - 1

        // Waits for the third monthly graph's candle data, which is the last thing the test reads.
        app.waitUntil { graph(details, "${AnalysisHistoricalTabFragment.MONTHLY_TAG}3")?.findViewById<CandleStickChart>(R.id.candle_chart)?.data != null }
        val restingHeartRate = graph(details, "${AnalysisHistoricalTabFragment.MONTHLY_TAG}1")!!.findViewById<LineChart>(R.id.line_chart)
        // The first monthly graph is resting heart rate; its first data set holds only today's
        // point at 70.
        assertEquals(listOf(today to 70f), restingHeartRate.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).let { e -> e.x.toInt() to e.y } } })
        // The second data set holds one entry for each day of the month, from 28 to 31.
        assertEquals(LocalDate.now().lengthOfMonth(), restingHeartRate.data.getDataSetByIndex(1).entryCount)
        // The monthly label is the full English month name followed by the year.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)),
            tab(details).view!!.findViewById<TextView>(R.id.history_date).text.toString())

        val bloodPressure = graph(details, "${AnalysisHistoricalTabFragment.MONTHLY_TAG}3")!!
        // The blood-pressure graph hides its line chart and uses the candle chart instead.
        assertEquals(android.view.View.GONE, bloodPressure.findViewById<LineChart>(R.id.line_chart).visibility)
        // Candle entries are indexed by day, so index today is today's candle.
        val candle = bloodPressure.findViewById<CandleStickChart>(R.id.candle_chart).data.getDataSetByIndex(0).getEntryForIndex(today) as CandleEntry
        // Compared as a set, so the test does not depend on which reading ends up as high or low.
        assertEquals(setOf(120f, 80f), setOf(candle.high, candle.low))
    }

    @Test
    fun theMonthlyStrengthGraphOfAMonthBeforeTheFirstTestHasNoPoints() {
        // One chest-press test with strength 80 for the member.
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 80.0, "UTC")

        app.openDashboard()
        val muscles = StartHarness.open(AnalysisMusclesActivity.createIntent(app.signedIn.app))
        muscles.findViewById<android.view.View>(R.id.button).performClick()
        val health = StartHarness.open(shadowOf(muscles).nextStartedActivity)
        // The exercise list fills asynchronously, so the test waits for the row before tapping it.
        app.waitUntil { StartHarness.visibleTexts(health.window.decorView).contains("Chest press") }
        StartHarness.tapText(health.window.decorView, "Chest press")
        val details = StartHarness.open(shadowOf(health).nextStartedActivity) as FragmentActivity
        val strength = { graph(details, "${AnalysisHistoricalTabFragment.MONTHLY_TAG}1")?.findViewById<LineChart>(R.id.line_chart)?.data?.getDataSetByIndex(0) }
        // The current month's strength graph holds the one test.
        app.waitUntil { strength()?.entryCount == 1 }

        tab(details).view!!.findViewById<android.view.View>(R.id.history_back_pointer).performClick()
        // A month earlier the graph has no points.
        app.waitUntil { strength()?.entryCount == 0 }
        // the current strength stays the latest test's
        val texts = StartHarness.visibleTexts(graph(details, "${AnalysisHistoricalTabFragment.MONTHLY_TAG}1")!!)
        // With no points, the graph still shows the exercise and the latest strength of 80, next
        // to the empty-period message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Chest press", "80", "No data for this time period")))
    }

    /**
     * Returns null while the child fragment or its view does not exist yet, which the polling
     * lambdas depend on.
     */
    private fun graph(details: FragmentActivity, tag: String) = tab(details).childFragmentManager.findFragmentByTag(tag)?.view

    /**
     * single() fails unless exactly one tab fragment is attached.
     */
    private fun tab(details: FragmentActivity) =
        details.supportFragmentManager.fragments.filterIsInstance<AnalysisHistoricalTabFragment>().single()

    /** The yearly weight graph's points: month index to value. */
    private fun weightValues(details: FragmentActivity): List<Pair<Int, Float>>? {
        // Returns null while the yearly chart is missing, so waitUntil keeps polling.
        val chart = tab(details).childFragmentManager.findFragmentByTag("${AnalysisHistoricalTabFragment.YEARLY_TAG}1")
            ?.view?.findViewById<LineChart>(R.id.line_chart) ?: return null
        // Likewise null until the chart has data.
        val points = chart.data?.getDataSetByIndex(0) ?: return null
        return (0 until points.entryCount).map { points.getEntryForIndex(it) }.map { it.x.toInt() to it.y }
    }
}
