/*
 * Opens the workouts feature through its launch intent for a signed-in member whose server-side
 * workouts are seeded, where a test needs them, before the screen opens. It then drives the list,
 * its tabs, filter and action mode, and the screens its rows start. Rows are read as their visible
 * texts after the first, joined by " | ". Most asserts follow app.waitUntil because the list and
 * charts fill in asynchronously. Private fragment fields (actionMode, dataset) are read by
 * reflection to reach the contextual menu and the chart data. Dates count from DEC_2026, so day 7
 * is Monday 7 December.
 */
package com.tortevo.mobile.workouts.ui

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsActivity
import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.workouts.ui.fragment.WorkoutDetailsFragment
import org.achartengine.model.XYMultipleSeriesDataset
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.mobile.workouts.ui.fragment.WorkoutsListFragment
import com.tortevo.standin.workouts.ClassicWorkout
import com.tortevo.standin.workouts.WorkoutIntervalsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the program's start, Features "workouts": the workouts list (tabs, source filter, add, delete), a
 * period's charts and stepping to the periods before and after and a heart-rate workout's zones.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {

    private val app = SignedInApp()
    private val data = app.server.store(WorkoutIntervalsData::class.java)
    private val workouts = data.of(app.member.uuid)

    @After
    fun tearDown() = app.close()

    /**
     * Adds a workout to the member's list on the server; its time is DEC_2026 plus (day - 1) days,
     * e.g. day 9 gives 9 December and day -20 gives 10 November.
     */
    private fun workout(day: Int, name: String, minutes: Int, kcal: Int, km: Double?, source: String = "manual") =
        ClassicWorkout(data.newId(), DEC_2026 + (day - 1) * DAY, categoryName = name, durationSec = minutes * 60,
            calories = kcal, distance = km, source = source).also { workouts += it }

    /**
     * A heart-rate workout on 1 December with one sample a minute, so nine samples give 540 s,
     * shown as 9:00; the zone percentages apply to its targetHeartRate of 200.
     */
    private fun hrmWorkout(zones: List<Pair<String, Int>>, heartRates: List<Double>) =
        ClassicWorkout(data.newId(), DEC_2026, categoryName = "Spinning", durationSec = heartRates.size * 60,
            calories = 420, source = "hrm", heartRates = heartRates, sampleInterval = 60, targetHeartRate = 200,
            zones = zones).also { workouts += it }

    /**
     * Taps a row and opens the activity the tap started; the cast to T is unchecked, so a wrong T
     * fails only where the caller stores the result.
     */
    private fun <T : Activity> openRow(activity: WorkoutsActivity, row: Int): T {
        val list = activity.findViewById<ListView>(android.R.id.list)
        list.performItemClick(list.getChildAt(row), row, row.toLong())
        @Suppress("UNCHECKED_CAST")
        return StartHarness.open(shadowOf(activity).nextStartedActivity) as T
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun open(): WorkoutsActivity =
        StartHarness.open(Features.WORKOUTS.getLaunchActivityIntent(app.app)) as WorkoutsActivity

    private fun fragment(activity: WorkoutsActivity) =
        activity.supportFragmentManager.findFragmentByTag(WorkoutsListFragment.FRAGMENT_TAG) as WorkoutsListFragment

    /**
     * Reads only the rows the ListView has laid out as children, dropping each row's first visible
     * text and joining the rest with " | ".
     */
    private fun rows(activity: WorkoutsActivity): List<String> {
        val list = activity.findViewById<ListView>(android.R.id.list)
        return (0 until list.childCount).map {
            StartHarness.visibleTexts(list.getChildAt(it)).drop(1).joinToString(" | ")
        }
    }

    @Test
    fun theServersWorkoutsAreListedAndADeletedOneIsGoneFromTheServer() {
        workout(7, "Running", 30, 300, 5.0)
        workout(9, "Cycling", 60, 450, 20.0)
        val activity = open()
        // The list loads asynchronously and sorts newest first, so Cycling on the 9th comes before
        // Running on the 7th.
        app.waitUntil { rows(activity).size == 2 }
        assertEquals(listOf("Cycling | 450 kcal  60 min  20.00 km", "Running | 300 kcal  30 min  5.00 km"), rows(activity))

        val list = activity.findViewById<ListView>(android.R.id.list)
        // Long-pressing Running (row 1) starts the fragment's action mode, kept in a private field
        // read here by reflection to press its remove item; the confirmation dialog's positive
        // button then deletes the workout on the server.
        list.onItemLongClickListener.onItemLongClick(list, list.getChildAt(1), 1, 1)
        val mode = WorkoutsListFragment::class.java.getDeclaredField("actionMode")
            .apply { isAccessible = true }.get(fragment(activity)) as ActionMode
        mode.menu.performIdentifierAction(R.id.menu_remove, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        app.waitUntil { rows(activity).size == 1 }
        assertEquals(listOf("Cycling"), workouts.map { it.categoryName })
        assertEquals(listOf("Cycling | 450 kcal  60 min  20.00 km"), rows(activity))
    }

    @Test
    fun theWeeklyTabShowsEachWeeksTotalsAndTheFilterOnlyItsSource() {
        workout(7, "Running", 30, 300, 5.0)
        workout(9, "Cycling", 60, 450, 20.0)
        workout(16, "Treadmill", 20, 200, 3.0, source = "equipment")
        val activity = open()
        app.waitUntil { rows(activity).size == 3 }

        activity.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(1)!!.select()
        // Week rows: 7 and 9 December fall in the week from Monday 7 December (750 kcal, 90 min,
        // 25 km), 16 December in the next; the later week is listed first.
        app.waitUntil { rows(activity).size == 2 }
        assertEquals(listOf("1 workouts | 200 kcal  20 min  3.00 km", "2 workouts | 750 kcal  90 min  25.00 km"),
            rows(activity))

        // The filter's second entry drops the equipment workout, leaving only the week with the
        // two manual ones.
        activity.findViewById<android.widget.Spinner>(R.id.filter_selector).setSelection(1)
        app.waitUntil { rows(activity).size == 1 }
        assertEquals(listOf("2 workouts | 750 kcal  90 min  25.00 km"), rows(activity))
    }

    @Test
    fun aWorkoutAddedByHandWithACategoryIsListedWithItAndCountsInItsMonth() {
        val activity = open()
        // Waits for the empty list to finish loading before using the add menu.
        app.waitUntil { activity.findViewById<View>(R.id.empty_view_container).visibility == View.VISIBLE }
        shadowOf(activity).clickMenuItem(R.id.menu_add_workout)
        val form = StartHarness.open(shadowOf(activity).nextStartedActivity) as CreateOrEditWorkoutActivity
        val categories = form.findViewById<ViewGroup>(R.id.ll_workout_categories)
        app.waitUntil { categories.childCount > 0 }
        // the server's enabled categories, its default one chosen
        assertEquals(listOf("Running", "Cycling", "Swimming"), StartHarness.visibleTexts(categories))
        assertEquals("Running", text(form, R.id.tv_workout_category))
        StartHarness.tapText(categories, "Cycling")
        form.findViewById<EditText>(R.id.et_workout_duration).setText("45")
        form.findViewById<EditText>(R.id.et_workout_calories).setText("380")
        form.findViewById<View>(R.id.btn_save_workout).performClick()
        app.waitUntil { form.isFinishing }

        // Cycling is saved as category 2, and 45 minutes are stored as 2700 s.
        assertEquals(listOf(Triple(2, 45 * 60, 380)), workouts.map { Triple(it.category, it.durationSec, it.calories) })
        app.waitUntil { rows(activity).size == 1 }
        assertEquals(listOf("Cycling | 380 kcal  45 min"), rows(activity))
        activity.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(2)!!.select()
        // Waits on the row text rather than the count, since the list tab also shows exactly one
        // row.
        app.waitUntil { rows(activity).firstOrNull()?.startsWith("1 workouts") == true }
        assertEquals(listOf("1 workouts | 380 kcal  45 min"), rows(activity))
    }

    @Test
    fun aWeeksChartsShowTheTotalsOfItsWorkoutsDayByDay() {
        // The member's profile is loaded before the workouts open; the distance figures below are
        // in miles.
        LoadUserProfileTask().execute(app.app)
        workout(7, "Running", 30, 300, 5.0)
        workout(9, "Cycling", 60, 450, 20.0)
        workout(16, "Rowing", 20, 200, 3.0)
        val activity = open()
        app.waitUntil { rows(activity).size == 3 }
        activity.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(1)!!.select()
        app.waitUntil { rows(activity).size == 2 }

        // Row 1 of the weekly tab is the older week, 7 to 13 December, holding the Running and
        // Cycling workouts.
        val details: WorkoutDetailsActivity = openRow(activity, 1)
        val fragment = details.supportFragmentManager.findFragmentByTag(WorkoutDetailsFragment.FRAGMENT_TAG)!!
        val dataset = WorkoutDetailsFragment::class.java.getDeclaredField("dataset")
            .apply { isAccessible = true }.get(fragment) as XYMultipleSeriesDataset
        fun bars() = dataset.getSeriesAt(0).let { s -> (0 until s.itemCount).map { s.getY(it) } }
        app.waitUntil { dataset.seriesCount == 1 }

        // That week's totals: 300 + 450 kcal, 30 + 60 min shown as 1:30, and 25 km shown as 15.53
        // miles.
        assertEquals(listOf("750", "1:30", "15.53"), listOf(R.id.total_calories, R.id.total_time, R.id.total_distance).map { text(details, it) })
        // the member's unit is miles (no unit in the profile): 5 km on Monday, 20 km on Wednesday
        assertEquals(listOf(3.11, 0.0, 12.43, 0.0, 0.0, 0.0, 0.0), bars().map { Math.round(it * 100) / 100.0 })
        // The details screen's third tab charts calories.
        details.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(2)!!.select()
        app.waitUntil { bars().first() == 300.0 }
        assertEquals(listOf(300.0, 0.0, 450.0, 0.0, 0.0, 0.0, 0.0), bars())
    }

    @Test
    fun aMonthsChartStepsToThePreviousMonthAndBack() {
        LoadUserProfileTask().execute(app.app)
        workout(7, "Running", 30, 300, 5.0)
        workout(-20, "Cycling", 60, 450, 20.0) // 10 November
        val activity = open()
        app.waitUntil { rows(activity).size == 2 }
        activity.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(2)!!.select()
        // Each month holds one workout, December listed first.
        app.waitUntil { rows(activity).all { it.startsWith("1 workouts") } }

        val details: WorkoutDetailsActivity = openRow(activity, 0)
        val fragment = details.supportFragmentManager.findFragmentByTag(WorkoutDetailsFragment.FRAGMENT_TAG)!!
        val dataset = WorkoutDetailsFragment::class.java.getDeclaredField("dataset")
            .apply { isAccessible = true }.get(fragment) as XYMultipleSeriesDataset
        fun bars() = dataset.getSeriesAt(0).let { s -> (0 until s.itemCount).map { s.getY(it) } }
        app.waitUntil { dataset.seriesCount == 1 }
        details.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(2)!!.select()
        app.waitUntil { bars().firstOrNull() == 300.0 }
        val december = text(details, R.id.interval)
        val previous = details.findViewById<View>(R.id.btn_workout_details_prev_interval)
        val next = details.findViewById<View>(R.id.btn_workout_details_next_interval)
        // In December only the step back is shown; in November only the step forward.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(previous.visibility, next.visibility))

        previous.performClick()
        // November has five bars and the 10th is counted in the second, which matches spans of
        // seven days from the 1st (1–7, 8–14, 15–21, 22–28, 29–30).
        app.waitUntil { bars().getOrNull(1) == 450.0 }
        assertEquals(listOf(0.0, 450.0, 0.0, 0.0, 0.0), bars())
        assertEquals("450", text(details, R.id.total_calories))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(previous.visibility, next.visibility))

        next.performClick()
        app.waitUntil { bars().firstOrNull() == 300.0 }
        // Stepping forward returns to December's totals and the same interval label.
        assertEquals(listOf("300", december), listOf(text(details, R.id.total_calories), text(details, R.id.interval)))
    }

    @Test
    fun aHeartRateWorkoutShowsTheTimeItsSamplesSpentInEachZone() {
        // zones from 50/60/70/80/90 % of 200 bpm, a sample a minute
        hrmWorkout(ZONES, listOf(95.0, 110.0, 125.0, 130.0, 145.0, 150.0, 165.0, 185.0, 120.0))
        val activity = open()
        app.waitUntil { rows(activity).size == 1 }

        val details: HrmWorkoutDetailsActivity = openRow(activity, 0)
        val bars = details.findViewById<BarChart>(R.id.barchart)
        app.waitUntil { bars.data != null }

        val zones = bars.data.getDataSetByIndex(0)
        // Zone lower bounds are 100, 120, 140, 160 and 180 bpm; 95 is below every zone and not
        // counted, and 120 counts in the 120 zone, so the zones hold 1, 3, 2, 1 and 1 samples of
        // 60 s.
        assertEquals(listOf(60f, 180f, 120f, 60f, 60f), (0 until zones.entryCount).map { zones.getEntryForIndex(it).y })
        // The average takes all nine samples, 1225 / 9 = 136.1, shown as 136; the time covers all
        // nine minutes, including the uncounted one.
        assertEquals(listOf("420", "9:00", "136"),
            listOf(R.id.tv_workout_calories, R.id.tv_workout_time_total, R.id.tv_workout_average_heart_rate).map { text(details, it) })
    }

    @Test
    fun zonesSentInAnyOrderAreShownFromTheLowestAndWithoutAColourGetTheAppsOwn() {
        hrmWorkout(listOf("#E53935" to 90, "zone 1" to 50, "#43A047" to 70, "#1E88E5" to 60, "#FDD835" to 80),
            listOf(110.0, 110.0, 185.0))
        val activity = open()
        app.waitUntil { rows(activity).size == 1 }
        val details: HrmWorkoutDetailsActivity = openRow(activity, 0)
        val bars = details.findViewById<BarChart>(R.id.barchart)
        app.waitUntil { bars.data != null }

        val zones = bars.data.getDataSetByIndex(0)
        // Sorted by percent, the zones are 50, 60, 70, 80 and 90; both 110 bpm samples fall in the
        // 50 % zone (100 to 120 bpm) and 185 falls in the 90 % zone.
        assertEquals(listOf(120f, 0f, 0f, 0f, 60f), (0 until zones.entryCount).map { zones.getEntryForIndex(it).y })
        // The 50 % zone's label "zone 1" is not a colour, so it gets 0xFF9E9E9E; the other zones
        // keep their own colours at full alpha.
        assertEquals(listOf(0xFF9E9E9E.toInt(), 0xFF1E88E5.toInt(), 0xFFE53935.toInt()),
            listOf(0, 1, 4).map { zones.getColor(it) })
    }

    @Test
    fun aWorkoutEnteredByHandOpensForEditingAndAFailedDeleteKeepsTheRow() {
        workout(7, "Running", 30, 300, 5.0)
        val machine = workout(9, "Treadmill", 20, 200, 3.0, source = "equipment")
        val activity = open()
        app.waitUntil { rows(activity).size == 2 }

        // Row 0 is the Treadmill equipment workout, the newest, and tapping it starts no screen;
        // row 1, entered by hand, opens the form filled with its values.
        assertEquals(null, openRowOrNull(activity, 0))
        val form = openRowOrNull(activity, 1) as CreateOrEditWorkoutActivity
        assertEquals(listOf("30", "300", "5.00"), listOf(R.id.et_workout_duration, R.id.et_workout_calories,
            R.id.et_workout_distance).map { form.findViewById<EditText>(it).text.toString() })

        // Removing the Treadmill from the server first makes the delete of row 0 fail, so the app
        // shows the toast and keeps both rows.
        workouts.remove(machine)
        val list = activity.findViewById<ListView>(android.R.id.list)
        list.onItemLongClickListener.onItemLongClick(list, list.getChildAt(0), 0, 0)
        val mode = WorkoutsListFragment::class.java.getDeclaredField("actionMode")
            .apply { isAccessible = true }.get(fragment(activity)) as ActionMode
        mode.menu.performIdentifierAction(R.id.menu_remove, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The workouts could not be deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(2, rows(activity).size)
    }

    /**
     * Like openRow, but gives null when the tap started no activity.
     */
    private fun openRowOrNull(activity: WorkoutsActivity, row: Int): Activity? {
        val list = activity.findViewById<ListView>(android.R.id.list)
        list.performItemClick(list.getChildAt(row), row, row.toLong())
        return shadowOf(activity).nextStartedActivity?.let { StartHarness.open(it) }
    }

    companion object {
        private val ZONES = listOf("#9E9E9E" to 50, "#1E88E5" to 60, "#43A047" to 70, "#FDD835" to 80, "#E53935" to 90)
        private const val DAY = 24 * 3600 * 1000L
        private const val DEC_2026 = 1796083200000L // 2026-12-01T00:00Z, a Tuesday
    }
}
