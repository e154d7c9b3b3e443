/*
 * Follows a template through its creation and one edit. The landing's "Create template" intent is
 * built into a CreateTemplateActivity through an ActivityController, so the test can pause and
 * resume it. An exercise is picked from the library by addExercise, and the save menu item is
 * pressed first with a bad label, then with a good one. After the good save the test compares the
 * server's template with the row Room keeps in the "advanced_workouts" database. It then rebuilds
 * the template from that row to open the edit flow directly. The test's own Room instance is
 * closed before the last landing check.
 */
package com.tortevo.mobile.advanced_workouts.training_plans

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivityArgs
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.start.ui.StartHarness
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the app: the landing's "Create template"; an exercise added from the library shows in its list; a label
 * over 40 characters is refused, a saved one is kept on the device with the calories and activity points the server
 * calculates for it and is on the landing; edited (no screen of the app opens the edit flow), it is saved again.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTemplateStartTest {

    private val app = WorkoutsApp()

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    /** Adds [label] from the exercise library the template screen opens for a result. */
    private fun addExercise(create: org.robolectric.android.controller.ActivityController<CreateTemplateActivity>, label: String) {
        // The library intent is read from the application's queue of started activities, where
        // this click records it.
        shadowOf(create.get()).clickMenuItem(R.id.menu_template_add_exercises)
        val shadowIntent = shadowOf(app.app).nextStartedActivity
        // The recorded intent is replayed by building ShadowActivityResult.ShadowActivity with it.
        // That activity's next started-for-result intent is the library screen's.
        val forResult = Robolectric.buildActivity(ShadowActivityResult.ShadowActivity::class.java, shadowIntent).setup().get()
        val libraryIntent = shadowOf(forResult).nextStartedActivityForResult.intent
        val library = StartHarness.open(libraryIntent)
        val list = library.findViewById<RecyclerView>(R.id.exercises_list)
        val adapter = list.adapter as AdvancedWorkoutsListAdapter
        // The row is bound only once the adapter holds the library's items.
        app.waitUntil { adapter.items.isNotEmpty() }
        // A fresh view holder is bound to the position of the item with the given label, and its
        // view is clicked to choose that exercise.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, adapter.items.indexOfFirst { it.label == label })
        row.itemView.performClick()
        // The library's result intent is delivered to the replaying activity as an OK result for
        // the library request.
        shadowOf(forResult).receiveResult(libraryIntent, Activity.RESULT_OK, shadowOf(library).resultIntent)
        // Empties the application's queue so later reads of nextStartedActivity don't return the
        // library intent.
        shadowOf(app.app).clearNextStartedActivities()
        // Pausing and resuming the template screen, then idling the main looper for 100 ms, runs
        // its pending work before the caller checks the list.
        create.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aTemplateSavedWithALabelAppearsOnTheLandingAndALabelOver40CharactersIsRefused() {
        val landing = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "advancedWorkouts"))
        StartHarness.waitUntil { texts(landing).contains("Full body") }
        StartHarness.tapText(landing.window.decorView, "Create template")
        val create = Robolectric.buildActivity(CreateTemplateActivity::class.java, shadowOf(landing).nextStartedActivity).setup()
        val label = create.get().findViewById<EditText>(R.id.template_label)
        // A new template starts with the label "My workout".
        assertEquals("My workout", label.text.toString())
        addExercise(create, "Squat")
        // the added exercise shows in the template's list, where its values are set
        assertTrue(texts(create.get()).toString(), texts(create.get()).contains("Squat"))
        StartHarness.views(create.get().window.decorView).filterIsInstance<EditText>().single { it.tag == "reps" }.setText("100")

        // 41 characters is one above the 40 that the error text names.
        label.setText("x".repeat(41))
        shadowOf(create.get()).clickMenuItem(R.id.menu_template_save)
        assertEquals("The workout name must have 1 to 40 characters",
            create.get().findViewById<TextInputLayout>(R.id.template_label_container).error.toString())
        assertTrue(app.server.templatesOf(app.uuid).isEmpty())

        label.setText("Leg day")
        shadowOf(create.get()).clickMenuItem(R.id.menu_template_save)
        var next: Intent? = null
        // The intent is captured as it is taken off the queue; the save is over once the template
        // screen starts the workouts screen.
        app.waitUntil { shadowOf(create.get()).nextStartedActivity?.also { next = it } != null }
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, next!!.component?.className)
        val stored = app.server.templatesOf(app.uuid).values.single()
        assertEquals("Leg day", stored.path("label").asText())
        // The server's template lists its exercises by name.
        assertEquals(listOf("Squat"), stored.path("plannedExercises").map { it.path("name").asText() })
        // 100 squats: 300 s at 5 MET and 75 kg
        val db = Room.databaseBuilder(app.app, AdvancedWorkoutsDatabase::class.java, "advanced_workouts").allowMainThreadQueries().build()
        val kept = db.trainingPlans().getAllTrainingPlansWithExercises().single { it.trainingPlan.label == "Leg day" }
        assertEquals(stored.path("code").asText(), kept.trainingPlan.code)
        // 5 × 75 × 300 / 3600 = 31.25, kept as 31 calories, and the row holds 3 activity points.
        assertEquals(listOf(31 to 3), kept.exercises.map { it.calories to it.activityPoints })
        val back = StartHarness.open(next!!)
        StartHarness.waitUntil { texts(back).contains("Leg day") }

        val fromDatabase = AdvancedWorkoutsExerciseFromDatabaseConverter(TortevoApplication.getComponent().objectMapper())
        // The kept row's exercises are converted back with the app's ObjectMapper into a
        // TrainingPlanWithExercises. The edit screen therefore opens with the stored plan and its
        // code.
        val edit = Robolectric.buildActivity(CreateTemplateActivity::class.java, CreateTemplateActivity.createIntent(app.app,
            CreateTemplateActivityArgs(TrainingPlanWithExercises(kept.trainingPlan, kept.exercises.map { fromDatabase.convert(it) }), 1))).setup()
        edit.get().findViewById<EditText>(R.id.template_label).setText("Leg day heavy")
        shadowOf(edit.get()).clickMenuItem(R.id.menu_template_save)
        // Saving an edit finishes the template screen.
        app.waitUntil { edit.get().isFinishing }
        // Exactly one template is still stored on the server, now with the new label.
        assertEquals("Leg day heavy", app.server.templatesOf(app.uuid).values.single().path("label").asText())
        // The row is found by the code kept from the first save: its label changed, and its
        // calories and points stayed 31 and 3.
        val edited = db.trainingPlans().getAllTrainingPlansWithExercises().single { it.trainingPlan.code == kept.trainingPlan.code }
        assertEquals("Leg day heavy", edited.trainingPlan.label)
        assertEquals(listOf(31 to 3), edited.exercises.map { it.calories to it.activityPoints })
        db.close()
        // A freshly opened landing shows the new label.
        val landing2 = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "advancedWorkouts"))
        StartHarness.waitUntil { texts(landing2).contains("Leg day heavy") }
    }
}
