/*
 * Seeds four body fat measurements and opens the history activity for a 30-day range. It waits
 * until the adapter holds four items. It then creates and binds view holders for positions 1 to 3
 * by hand, without laying out the list, and reads each row's single_value. Position 0 is an item
 * that is not read.
 */
package com.tortevo.mobile.analysis.measurement_history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.analysis.StoredMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/** The history of a metric lists the measurements the server keeps in the range, newest first. */
@RunWith(RobolectricTestRunner::class)
class MeasurementHistoryScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    private fun bodyFat(day: LocalDate, value: Double) = app.data.measurements.add(StoredMeasurement(app.uuid, "body-measurements",
        day.atTime(9, 0).toInstant(ZoneOffset.UTC), "UTC", "manual", "Manual entry", mapOf("BODY_FAT_PERCENTS" to value)))

    @Test
    fun theHistoryListsTheRangesMeasurementsNewestFirst() {
        val today = LocalDate.now(ZoneOffset.UTC)
        bodyFat(today.minusDays(20), 24.5)
        bodyFat(today.minusDays(2), 21.5)
        // The values are stored out of date order, so the newest-first order must come from the
        // screen.
        bodyFat(today.minusDays(10), 22.5)
        bodyFat(today.minusDays(60), 30.0) // before the range

        // The range runs from 30 days back to today, so the 60-day-old value is left out.
        val args = MeasurementHistoryArgs(MeasurementData.Single(AgeType.METABOLIC_AGE, "BODY_FAT_PERCENTS"),
            today.minusDays(30), today, false)
        val screen = StartHarness.open(MeasurementHistoryActivity.createIntent(app.signedIn.app, args))
        val list = screen.findViewById<RecyclerView>(R.id.list)
        // Four items means the three measurements in range plus the item at position 0.
        app.waitUntil { (list.adapter?.itemCount ?: 0) == 4 }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Calling createViewHolder and bindViewHolder directly fills rows without a layout pass.
        val values = (1..3).map { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            row.itemView.findViewById<TextView>(R.id.single_value).text.toString()
        }
        // The rows are 2, 10 and 20 days old, in that order.
        assertEquals(listOf("21.5", "22.5", "24.5"), values)
    }
}
