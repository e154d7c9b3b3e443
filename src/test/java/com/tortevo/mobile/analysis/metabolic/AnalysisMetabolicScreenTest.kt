/*
 * Seeds weight and height, opens the dashboard and then the metabolic activity, and waits for the
 * metabolic age text. It then checks the BMI bubble. It also checks that the body fat bubble's add
 * listener starts the add-value form for BodyFat. The form's intent is read from the
 * "shadow_target" extra of the app's next started activity.
 */
package com.tortevo.mobile.analysis.metabolic

import android.widget.TextView
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.overview.widget.OverviewStatBubble
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The metabolic screen shows the metabolic age and BMI the server computes (loaded by the dashboard widget); "add" on body fat opens the form for it. */
@RunWith(RobolectricTestRunner::class)
class AnalysisMetabolicScreenTest {

    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theScreenShowsTheServersMetabolicAgeAndOpensTheBodyFatForm() {
        // 40 years with 81 kg at 180 cm: BMI 25, metabolic age 43
        app.data.addValue(app.uuid, "body-measurements", mapOf("weight" to 81.0, "height" to 180.0))

        // The dashboard opens first, because its widget loads the ages this screen shows.
        app.openDashboard()
        val screen = StartHarness.open(AnalysisMetabolicActivity.createIntent(app.signedIn.app))
        // 81 / 1.8² = 25, the BMI expected in the next assertion.
        app.waitUntil { screen.findViewById<TextView>(R.id.tv_bio_age).text.toString() == "43 years" }
        assertEquals("25", screen.findViewById<OverviewStatBubble>(R.id.body_mass_index_bubble).valueText)

        // Earlier starts are cleared, so only the form launch is read below.
        shadowOf(app.signedIn.app).clearNextStartedActivities()
        // The add listener is invoked directly rather than through a tap on the bubble.
        screen.findViewById<OverviewStatBubble>(R.id.body_fat_bubble).onAddButtonClickListener!!.invoke()
        val form = shadowOf(app.signedIn.app).nextStartedActivity.getParcelableExtra<android.content.Intent>("shadow_target")!!
        assertEquals(AnalysisAddNewValueActivity::class.java.name, form.component?.className)
        assertEquals(AnalysisNewValue.BodyFat,
            form.getParcelableExtra<AnalysisAddNewValueArgs>(AnalysisAddNewValueActivity.EXTRA_ANALYSIS_NEW_VALUE)!!.analysisNewValue)
    }
}
