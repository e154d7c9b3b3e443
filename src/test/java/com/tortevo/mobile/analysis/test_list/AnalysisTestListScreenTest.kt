/*
 * Checks the strength test list that the muscles screen's muscle health button opens. Tests are
 * stored on the server before the list opens. `openTestList` then launches the muscles activity,
 * follows its button and waits for rows. The `h1000dp` qualifier gives a tall screen, so every row
 * is a laid-out child that `rows` can return. The first test reads the sections and taps a row and
 * the take-test button. The second test folds and unfolds a region.
 */
package com.tortevo.mobile.analysis.test_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesActivity
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Muscle health's strength test list shows the server's latest tests by body region; a row opens its exercise. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AnalysisTestListScreenTest {

    /**
     * The default app has no seeded categories. Each test adds its own strength tests.
     */
    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    /** The muscles screen's muscle health button, as the member reaches the list. */
    fun openTestList(): Activity {
        // The muscles activity is opened directly, without the dashboard.
        val muscles = StartHarness.open(AnalysisMusclesActivity.createIntent(app.signedIn.app))
        muscles.findViewById<View>(R.id.button).performClick()
        val screen = StartHarness.open(shadowOf(muscles).nextStartedActivity)
        // More than one row means the data has arrived: at least a header plus one test.
        app.waitUntil { rows(screen).size > 1 }
        return screen
    }

    /**
     * Returns only the RecyclerView's laid-out children, not every adapter item. That is why the
     * tall screen qualifier matters.
     */
    fun rows(screen: Activity): List<View> = screen.findViewById<RecyclerView>(R.id.recyclerView)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    @Test
    fun theListShowsTheServersLatestTestsAndARowOpensItsExercise() {
        // Both tests are recorded in UTC, so the date on each row is today's date in UTC.
        app.data.addStrengthTest(app.uuid, "LEG_PRESS", 150.0, "UTC")
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 80.0, "UTC")
        val screen = openTestList()

        // The date is formatted the same way the rows show it, with the same zone as the stored
        // tests.
        val today = SimpleDateFormat("MMM d, yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // each region's header above its tests (the base adapter keeps the sections in the map's order)
        assertEquals(setOf(listOf("Upper body", "Chest press", today, "80 kg"), listOf("Lower body", "Leg press", today, "150 kg")),
            StartHarness.visibleTexts(screen.findViewById(R.id.recyclerView)).chunked(4).toSet())

        // The safe call skips header rows, which have no exercise label.
        rows(screen).first { it.findViewById<TextView>(R.id.exercise_label)?.text == "Chest press" }.performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(AnalysisDetailsActivity::class.java.name, details.component?.className)
        // The details activity gets the exercise as a parcelable argument. Its code must be the
        // tapped test's code.
        assertEquals("CHEST_PRESS",
            details.getParcelableExtra<AnalysisDetailsArgument>(AnalysisDetailsActivity.EXTRA_ARGUMENT)!!.analysisExercise!!.code)

        // The take-test button opens exercise selection rather than the details activity.
        screen.findViewById<View>(R.id.button_take_strength_test).performClick()
        assertEquals(AnalysisSelectExerciseListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aRegionsHeaderFoldsAndUnfoldsItsTests() {
        app.data.addStrengthTest(app.uuid, "CHEST_PRESS", 80.0, "UTC")
        app.data.addStrengthTest(app.uuid, "SEATED_ROW", 50.0, "UTC")
        val screen = openTestList()
        // Chest press and seated row fall in the same region, so the list shows one header and two
        // tests: 3 rows.
        assertEquals(3, rows(screen).size)

        // Tapping the header hides its two tests, which leaves only the header.
        rows(screen)[0].performClick()
        app.waitUntil { rows(screen).size == 1 }
        assertEquals(1, rows(screen).size)

        // A second tap shows the two tests again.
        rows(screen)[0].performClick()
        app.waitUntil { rows(screen).size == 3 }
        assertEquals(3, rows(screen).size)
    }
}
