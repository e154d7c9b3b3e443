/*
 * Covers tracking in two stages. First, tapping the "Full body" template on the landing is checked
 * only through the intent it starts. Second, a separate track screen opened with two exercises is
 * edited, ticked off and handed to finish. The finish screen is opened from the intent the track
 * screen started, and its button enqueues SubmitWorkoutWorker. Its result code is then delivered
 * back to the track screen, which must finish. The exercise helper from WorkoutsApp builds each
 * exercise from a code, label, attribute and value.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.advanced_workouts.WorkoutsApp.Companion.exercise
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.finish.usecase.SubmitWorkoutWorker
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the app: a template on the landing opens the track screen; values edited and exercises ticked off go to
 * finish; once saved there, the track screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutTrackStartTest {

    private val app = WorkoutsApp()

    @After
    fun tearDown() = app.close()

    private fun all(activity: Activity) = StartHarness.views(activity.window.decorView)

    @Test
    fun aTemplateIsTrackedAndTheEditedTickedOffExercisesGoToFinish() {
        val landing = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "advancedWorkouts"))
        StartHarness.waitUntil { StartHarness.visibleTexts(landing.window.decorView).contains("Full body") }
        StartHarness.tapText(landing.window.decorView, "Full body")
        val fromTemplate = shadowOf(landing).nextStartedActivity
        // The !! fails the test if the intent has no Arguments under EXTRA_ARGS. The template's
        // exercise labels and its trainingPlanCode are read from these Arguments.
        val templateArgs = fromTemplate.getParcelableExtra<AdvancedWorkoutsTrackActivity.Arguments>(AdvancedWorkoutsTrackActivity.EXTRA_ARGS)!!
        assertEquals(listOf("Bench press", "Squat", "Push-up"), templateArgs.exercises.map { it.label })
        assertEquals("brand-full-body", templateArgs.trainingPlanCode)

        val track = StartHarness.open(AdvancedWorkoutsTrackActivity.createIntent(app.app, AdvancedWorkoutsTrackActivity.Arguments(
            arrayListOf(exercise("running", "Running", "duration_min", "30", false), exercise("push_up", "Push-up", "reps", "40", false)))))
        // The reps field is found by its view tag; single fails if the screen shows none or more
        // than one.
        all(track).filterIsInstance<EditText>().single { it.tag == "reps" }.setText("50")
        // Ticks every checkbox. Once both exercises are ticked, the track screen has started the
        // finish screen read below.
        all(track).filterIsInstance<CheckBox>().forEach { it.performClick() }

        val finish = shadowOf(track).nextStartedActivity
        assertEquals(AdvancedWorkoutsFinishActivity::class.java.name, finish.component?.className)
        val done = finish.getParcelableArrayListExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsFinishActivity.EXTRA_EXERCISES)!!
        assertEquals(listOf(true, true), done.map { it.isChecked })
        // The push-up's single attribute holds the edited "50" in place of the starting "40".
        assertEquals("50", (done.single { it.code == "push_up" }.attributes.single() as SimpleAttributeDTO).value)

        val saved = StartHarness.open(finish)
        saved.findViewById<android.view.View>(R.id.finish_button).performClick()
        // Waits only until the submit worker is enqueued, not until it runs.
        app.waitUntil { app.enqueued(SubmitWorkoutWorker::class.java).isNotEmpty() }
        // The finish screen's result code is handed back to the track screen as its activity
        // result, and the track screen closes on it.
        shadowOf(track).receiveResult(finish, shadowOf(saved).resultCode, null)
        assertTrue(track.isFinishing)
    }
}
