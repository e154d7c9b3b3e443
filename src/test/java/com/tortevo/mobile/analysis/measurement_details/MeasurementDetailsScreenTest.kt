/*
 * Opens the measurement details activity for body fat and reads what its chart fragments plot. It
 * also checks that the manual entry menu item launches the add-value form for body fat.
 * chartValues finds the MeasurementChartFragment whose root view carries the tag "monthly" or
 * "yearly". It returns that chart's y values ordered by x. Started activities are read from the
 * app's shadow, where the form's intent travels as the "shadow_target" extra.
 */
package com.tortevo.mobile.analysis.measurement_details

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.github.mikephil.charting.charts.LineChart
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.ValueInterpretation
import com.tortevo.mobile.analysis.measurement_details.chart.MeasurementChartFragment
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsActivity
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.analysis.StoredMeasurement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.LocalDate
import java.time.ZoneOffset

/** The details of body fat chart the values the server keeps: each day's in the month, the month's last in the year. */
@RunWith(RobolectricTestRunner::class)
class MeasurementDetailsScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    private fun bodyFat(day: LocalDate, value: Double) = app.data.measurements.add(StoredMeasurement(app.uuid, "body-measurements",
        day.atTime(9, 0).toInstant(ZoneOffset.UTC), "UTC", "manual", "Manual entry", mapOf("BODY_FAT_PERCENTS" to value)))

    private fun chartValues(screen: FragmentActivity, tag: String): List<Float>? {
        // This returns null while no fragment with that tag has a view or no chart is found. The
        // waits below treat null as "not yet".
        val chart = screen.supportFragmentManager.fragments.filterIsInstance<MeasurementChartFragment>()
            .mapNotNull { it.view }.firstOrNull { it.tag == tag }?.findViewById<LineChart>(R.id.line_chart) ?: return null
        // The chart has no data until the values load.
        val data = chart.data ?: return null
        // The first data set is skipped, and the entries of the others are flattened and sorted by
        // x. For example, monthly sets holding 27.5 at a later x and 24.5 at an earlier x yield
        // [24.5, 27.5].
        return data.dataSets.drop(1).flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
            .sortedBy { it.x }.map { it.y }
    }

    @Test
    fun theChartsShowTheServersValues() {
        val today = LocalDate.now(ZoneOffset.UTC)
        val first = today.withDayOfMonth(1)
        bodyFat(first, 24.5)
        // On the 1st of the month, the second value goes on the 2nd, so the two values fall on
        // different days of the same month.
        bodyFat(if (today == first) today.plusDays(1) else today, 27.5)
        // The latest value is handed to the screen directly, as a UTC offset timestamp at 09:00
        // with a TOO_HIGH interpretation.
        val latest = MetricValue("BODY_FAT_PERCENTS", 27.5, today.atTime(9, 0).atOffset(ZoneOffset.UTC).toString(),
            "manual", "Manual entry", ValueInterpretation.TOO_HIGH)

        val screen = StartHarness.open(MeasurementDetailsActivity.createIntent(app.signedIn.app,
            MeasurementData.Single(AgeType.METABOLIC_AGE, "BODY_FAT_PERCENTS", latest))) as FragmentActivity

        // The monthly chart shows each day's value: 24.5 on the 1st, then 27.5.
        app.waitUntil { chartValues(screen, "monthly") == listOf(24.5f, 27.5f) }
        // The yearly chart shows only the month's last value, 27.5.
        app.waitUntil { chartValues(screen, "yearly") == listOf(27.5f) }
        assertEquals(listOf(27.5f), chartValues(screen, "yearly"))
    }

    @Test
    fun manualEntryOfBodyFatOpensTheBodyFatForm() {
        // Here the screen is given no latest value, since only the menu matters.
        val screen = StartHarness.open(MeasurementDetailsActivity.createIntent(app.signedIn.app,
            MeasurementData.Single(AgeType.METABOLIC_AGE, "BODY_FAT_PERCENTS"))) as FragmentActivity
        // Earlier starts are cleared, so nextStartedActivity below is the form launch.
        shadowOf(app.signedIn.app).clearNextStartedActivities()

        // A fake menu item is passed straight to onOptionsItemSelected, so no menu needs
        // inflating.
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_manual_entry))

        val form = shadowOf(app.signedIn.app).nextStartedActivity.getParcelableExtra<Intent>("shadow_target")!!
        assertEquals(AnalysisAddNewValueActivity::class.java.name, form.component?.className)
        assertEquals(AnalysisNewValue.BodyFat,
            form.getParcelableExtra<AnalysisAddNewValueArgs>(AnalysisAddNewValueActivity.EXTRA_ANALYSIS_NEW_VALUE)!!.analysisNewValue)
    }
}
