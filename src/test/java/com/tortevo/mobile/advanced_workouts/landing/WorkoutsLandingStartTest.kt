/*
 * Opens the workouts landing after the dashboard has loaded the app's features. The test checks
 * that the member's own template from the server appears beside the other sections, and that a
 * machine quick action starts the tracking screen. The template is put into the server's map
 * before sign-in and launch.
 */
package com.tortevo.mobile.advanced_workouts.landing

import android.app.Activity
import com.tortevo.mobile.advanced_workouts.WorkoutsApp
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app: after the dashboard, the workouts entry opens the landing with the server's templates and the quick actions (a machine's is tracked). */
@RunWith(RobolectricTestRunner::class)
class WorkoutsLandingStartTest {

    private val app = WorkoutsApp()

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theLandingShowsTheMembersAndTheBrandsTemplatesAndTheQuickActions() {
        // The map key and the template's code are both "t-own", and its empty plannedExercises
        // list is shown as "0 exercises".
        app.server.templatesOf(app.uuid)["t-own"] = com.fasterxml.jackson.databind.ObjectMapper().readTree(
            """{"code": "t-own", "version": 1, "label": "Leg day", "groupType": "user_own", "plannedExercises": []}"""
        ) as com.fasterxml.jackson.databind.node.ObjectNode

        // the dashboard loads the landing's sections (the server's advanced workouts features)
        app.signedIn.signIn()
        StartHarness.open(StartHarness.launch())
        // The landing is opened only once the feature repository holds the "quickActions" feature
        // that the dashboard loads.
        StartHarness.waitUntil { TortevoApplication.getComponent().featureRepository().findFeatureById("quickActions") != null }
        val landing = StartHarness.open(FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "advancedWorkouts"))
        StartHarness.waitUntil { texts(landing).contains("Full body") }

        val shown = texts(landing)
        assertTrue(shown.toString(), shown.containsAll(listOf("My workouts", "Leg day", "0 exercises", "Top picks", "Full body",
            "3 exercises", "Cardio", "Quick actions", "Take X-Capture", "Cycling", "Treadmill")))
        // No section titled "From your trainer" is shown for this member.
        assertFalse(shown.toString(), shown.contains("From your trainer"))

        // a machine's quick action tracks that exercise of the library
        StartHarness.tapText(landing.window.decorView, "Cycling")
        var track: android.content.Intent? = null
        // The also block stores the intent as nextStartedActivity takes it off the queue. The
        // first non-null poll both ends the wait and keeps the intent.
        app.waitUntil { shadowOf(landing).nextStartedActivity?.also { track = it } != null }
        assertEquals(listOf("Cycling"), track!!.getParcelableExtra<AdvancedWorkoutsTrackActivity.Arguments>(
            AdvancedWorkoutsTrackActivity.EXTRA_ARGS)!!.exercises.map { it.label })
    }
}
