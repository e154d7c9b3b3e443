/*
 * Joins challenge 201 with 4.0 on the server, opens it from the active tab of the challenges list,
 * and checks progress and rank on the joined screen. It then leaves through the confirmation
 * dialog. Leaving must both remove the member from the server's participants and start the details
 * screen.
 */
package com.tortevo.mobile.challenges2

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A joined challenge, opened from the challenges list: the member's progress and rank; leaving takes them out. */
@RunWith(RobolectricTestRunner::class)
class JoinedChallengeTest {

    private val app = Challenges2TestApp()

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theProgressTabShowsTheMembersValueAgainstTheGoalAndLeavingTakesThemOut() {
        app.join(201, 4.0)
        val tabs = StartHarness.open(Features.CHALLENGES_2.getLaunchActivityIntent(app.signedIn.app))
        val list = tabs.findViewById<RecyclerView>(R.id.challenges_list)
        app.signedIn.waitUntil { list.adapter?.itemCount == 4 }
        list.getChildAt(1).performClick()
        // Robolectric only records the started intent, so the joined screen is opened explicitly
        // from it.
        val joined = StartHarness.open(shadowOf(tabs).nextStartedActivity)

        // 4 of 20 workouts, on the expected pace six days into a month; second behind Anna's 6, ahead of the two at 3
        app.signedIn.waitUntil { "Rank 2 of 4" in texts(joined) }
        // 4 done of a goal of 20 gives 4 / 20 = 0.2, shown as 20%.
        assertTrue(texts(joined).containsAll(listOf("Winter Workout Streak", "4 / 20", "20%", "Keep the pace and stay healthy")))

        // The latest dialog is cast to AlertDialog, so leaving is expected to ask for confirmation
        // first.
        joined.findViewById<View>(R.id.leave_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.signedIn.waitUntil { joined.isFinishing }
        // The member's uuid must be gone from challenge 201's participants on the server.
        assertFalse(app.signedIn.member.uuid in app.participants(201).map { it.id })
        assertEquals(ChallengeDetailsActivity::class.java.name, shadowOf(joined).nextStartedActivity.component!!.className)
    }
}
