/*
 * Opens CategoryDetailsActivity for one age type after the dashboard has been opened. It waits
 * until the measurements list shows a given text, then collects every visible text on the screen
 * for the assertions. Each test builds its own AnalysisApp with a name argument, so app and screen
 * are lateinit and are set per test. The h2000dp qualifier gives a very tall screen, so more list
 * rows are laid out and visible at once.
 */
package com.tortevo.mobile.analysis.category_details

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category's details list its measurements with the values the server holds, under the category's age (no error view beside them). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CategoryDetailsScreenTest {

    private lateinit var app: AnalysisApp
    private lateinit var screen: Activity

    @After
    fun tearDown() = app.close()

    /**
     * until is a text expected inside the list. The returned texts come from the whole window, so
     * headings outside the list, such as the age, count too.
     */
    private fun open(ageType: AgeType, until: String): List<String> {
        app.openDashboard()
        screen = StartHarness.open(CategoryDetailsActivity.createIntent(app.signedIn.app, ageType))
        val list = screen.findViewById<RecyclerView>(R.id.measurements_list)
        // The list fills only after its data loads, so the test polls its visible texts until the
        // awaited one appears.
        app.waitUntil { StartHarness.visibleTexts(list).contains(until) }
        return StartHarness.visibleTexts(screen.window.decorView)
    }

    @Test
    fun theFlexibilityDetailsListTheMeasurementsWithTheirValues() {
        app = AnalysisApp("flexibility")
        // 40 years, flexibility 39 on average: flexibility age 42
        app.data.addValue(app.uuid, "flexibility", mapOf("NECK_LATERAL_FLEXION_LEFT" to 38.0, "NECK_LATERAL_FLEXION_RIGHT" to 40.0))

        // The two neck flexion values, 38 and 40, average 39, which gives the expected 42 years.
        val texts = open(AgeType.FLEX_AGE, "Neck")
        assertTrue(texts.toString(), texts.containsAll(listOf("Flexibility age", "42 years", "Measurements", "Neck", "Updated today", "38", "40")))
        // the other pairs count for the age too: listed without a value
        assertTrue(texts.toString(), texts.contains("Hip"))
        // The error button stays hidden, so loading succeeded.
        assertFalse(screen.findViewById<android.view.View>(R.id.error_button).isShown)
    }

    @Test
    fun theMetabolicDetailsListTheMeasurementsOfTheAgeAndOthersOnlyWithAValue() {
        app = AnalysisApp("metabolic_v2")
        // Weight and height use lower-case keys and body water uses BODY_WATER_PERCENTS; all three
        // are stored as one body-measurements value.
        app.data.addValue(app.uuid, "body-measurements", mapOf("weight" to 81.0, "height" to 180.0, "BODY_WATER_PERCENTS" to 55.0))

        val texts = open(AgeType.METABOLIC_AGE, "Weight")
        assertTrue(texts.toString(), texts.containsAll(listOf("Weight", "Body water", "Hip circumference")))
        // Body protein has no value here, and unlike hip circumference it is not listed without
        // one.
        assertFalse(texts.toString(), texts.contains("Body protein"))
    }
}
