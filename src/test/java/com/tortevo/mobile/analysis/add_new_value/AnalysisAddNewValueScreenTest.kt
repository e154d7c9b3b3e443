/*
 * Drives the add-new-value activity under Robolectric and checks what reaches the store. openForm
 * builds the activity for a chosen value kind through the activity's own intent factory. save
 * types into a field found by its view tag, clicks save, and returns the field so a test can read
 * its error afterwards. The first test waits for the activity to finish and then reads the latest
 * body-fat value from app.data. The second checks two things: refused input leaves the form open
 * with nothing stored, and on a two-field form each field keeps its own error.
 */
package com.tortevo.mobile.analysis.add_new_value

import android.app.Activity
import android.widget.EditText
import com.tortevo.mobile.analysis.AnalysisApp
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A body fat typed in the form reaches the server's store; an empty or out-of-range value is refused. */
@RunWith(RobolectricTestRunner::class)
class AnalysisAddNewValueScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own AnalysisApp, which
     * tearDown closes.
     */
    private val app = AnalysisApp()

    @After
    fun tearDown() = app.close()

    /**
     * setup() takes the activity through create, start and resume, so its views exist before a
     * test looks them up.
     */
    private fun openForm(value: AnalysisNewValue = AnalysisNewValue.BodyFat): Activity = Robolectric.buildActivity(AnalysisAddNewValueActivity::class.java,
        AnalysisAddNewValueActivity.createIntent(app.signedIn.app, AnalysisAddNewValueArgs(value, null))).setup().get()

    private fun save(form: Activity, value: String, code: String = "bodyFat"): EditText {
        // Inputs are looked up by tag, not id, so code must equal the tag the form gives each
        // field; the default "bodyFat" matches the BodyFat form.
        val input = form.window.decorView.findViewWithTag<EditText>(code)
        input.setText(value)
        form.findViewById<android.view.View>(R.id.add_new_value_save).performClick()
        return input
    }

    @Test
    fun aTypedBodyFatIsSavedOnTheServer() {
        val form = openForm()
        save(form, "18")
        // Saving completes asynchronously, so the test polls until the activity is finishing
        // before it reads the result code.
        app.waitUntil { form.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The value typed under the tag "bodyFat" is stored under "BODY_FAT_PERCENTS"; the pair's
        // second item is the number, compared with zero tolerance.
        assertEquals(18.0, app.data.latest(app.uuid, "BODY_FAT_PERCENTS")!!.second, 0.0)
    }

    @Test
    fun anEmptyOrOutOfRangeValueIsRefused() {
        val form = openForm()
        // 95 is out of range, so the form leaves an error on the field instead of saving.
        val input = save(form, "95")
        assertNotNull(input.error)
        save(form, "")
        // After both refusals the form is still open and the store holds no measurement at all.
        assertTrue(!form.isFinishing && app.data.measurements.isEmpty())

        // a waist put right shows no error while the hip is still out of range
        val ratio = openForm(AnalysisNewValue.WaistHipRatio)
        // Only the hip is filled at first, so the empty waist also shows an error after this save.
        val hip = save(ratio, "300", "hip")
        val waist = ratio.window.decorView.findViewWithTag<EditText>("waist")
        assertNotNull(waist.error)
        save(ratio, "80", "waist")
        assertNull(waist.error)
        assertNotNull(hip.error)
    }
}
