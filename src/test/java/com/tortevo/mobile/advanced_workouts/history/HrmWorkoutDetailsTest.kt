/*
 * Posts a heart-rate-monitor run to WorkoutsEndpoints, opens the activity home and checks the
 * summary line of the "Running" row. It then follows the tap to AdvancedHrmDetailsActivity. The
 * details screen is opened from the captured intent and checked for its totals and for the bar
 * chart of time spent in each zone. The workout's calories attribute carries no value, so the
 * calorie figures the test expects are computed by the app from the 1800-second duration.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.app.Activity
import com.github.mikephil.charting.charts.BarChart
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.workouts.WorkoutsData
import com.tortevo.standin.workouts.WorkoutsEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * A run recorded with a heart-rate monitor (its zones, heart-rate history and average), among the activity levels'
 * latest workouts, opens its HRM details: calories, duration, average heart rate and the time in each zone.
 */
@RunWith(RobolectricTestRunner::class)
class HrmWorkoutDetailsTest {

    private val app = SignedInApp().features(
        """{"id": "activity", "type": "activity", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun aHeartRateWorkoutOpensItsZonesAndTotals() {
        val uuid = app.member.uuid
        // Duration and average heart rate are sent as strings, and the workout is dated two days
        // ago. The zones are posted with heartRateZoneMin in the order 85, 50, 70, so the chart's
        // own ordering is what the assertions check.
        val reply = WorkoutsEndpoints(app.server.store(WorkoutsData::class.java)).handle(
            "POST", "/workouts/api/v1.0/exercisers/$uuid/workouts", emptyMap(),
            """{"completedAt": "${Instant.now().minus(2, ChronoUnit.DAYS)}", "timezone": "UTC",
                "exercises": [{"libraryCode": "tortevo", "exerciseCode": "running",
                    "source": {"code": "hr_monitor", "label": "Heart rate monitor"}, "attributes": {
                    "duration": {"type": "simple", "unit": "sec", "value": "1800"},
                    "calories": {"type": "simple", "unit": "kcal"},
                    "average_heart_rate": {"type": "simple", "unit": "bpm", "value": "142"},
                    "heart_rate_in_zones": {"type": "heart_rate_in_zones", "targetHeartRate": "190", "nestedElements": [
                        {"label": "#F44336", "duration": "300", "heartRateZoneMin": "85"},
                        {"label": "#3F51B5", "duration": "600", "heartRateZoneMin": "50"},
                        {"label": "#4CAF50", "duration": "900", "heartRateZoneMin": "70"}]},
                    "heart_rate_history": {"type": "heart_rate_history", "timeIncrementValue": "600",
                        "dataList": ["120", "150", "165", "140"]}}}]}""",
            uuid)
        assertEquals(200, reply!!.status)
        ModularizedPreferenceUtils.getUserSpecificPreferences(app.app, uuid).edit()
            .putBoolean("PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", true).commit()
        val home = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "activity"))
        StartHarness.waitUntil { texts(home).contains("Running") }
        // "30 min" is 1800 s divided by 60, and 142 bpm is the posted average. 368 kcal is 367.5
        // rounded, from the formula noted below.
        assertTrue(texts(home).toString(), texts(home).contains("30 min · 142 bpm · 368 kcal"))

        StartHarness.tapText(home.window.decorView, "Running")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AdvancedHrmDetailsActivity::class.java.name, intent.component!!.className)

        // 9.8 MET x 75 kg x 0.5 h = 368 kcal; the zones from the lowest: 10, 15 and 5 minutes
        val details = StartHarness.open(intent)
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("368", "30:00", "142")))
        val zones = details.findViewById<BarChart>(R.id.barchart)
        val timeInZones = zones.data.getDataSetByIndex(0)
        // The bars follow heartRateZoneMin from lowest to highest: min 50 has 600 s, min 70 has
        // 900 s and min 85 has 300 s. That gives 600, 900, 300 whatever the posted order.
        assertEquals(listOf(600f, 900f, 300f), (0 until timeInZones.entryCount).map { timeInZones.getEntryForIndex(it).y })
        // The x-axis formatter is called with each bar's index, 0 to 2, and returns that zone's
        // duration as mm:ss. Index 0 is 600 s, shown as "10:00", and index 2 is 300 s, shown as
        // "05:00".
        assertEquals(listOf("10:00", "15:00", "05:00"), (0..2).map { zones.xAxis.valueFormatter.getFormattedValue(it.toFloat()) })
    }
}
