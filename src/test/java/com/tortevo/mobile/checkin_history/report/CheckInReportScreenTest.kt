/*
 * Drives CheckInReportActivity through its views on the CheckinStart app. It checks what reaches
 * the server's CheckinData and the result the screen sets. openReport starts the screen and waits
 * until its content view is visible, so both tests act only after loading ends. One test sends a
 * monthly recurring report. The other types bad emails and checks that the field shows an error
 * and that nothing is sent.
 */
package com.tortevo.mobile.checkin_history.report

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.report.create.CheckInReportActivity
import com.tortevo.mobile.checkin_history.report.create.model.ReportResult
import com.tortevo.mobile.chekin.CheckinStart
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The report screen as the app opens it, for the signed-in member against the stand-in server: it names the
 * member and offers the member's email; a bad one is refused at the field.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInReportScreenTest {

    /**
     * Each test gets a new signed-in app, and tearDown closes it.
     */
    private val start = CheckinStart()

    @After
    fun tearDown() = start.close()

    private fun openReport(): Activity {
        val activity = start.open<CheckInReportActivity>(CheckInReportActivity.createIntent(start.app))
        start.waitUntil { activity.findViewById<View>(R.id.content).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun aMonthlyRecurringReportForATypedEmailReachesTheServer() {
        val activity = openReport()

        activity.findViewById<View>(R.id.report_period_month).performClick()
        activity.findViewById<EditText>(R.id.email_edit_text).setText("maria.member@example.com")
        // Clicking the switch makes the request recurring, as the server's recurring list below
        // confirms.
        activity.findViewById<View>(R.id.periodical_reports_switch).performClick()
        activity.findViewById<View>(R.id.get_report_button).performClick()
        // The screen finishing is taken as the sign that the request went through.
        start.waitUntil { activity.isFinishing }

        // single() also fails if more than one request was sent.
        val request = start.data.reportRequests(start.member.uuid).single()
        assertEquals("maria.member@example.com", request.email)
        assertEquals("MONTH", request.reportingInterval)
        assertEquals(listOf("MONTH"), start.data.recurringReports(start.member.uuid).map { it.reportingInterval })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries a ReportResult under REPORT_RESULT_EXTRA.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ReportResult>(CheckInReportActivity.REPORT_RESULT_EXTRA)
        assertNotNull(result)
    }

    @Test
    fun anEmptyOrBadEmailIsRefusedOnTheScreenAndNothingIsSent() {
        start.signIn()
        val activity = openReport()
        val email = activity.findViewById<EditText>(R.id.email_edit_text)
        val emailLayout = activity.findViewById<TextInputLayout>(R.id.email_text_input_layout)
        assertEquals("New report", activity.title.toString())
        // visibleTexts marks buttons with a "[button]" prefix, as the expected texts show.
        assertTrue(StartHarness.visibleTexts(activity.window.decorView).containsAll(listOf(
            "The report lists the club visits of Maria Member in the period you choose.", "[button] Custom", "[button] Get report")))
        // The field starts out filled with the email from the member's profile.
        assertEquals("member@morefitness.example", email.text.toString())

        // Both an empty field and an address with no dot after the @ must be refused.
        for (typed in listOf("", "maria@example")) {
            email.setText(typed)
            StartHarness.tapText(activity.window.decorView, "Get report")
            // Lets the click's work on the main looper run before the error is read.
            start.idle()
            assertEquals("Please enter a valid email address", emailLayout.error?.toString())
            // the error shows under the email field
            assertSame(email, emailLayout.editText)
        }
        // Nothing was sent, and the screen stays open.
        assertTrue(start.data.reportRequests(start.member.uuid).isEmpty())
        assertTrue(!activity.isFinishing)
    }
}
