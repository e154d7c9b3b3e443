/*
 * Drives the finish screen against a WorkoutsApp, closed after each test. Finishing saves the
 * workout and enqueues a SubmitWorkoutWorker without sending anything. Each test then runs the
 * queued work itself with app.run and checks what the server stored. Other tests cover units taken
 * from a library pick, template label checks, and a retry that keeps the same work queued while
 * the server is down.
 */
package com.tortevo.mobile.advanced_workouts.finish

import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.advanced_workouts.WorkoutsApp.Companion.exercise
import com.tortevo.mobile.advanced_workouts.finish.usecase.SubmitWorkoutWorker
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.activity.ActivityArea
import androidx.work.ListenableWorker
import android.os.Looper
import java.time.Duration
import org.junit.After
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.exercises.AdvancedWorkoutsExercisesActivity
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app: finish a tracked workout; it is saved, queued, and the submit worker sends it. */
@RunWith(RobolectricTestRunner::class)
class WorkoutFinishStartTest {

    private val app = WorkoutsApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun finishingShowsTheServersCaloriesAndTheSyncWorkerSubmitsTheSavedWorkout() {
        // exercise ticks by default; squat alone is passed unticked.
        val workout = listOf(
            exercise("running", "Running", "duration_min", "30"),
            exercise("push_up", "Push-up", "reps", "40"),
            exercise("squat", "Squat", "reps", "10", checked = false)
        )
        val finish = StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(
            app.app, workout, null, false, System.currentTimeMillis()))
        // Each waitUntil check runs 100 ms of looper time, so the server's calorie reply can reach
        // the view.
        val calories = finish.findViewById<TextView>(R.id.calories)
        // running 30 min (9.8 MET) 368 kcal + 40 push-ups at 3 s each (3.8 MET) 10 kcal, for 75 kg; the unticked squat is not logged
        app.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); calories.text.toString() == "378 kcal" }
        finish.findViewById<android.view.View>(R.id.finish_button).performClick()
        // Finishing only enqueues the submit work; with no scheduler, it waits here until the test
        // runs it.
        app.waitUntil { app.enqueued(SubmitWorkoutWorker::class.java).isNotEmpty() }

        // Finishing moves on to the tabbed workouts screen.
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, shadowOf(finish).nextStartedActivity.component?.className)
        // Nothing has reached the server yet, so sending happens only in the worker.
        assertTrue(app.server.workoutsOf(app.uuid).isEmpty())
        // Runs the single queued work request as a SubmitWorkoutWorker.
        val result = app.run(app.enqueued(SubmitWorkoutWorker::class.java).single(), SubmitWorkoutWorker::class.java)

        assertEquals(ListenableWorker.Result.success(), result)
        val stored = app.server.workoutsOf(app.uuid).values.single()
        // Only ticked exercises are sent, in their order on the finish screen.
        assertEquals(listOf("Running", "Push-up"), stored.path("exercises").map { it.path("name").asText() })
        // The stored per-exercise calories add up to the 378 the finish screen showed.
        assertEquals(378, stored.path("exercises").sumOf { it.path("attributes").path("calories").path("value").asInt() })
        // its 37 activity points (36 + 1) add to the member's seeded 300, which the activity level and the ranking show
        assertEquals(337, ActivityArea.store(app.signedIn.server).leaderBoard().single { it.exerciserId == app.uuid }.points)
    }

    @Test
    fun aDistanceTypedForTheLibrarysRunningIsSentInItsUnit() {
        // Opened with arguments, as in the library test; the row is then bound by hand because
        // rows are not laid out.
        val library = StartHarness.open(Intent(app.app, AdvancedWorkoutsExercisesActivity::class.java)
            .putExtra(AdvancedWorkoutsExercisesActivity.EXTRA_ARGS, AdvancedWorkoutsListArguments(arrayListOf(), 3, System.currentTimeMillis())))
        val list = library.findViewById<RecyclerView>(R.id.exercises_list)
        val adapter = list.adapter as AdvancedWorkoutsListAdapter
        app.waitUntil { adapter.items.isNotEmpty() }
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, adapter.items.indexOfFirst { it.label == "Running" })
        row.itemView.performClick()
        // The picked Running is ticked so the finish screen logs it.
        val running = shadowOf(library).resultIntent.getParcelableExtra<AdvancedWorkoutsListArguments>(
            AdvancedWorkoutsExercisesActivity.EXTRA_ARGS)!!.exercises.single().apply { isChecked = true }
        // The distance field gets 8 and every other simple attribute 45.
        running.attributes.filterIsInstance<SimpleAttributeDTO>().forEach { it.value = if (it.code == "distance") "8" else "45" }

        // Finishing the single exercise enqueues one submit work request.
        StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(app.app, listOf(running), null, false, System.currentTimeMillis()))
            .findViewById<android.view.View>(R.id.finish_button).performClick()
        app.waitUntil { app.enqueued(SubmitWorkoutWorker::class.java).isNotEmpty() }
        app.run(app.enqueued(SubmitWorkoutWorker::class.java).single(), SubmitWorkoutWorker::class.java)

        // The first and only exercise's distance, as the server stored it.
        val distance = app.server.workoutsOf(app.uuid).values.single().path("exercises")[0].path("attributes").path("distance")
        // the member measures in the brand's default units here (imperial): miles, as the library's units offer
        assertEquals("mi 8.0", distance.path("unit").asText() + " " + distance.path("value").asDouble())
    }

    @Test
    fun aTemplateLabelOver40CharactersIsRefusedAndAGoodOneReachesTheServer() {
        val finish = StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(
            app.app, listOf(exercise("running", "Running", "duration_min", "30")), null, false, System.currentTimeMillis()))

        // Opens the save dialog, types the label, confirms, then idles the looper so the check or
        // the request runs.
        fun saveAsTemplate(label: String) {
            finish.findViewById<android.view.View>(R.id.save_template_button).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.label_edit_text)!!.setText(label)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 41 characters, one over the limit.
        saveAsTemplate("x".repeat(41))

        // The refusal is itself the latest dialog.
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The workout name must have 1 to 40 characters", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A refused label sends nothing.
        assertTrue(app.server.templatesOf(app.uuid).isEmpty())

        saveAsTemplate("Morning run")
        // The template request is asynchronous, so the test waits for it to arrive.
        app.waitUntil { app.server.templatesOf(app.uuid).isNotEmpty() }
        assertEquals("Morning run", app.server.templatesOf(app.uuid).values.single().path("label").asText())
    }

    @Test
    fun withTheServerDownTheSyncWorkerRetriesAndKeepsTheWorkoutQueued() {
        val finish = StartHarness.open(AdvancedWorkoutsFinishActivity.createIntent(
            app.app, listOf(exercise("push_up", "Push-up", "reps", "20")), null, false, System.currentTimeMillis()))
        finish.findViewById<android.view.View>(R.id.finish_button).performClick()
        app.waitUntil { app.enqueued(SubmitWorkoutWorker::class.java).isNotEmpty() }
        val queued = app.enqueued(SubmitWorkoutWorker::class.java).single()
        // Stops the signed-in app's server, so the worker's request cannot connect.
        app.signedIn.server.close()

        // A failed send returns retry rather than failure.
        assertEquals(ListenableWorker.Result.retry(), app.run(queued, SubmitWorkoutWorker::class.java))
        // The same work request, same id, stays queued for a later attempt.
        assertEquals(queued.id, app.enqueued(SubmitWorkoutWorker::class.java).single().id)
    }
}
