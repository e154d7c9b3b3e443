/*
 * Opens the challenges feature through its launch intent and reads the list adapter's items as
 * strings: a Challenge by its name and any other item, such as a group title, by toString. With
 * 201 and 203 joined, the active tab holds four rows: two titles, the running joined challenge and
 * the open one. The past tab then holds only the ended 203. With nothing joined, the past tab
 * shows its empty view.
 */
package com.tortevo.mobile.challenges2

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.adapter.ChallengesListAdapter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The challenges tabs, opened as the feature opens them: the active challenges grouped, the past ones taken part in. */
@RunWith(RobolectricTestRunner::class)
class ChallengesTabbedTest {

    private val app = Challenges2TestApp()

    @After
    fun tearDown() = app.close()

    /** The list's rows: group titles and challenge names. */
    private fun rows(activity: Activity): List<String> =
        (activity.findViewById<RecyclerView>(R.id.challenges_list).adapter as ChallengesListAdapter).items
            .map { if (it is Challenge) it.name else it.toString() }

    @Test
    fun theActiveTabGroupsJoinedAndOpenChallengesThePastTabTheEndedOnesTakenPartIn() {
        app.join(201, 4.0)
        app.join(203, 12.0)
        val activity = StartHarness.open(Features.CHALLENGES_2.getLaunchActivityIntent(app.signedIn.app))
        // Waits for exactly four rows so the list comparison below sees the complete active tab.
        app.signedIn.waitUntil { rows(activity).size == 4 }
        assertEquals(listOf("Active", "Winter Workout Streak", "Ongoing and upcoming", "Spring Check-in Sprint"), rows(activity))

        // a joined running challenge opens the joined screen
        activity.findViewById<RecyclerView>(R.id.challenges_list).getChildAt(1).performClick()
        // Only the click's started intent is checked here; component!! fails if that intent names
        // no class.
        assertEquals(JoinedChallengeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(1)!!.select()
        app.signedIn.waitUntil { rows(activity) == listOf("Autumn Workout Marathon") }
    }

    @Test
    fun thePastTabSaysSoWhenTheMemberTookPartInNone() {
        val activity = StartHarness.open(Features.CHALLENGES_2.getLaunchActivityIntent(app.signedIn.app))
        activity.findViewById<TabLayout>(R.id.view_tabs_strip).getTabAt(1)!!.select()
        // The ?. lets the wait keep polling while the empty view is not yet found in the layout.
        app.signedIn.waitUntil { activity.findViewById<View>(R.id.challenges_empty)?.isShown == true }
    }
}
