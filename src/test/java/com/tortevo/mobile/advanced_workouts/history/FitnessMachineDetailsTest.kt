/*
 * Runs the fitness-machine details screen end to end under Robolectric. A running workout with
 * four recording histories is posted to WorkoutsEndpoints, and the activity home is opened from
 * its feature. A tap on the "Running" row must start FitnessMachineDetailsActivity, which the test
 * then opens from the captured intent. It reads the LineChart's data sets before and after tapping
 * one legend text. The SignedInApp made at construction serves the single test and is closed after
 * it.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.app.Activity
import com.github.mikephil.charting.charts.LineChart
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.FitnessMachineDetailsActivity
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
 * A treadmill run a fitness machine logged with its recordings (heart rate, speed, distance, incline), tapped in the
 * activity home's latest workouts: its details chart the four recordings, and a tap on a label hides its line.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessMachineDetailsTest {

    /**
     * Gives the signed-in app the activity feature, which the test later resolves by the id
     * "activity" to open the home.
     */
    private val app = SignedInApp().features(
        """{"id": "activity", "type": "activity", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun aFitnessMachineRunShowsItsRecordingsAndALabelHidesItsLine() {
        val uuid = app.member.uuid
        // completedAt is one day before now, written by Instant.toString as an ISO-8601 UTC
        // instant. The incline history holds three values against four in each other history,
        // which the entry counts below check.
        val reply = WorkoutsEndpoints(app.server.store(WorkoutsData::class.java)).handle(
            "POST", "/workouts/api/v1.0/exercisers/$uuid/workouts", emptyMap(),
            """{"completedAt": "${Instant.now().minus(1, ChronoUnit.DAYS)}", "timezone": "UTC", "exercises": [
                {"libraryCode": "tortevo", "exerciseCode": "running", "source": {"code": "fitness_machine", "label": "Fitness Machine"},
                 "attributes": {"duration": {"value": 1200},
                    "heart_rate_history": {"type": "heart_rate_history", "timeIncrementValue": "300", "dataList": ["118", "135", "149", "152"]},
                    "speed_history": {"type": "speed_history", "interval": 300, "dataList": ["8.0", "10.0", "10.5", "9.5"]},
                    "distance_history": {"type": "distance_history", "interval": 300, "dataList": ["0.7", "1.5", "2.4", "3.2"]},
                    "incline_history": {"type": "incline_history", "interval": 300, "dataList": ["1", "2", "2"]}}}]}""",
            uuid)
        assertEquals(200, reply!!.status)
        // The flag lives in the member's own preferences, keyed by uuid. commit() writes it
        // synchronously, so it is stored before the home opens.
        ModularizedPreferenceUtils.getUserSpecificPreferences(app.app, uuid).edit()
            .putBoolean("PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", true).commit()
        val home = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "activity"))
        StartHarness.waitUntil { texts(home).contains("Running") }

        StartHarness.tapText(home.window.decorView, "Running")

        // nextStartedActivity takes the intent off Robolectric's queue, so it is read once here
        // and reused to open the details screen.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FitnessMachineDetailsActivity::class.java.name, intent.component!!.className)
        val details = StartHarness.open(intent)
        val chart = details.findViewById<LineChart>(R.id.linechart)
        StartHarness.waitUntil { texts(details).contains("Speed") }
        // the chart's lines in order: heart rate, distance, incline, speed
        assertEquals(listOf(4, 4, 3, 4), chart.data.dataSets.map { it.entryCount })
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("HR", "Speed", "distance", "Resistance")))

        // After the tap the speed line stays in the chart with zero entries instead of being
        // removed. The chart still holds four data sets, and only the last count drops from 4 to
        // 0.
        StartHarness.tapText(details.window.decorView, "Speed")
        assertEquals(listOf(4, 4, 3, 0), chart.data.dataSets.map { it.entryCount })
    }
}
