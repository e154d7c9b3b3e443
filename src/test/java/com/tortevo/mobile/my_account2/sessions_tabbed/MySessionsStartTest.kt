/*
 * Checks the sessions screen reached from the account screen: after sign-in the account screen is
 * opened by its feature intent, its sessions entry is clicked and the recorded intent is launched.
 * lines casts every child of the content layout to TextView, so that container must hold only text
 * lines.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the program's start: My account (Features "myAccount2") -> My sessions. */
@RunWith(RobolectricTestRunner::class)
class MySessionsStartTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    private fun lines(activity: SessionsTabbedActivity): List<String> {
        val content = activity.findViewById<LinearLayout>(R.id.feature_content)
        return (0 until content.childCount).map { (content.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun theMembersSessionsShowWithTheirProgressAndUpdateTime() {
        app.signIn()
        val account: MyMembershipActivity = app.open(Features.MY_ACCOUNT2.getLaunchActivityIntent(app.app))
        account.findViewById<View>(R.id.my_account_sessions).performClick()
        val activity: SessionsTabbedActivity = app.open(shadowOf(account).nextStartedActivity)

        // Two session lines plus one update line make three, so this count means the server's data
        // has arrived.
        app.waitUntil { lines(activity).size == 3 }
        val lines = lines(activity)
        assertEquals("Personal training: 3 of 5 done", lines[0])
        assertEquals("Body check: 0 of 1 done", lines[1])
        // The update time varies, so only the prefix and the year are checked. The line itself is
        // the failure message, so a mismatch shows it.
        assertTrue(lines[2], lines[2].startsWith("Updated ") && lines[2].contains("2026"))
    }
}
