/*
 * Drives the expenses screen from sign-in: it opens the account screen through its feature intent,
 * clicks its expenses entry and opens the activity that click started. Before each test the
 * device's default time zone is set to UTC, and after it the earlier zone is restored and the app
 * closed, so the shown dates do not depend on the machine running the test. pick fills and
 * confirms a date picker dialog, and rows reads the list back as one text block per row.
 */
package com.tortevo.mobile.my_account2.expenses

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import org.junit.After
import org.junit.Before
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the program's start: My account (Features "myAccount2") -> My expenses, a date range picked. */
@RunWith(RobolectricTestRunner::class)
class MyExpensesStartTest {

    private val app = SignedInApp()
    /**
     * Read when the test instance is built, which is before setUp changes the default, so tearDown
     * can put the machine's own zone back.
     */
    private val deviceZone = TimeZone.getDefault()

    /** The member's phone is in UTC (a zero offset), the club in Berlin. */
    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun tearDown() {
        TimeZone.setDefault(deviceZone)
        app.close()
    }

    private fun openExpenses(): MyExpensesActivity {
        app.signIn()
        val account: MyMembershipActivity = app.open(Features.MY_ACCOUNT2.getLaunchActivityIntent(app.app))
        account.findViewById<View>(R.id.my_account_expenses).performClick()
        // The click only records the intent on the account screen's shadow; nextStartedActivity
        // takes that intent and app.open launches it.
        return app.open(shadowOf(account).nextStartedActivity)
    }

    private fun pick(activity: MyExpensesActivity, button: Int, year: Int, month: Int, day: Int) {
        activity.findViewById<View>(button).performClick()
        // The click must open a DatePickerDialog; if the latest dialog is of another kind, the
        // cast fails.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero, so month 2 is the third month, which the rows
        // show as Mar.
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The list's rows (MyExpensesListAdapter's), each as its shown texts one a line. */
    private fun rows(activity: MyExpensesActivity): List<String> {
        val list = activity.findViewById<ViewGroup>(R.id.expenses_list)
        // Each row's TextViews are joined one per line, and hidden ones are skipped so that they
        // do not add blank lines.
        return (0 until list.childCount).map { row ->
            val texts = list.getChildAt(row) as ViewGroup
            (0 until texts.childCount).map { texts.getChildAt(it) as TextView }
                .filter { it.visibility == View.VISIBLE }.joinToString("\n") { it.text }
        }
    }

    @Test
    fun theExpensesOfThePickedRangeAreListedWithTheirTax() {
        val activity = openExpenses()
        // The empty-period message is awaited before any range is picked, so the first load has
        // finished before the picks.
        app.waitUntil { activity.findViewById<View>(R.id.expenses_message).visibility == View.VISIBLE }
        assertEquals("No expenses in this period.", activity.findViewById<TextView>(R.id.expenses_message).text)

        pick(activity, R.id.expenses_from, 2026, 2, 1)
        // Day 31 of the same month is its last day, so the range covers the whole month and both
        // expected rows.
        pick(activity, R.id.expenses_to, 2026, 2, 31)
        app.waitUntil {
            rows(activity).size == 2
        }

        // The newer expense comes first, and a whole amount is shown without decimals while a
        // fractional one keeps two.
        assertEquals(listOf(
            "Protein shake\nMar 10, 2026\n$5",
            "Personal training, 5 sessions\nMar 2, 2026\n$178.50"
        ), rows(activity))
    }
}
