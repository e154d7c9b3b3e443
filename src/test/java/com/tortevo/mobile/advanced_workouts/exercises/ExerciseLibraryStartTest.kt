/*
 * Drives the exercise library screen against a fresh WorkoutsApp, closed after each test. The
 * library is opened either from the track screen, through the activity that forwards its
 * for-result start, or directly by intent. What it shows is read from the list adapter's item
 * labels. Search text and category chips tapped by their text narrow the list. A pick binds a row
 * by hand and clicks it, and the result intent is carried back to the caller by hand.
 */
package com.tortevo.mobile.advanced_workouts.exercises

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.advanced_workouts.WorkoutsApp.Companion.exercise
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.track.adapter.IAdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.adapter.ExerciseListFilterAdapter
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app: the track screen's "add exercises" opens the library; search and a filter narrow it; the pick goes back. */
@RunWith(RobolectricTestRunner::class)
class ExerciseLibraryStartTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own app and server data.
     */
    private val app = WorkoutsApp()

    @After
    fun tearDown() = app.close()

    /**
     * Reads the adapter's current items rather than views, so the result is the filtered list in
     * the adapter's order.
     */
    private fun shown(library: Activity) =
        (library.findViewById<RecyclerView>(R.id.exercises_list).adapter as AdvancedWorkoutsListAdapter).items.map { it.label }

    private fun tap(activity: Activity, text: String) {
        // Runs 100 ms of simulated main-looper time first, so pending posts have run before the
        // text is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        StartHarness.tapText(activity.window.decorView, text)
    }

    /** Taps the library's row of [label] (bound by the list's own adapter: its rows aren't laid out under Robolectric). */
    private fun pick(library: Activity, label: String) {
        val list = library.findViewById<RecyclerView>(R.id.exercises_list)
        val adapter = list.adapter as AdvancedWorkoutsListAdapter
        // View type 0 is used for every row. If the label is missing, indexOfFirst gives -1 and
        // the bind fails the test.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, adapter.items.indexOfFirst { it.label == label })
        // The row's click listener, set by the adapter on bind, finishes the library with the
        // picked exercise as its result.
        row.itemView.performClick()
    }

    @Test
    fun searchAndACategoryNarrowTheLibraryAndThePickedExerciseJoinsTheTrackedOnes() {
        // The track screen starts with Push-up alone, unticked.
        val track = Robolectric.buildActivity(AdvancedWorkoutsTrackActivity::class.java, AdvancedWorkoutsTrackActivity.createIntent(app.app,
            AdvancedWorkoutsTrackActivity.Arguments(arrayListOf(exercise("push_up", "Push-up", "reps", "40", false))))).setup()
        // This starts ShadowActivityResult's activity, not the library itself, as the next
        // assertion shows.
        track.get().findViewById<android.view.View>(R.id.add_exercises_button).performClick()

        val shadowIntent = shadowOf(app.app).nextStartedActivity
        assertEquals(ShadowActivityResult.ShadowActivity::class.java.name, shadowIntent.component?.className)
        val forResult = Robolectric.buildActivity(ShadowActivityResult.ShadowActivity::class.java, shadowIntent).setup().get()
        // The library intent is the one that forwarding activity started for a result.
        val libraryIntent = shadowOf(forResult).nextStartedActivityForResult.intent
        val library = StartHarness.open(libraryIntent)
        // With no search or category yet, the whole server catalogue shows.
        app.waitUntil { shown(library).size == app.server.exercises.size }

        // "jog" is not in the label "Running", yet it matches, so search looks past the shown
        // label.
        library.findViewById<EditText>(R.id.exercises_search).setText("jog")
        assertEquals(listOf("Running"), shown(library))
        // Clearing the search first makes the next list depend on the category alone.
        library.findViewById<EditText>(R.id.exercises_search).setText("")
        tap(library, "Strength")
        assertEquals(setOf("Bench press", "Squat", "Push-up"), shown(library).toSet())

        pick(library, "Squat")
        // The pick itself finishes the library.
        assertTrue(library.isFinishing)
        // Robolectric does not route results between activities, so the library's result intent is
        // handed to the forwarding activity by hand.
        shadowOf(forResult).receiveResult(libraryIntent, Activity.RESULT_OK, shadowOf(library).resultIntent)
        // The track screen is paused and resumed, and the looper run, before its list is read.
        track.pause().resume()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val tracked = track.get().findViewById<RecyclerView>(R.id.recyclerView).adapter as IAdvancedWorkoutsTrackListAdapter
        // The picked exercise comes after the one already tracked.
        assertEquals(listOf("Push-up", "Squat"), tracked.exercises.map { it.label })
    }

    @Test
    fun categoriesComeInTheirOrderAndCombineATappedAgainOneIsOffAndASearchWithoutMatchShowsTheEmptyView() {
        val library = StartHarness.open(AdvancedWorkoutsExercisesActivity.createIntent(app.app, emptyList()))
        app.waitUntil { shown(library).size == app.server.exercises.size }

        val filters = library.findViewById<RecyclerView>(R.id.exercises_filters).adapter as ExerciseListFilterAdapter
        // Filter codes come in this fixed order.
        assertEquals(listOf("strength", "sport", "fitness_class", "endurance", "mobility"), filters.items.map { it.code })
        // Opened through createIntent with an empty list, the screen hides the date and time row;
        // the third test's arguments show it.
        assertEquals(View.GONE, library.findViewById<View>(R.id.exercises_date_time).visibility)
        tap(library, "Sport")
        tap(library, "Mobility")
        // Two selected categories combine: the list holds exercises of either.
        assertEquals(setOf("Football", "Yoga"), shown(library).toSet())
        tap(library, "Sport")
        // Tapping Sport again turns it off, leaving Mobility alone.
        assertEquals(listOf("Yoga"), shown(library))

        // With only Mobility on, "squat" matches nothing, so the empty view replaces the list.
        library.findViewById<EditText>(R.id.exercises_search).setText("squat")
        assertEquals(View.VISIBLE, library.findViewById<View>(R.id.exercises_empty).visibility)
        assertEquals(View.GONE, library.findViewById<View>(R.id.exercises_list).visibility)
    }

    @Test
    fun aWorkoutTimeInTheFutureIsTakenBackToNow() {
        // Taken before opening, so it is a lower bound for the returned time.
        val now = System.currentTimeMillis()
        val library = StartHarness.open(Intent(app.app, AdvancedWorkoutsExercisesActivity::class.java)
            .putExtra(AdvancedWorkoutsExercisesActivity.EXTRA_ARGS, AdvancedWorkoutsListArguments(arrayListOf(), 3, now)))
        app.waitUntil { shown(library).isNotEmpty() }
        assertEquals(View.VISIBLE, library.findViewById<View>(R.id.exercises_date_time).visibility)

        // Opens the time picker; 23:59 today is in the future unless the test runs in the last
        // minute of the day.
        library.findViewById<View>(R.id.exercises_time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(23, 59)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Picking finishes the library with its result.
        pick(library, "Yoga")

        val result = shadowOf(library).resultIntent.getParcelableExtra<AdvancedWorkoutsListArguments>(AdvancedWorkoutsExercisesActivity.EXTRA_ARGS)!!
        assertEquals(listOf("Yoga"), result.exercises.map { it.label })
        // The returned time falls between the test start and now, so the future time was brought
        // back to now, not kept at 23:59.
        assertTrue(result.workoutTrackTime in now..System.currentTimeMillis())
    }
}
