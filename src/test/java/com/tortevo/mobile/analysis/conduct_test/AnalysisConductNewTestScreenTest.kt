/*
 * Runs the strength-test screen for the chest press. openChestPressTest opens the activity and
 * waits until the repetitions field exists; type fills a field found by its view tag. The first
 * test seeds a leg-press test, types weight and repetitions, and calculates: calculating shows a
 * result but stores nothing. Saving then stores the chest-press test, finishes the screen with
 * RESULT_OK, and shows strength and muscle age. The muscles screen then shows "..." until the
 * queued refresh work is run by hand. The second test checks that empty and out-of-range fields
 * get errors and that no result appears until the inputs are put right.
 */
package com.tortevo.mobile.analysis.conduct_test

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.adoption_reporting.AdoptionWork
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesActivity
import com.tortevo.mobile.analysis.usecase.RefreshBioAgeWorker
import com.tortevo.mobile.analysis.usecase.StartRefreshBioAgeWorkerUseCase
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A strength test typed in, calculated by the server and accepted is stored and gives the member a muscle age,
 * which the muscles screen shows once the refresh the test started has run.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisConductNewTestScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    private fun openChestPressTest(): Activity {
        val screen = StartHarness.open(AnalysisConductNewTestActivity.createIntent(app.signedIn.app,
            AnalysisExercise("CHEST_PRESS", "Chest press", "UPPER")))
        // The input fields appear only after the screen has loaded, so findViewWithTag returns
        // null until then.
        app.waitUntil { screen.window.decorView.findViewWithTag<EditText>("repetitions") != null }
        return screen
    }

    private fun type(screen: Activity, code: String, value: String) =
        screen.window.decorView.findViewWithTag<EditText>(code).setText(value)

    @Test
    fun aCalculatedAndAcceptedTestUpdatesTheMuscleAge() {
        // A leg-press test already stored, so the member has a strength record besides the new
        // chest-press one.
        app.data.addStrengthTest(app.uuid, "LEG_PRESS", 150.0, "UTC")
        app.openDashboard()
        // Created before the test is saved; after saving, it finds and runs the work enqueued
        // under WORK_NAME.
        val work = AdoptionWork(app.signedIn.app, StartRefreshBioAgeWorkerUseCase.WORK_NAME, RefreshBioAgeWorker::class.java.name)
        val screen = openChestPressTest()
        type(screen, "weight", "80")
        type(screen, "repetitions", "10")

        screen.findViewById<View>(R.id.button_calculate).performClick()
        // The lambda reads the view on each call; the safe calls and orEmpty make it return empty
        // text while the result view is absent.
        val result = { screen.findViewById<TextView>(R.id.conduct_test_result)?.text?.toString().orEmpty() }
        app.waitUntil { result().isNotEmpty() }
        // Calculating stored nothing: the store still holds only the seeded leg-press test.
        assertEquals(1, app.data.strengthTests.size)

        screen.findViewById<View>(R.id.buttonSave).performClick()
        app.waitUntil { screen.isFinishing }

        // The store keeps tests in the order added, so the saved chest press is last.
        val stored = app.data.strengthTests.last()
        assertEquals("CHEST_PRESS", stored.exerciseCode)
        val muscleAge = app.data.muscleAge(app.uuid)
        assertNotNull(muscleAge)
        // The expected text is built from the stored strength and the store's muscle age, so the
        // screen must show the server's figures.
        assertEquals("Strength: ${stored.strength}. Muscle age: $muscleAge", result())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // the muscles screen shows the kept summary as outdated until the refresh has loaded the new one
        val muscles = StartHarness.open(AnalysisMusclesActivity.createIntent(app.signedIn.app))
        val shownMuscleAge = { muscles.findViewById<TextView>(R.id.tv_bio_age).text.toString() }
        // Before the refresh runs, the kept summary is shown as "...".
        assertEquals("...", shownMuscleAge())
        // Runs the enqueued refresh request by hand; the !! fails the test if saving enqueued
        // none.
        work.run(work.enqueued()!!)
        app.waitUntil { shownMuscleAge() == "$muscleAge years" }
    }

    @Test
    fun anEmptyOrOutOfRangeInputIsRefusedWithoutCallingTheServerUntilPutRight() {
        val screen = openChestPressTest()
        // Weight is left empty, and 45 repetitions is out of range.
        type(screen, "weight", "")
        type(screen, "repetitions", "45")

        screen.findViewById<View>(R.id.button_calculate).performClick()

        val decor = screen.window.decorView
        // An empty field gets this exact message; the range error on repetitions is only checked
        // to be non-empty.
        assertEquals("Please enter a value", decor.findViewWithTag<EditText>("weight").error.toString())
        assertTrue(decor.findViewWithTag<EditText>("repetitions").error.toString().isNotEmpty())
        // With errors present, calculate leaves the result empty.
        assertTrue(screen.findViewById<TextView>(R.id.conduct_test_result)?.text.isNullOrEmpty())

        type(screen, "weight", "80")
        type(screen, "repetitions", "10")
        screen.findViewById<View>(R.id.button_calculate).performClick()
        app.waitUntil { !screen.findViewById<TextView>(R.id.conduct_test_result)?.text.isNullOrEmpty() }
        // After a calculation with valid input, both field errors are cleared.
        assertNull(decor.findViewWithTag<EditText>("weight").error)
        assertNull(decor.findViewWithTag<EditText>("repetitions").error)
    }
}
