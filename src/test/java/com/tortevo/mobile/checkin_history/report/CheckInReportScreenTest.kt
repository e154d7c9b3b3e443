package com.tortevo.mobile.checkin_history.report

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.report.create.CheckInReportActivity
import com.tortevo.mobile.checkin_history.report.create.model.ReportResult
import com.tortevo.mobile.chekin.CheckinStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 44: the report screen as the app opens it, for the signed-in member against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CheckInReportScreenTest {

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
        activity.findViewById<View>(R.id.periodical_reports_switch).performClick()
        activity.findViewById<View>(R.id.get_report_button).performClick()
        start.waitUntil { activity.isFinishing }

        val request = start.data.reportRequests(start.member.uuid).single()
        assertEquals("maria.member@example.com", request.email)
        assertEquals("MONTH", request.reportingInterval)
        assertEquals(listOf("MONTH"), start.data.recurringReports(start.member.uuid).map { it.reportingInterval })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableExtra<ReportResult>(CheckInReportActivity.REPORT_RESULT_EXTRA)
        assertNotNull(result)
    }

    @Test
    fun anEmptyOrBadEmailIsRefusedOnTheScreenAndNothingIsSent() {
        val activity = openReport()
        val email = activity.findViewById<EditText>(R.id.email_edit_text)

        for (typed in listOf("", "maria@example")) {
            email.setText(typed)
            activity.findViewById<View>(R.id.get_report_button).performClick()
            start.idle()
            assertEquals("Please enter a valid email address", activity.findViewById<TextInputLayout>(R.id.email_text_input_layout).error?.toString())
        }
        assertTrue(start.data.reportRequests(start.member.uuid).isEmpty())
        assertTrue(!activity.isFinishing)
    }
}
