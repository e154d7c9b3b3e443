/*
 * Runs the blood pressure and resting heart rate history log screens against measurements stored
 * in an AnalysisApp. Each test seeds values, opens the log activity through StartHarness with a
 * date window, and waits for the list to become visible. It then reads every row's text through
 * rows. The first row has no log_value view, only a log_unit, so each expected list starts with
 * the unit ("mmHg" or "bpm").
 */
package com.tortevo.mobile.analysis.history_log

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.analysis.StoredMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/** The history log of blood pressure lists the server's values of the period as systolic/diastolic, newest first. */
@RunWith(RobolectricTestRunner::class)
class AnalysisLogScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    /**
     * Each reading is stored at 08:00 UTC on the given day, under "cardio", with the SYSTOLIC and
     * DIASTOLIC keys the log reads.
     */
    private fun pressure(day: LocalDate, systolic: Double, diastolic: Double) = app.data.measurements.add(StoredMeasurement(app.uuid,
        "cardio", day.atTime(8, 0).toInstant(ZoneOffset.UTC), "UTC", "manual", "Manual entry",
        mapOf("SYSTOLIC" to systolic, "DIASTOLIC" to diastolic)))

    /**
     * The window reaches the activity as ISO date strings, for example "2024-01-31" from
     * LocalDate.toString.
     */
    private fun open(type: CardioType, start: LocalDate, end: LocalDate): android.app.Activity = StartHarness.open(
        AnalysisLogActivity.createIntent(app.signedIn.app,
            LogActivityArgs(OverviewPageType.CARDIO, null, type, null, start.toString(), end.toString())))

    private fun rows(screen: android.app.Activity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.log_list)
        // The list is measured 1080 wide with unbounded height and then laid out 10,000 px tall,
        // so every row is bound. Without this pass, findViewHolderForAdapterPosition returns null
        // and the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, 10_000)
        // A row's text comes from log_value, or from log_unit when the row has no log_value view,
        // as in the unit row at position 0.
        return (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            (row.findViewById<TextView>(R.id.log_value) ?: row.findViewById(R.id.log_unit)).text.toString()
        }
    }

    @Test
    fun theBloodPressureLogListsThePeriodsValuesNewestFirst() {
        val today = LocalDate.now(ZoneOffset.UTC)
        pressure(today.minusDays(9), 135.0, 88.0)
        pressure(today.minusDays(3), 128.0, 84.0)
        // This value is 40 days old, outside the 30-day window opened below, so it must not be
        // listed.
        pressure(today.minusDays(40), 150.0, 95.0) // before the period

        val screen = open(CardioType.BLOOD_PRESSURE, today.minusDays(30), today)
        // The list loads asynchronously, so the test waits until it is visible before reading
        // rows.
        app.waitUntil { screen.findViewById<View>(R.id.log_list).visibility == View.VISIBLE }

        // Newest first: the 3-day-old 128/84 comes before the 9-day-old 135/88.
        assertEquals(listOf("mmHg", "128/84", "135/88"), rows(screen))
    }

    @Test
    fun theRestingHeartRateLogShowsWholeBeatsPerMinute() {
        val today = LocalDate.now(ZoneOffset.UTC)
        app.data.measurements.add(StoredMeasurement(app.uuid, "cardio", today.minusDays(1).atTime(7, 0).toInstant(ZoneOffset.UTC),
            "UTC", "manual", "Manual entry", mapOf("RESTING_HEART_RATE" to 58.0)))

        val screen = open(CardioType.RESTING_HEART_RATE, today.minusDays(30), today)
        app.waitUntil { screen.findViewById<View>(R.id.log_list).visibility == View.VISIBLE }

        // The stored 58.0 shows as a whole number, "58".
        assertEquals(listOf("bpm", "58"), rows(screen))
    }
}
