/*
 * Checks the challenge info screen opened directly by challenge id. The member's profile is loaded
 * once when the test is built, before any screen opens. `open` waits until the tab pager has its
 * three tabs. Joining and leaving are checked in two places: on screen, and in the server's
 * challenge store. A second screen opened on the leaderboard checks the ranking. A challenge that
 * has ended offers no join and shows empty rules.
 */
package com.tortevo.mobile.challenges

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity
import com.tortevo.mobile.challenges.ui.fragment.ChallengeRulesFragment
import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.challenges.ChallengesArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The challenge info screen, opened by id as the app's intent factory opens it; join and leave. */
@RunWith(RobolectricTestRunner::class)
class ChallengeInfoTest {

    /**
     * `SignedInApp` here is not followed by `signIn()`. The profile task below loads the member
     * instead.
     */
    private val signedIn = SignedInApp()
    /**
     * This is the server's live challenge store, so the test can check participants after joining
     * and leaving.
     */
    private val challenges = signedIn.server.store(ChallengesArea.ChallengesData::class.java)

    init {
        // the member's profile (home club, its time zone), as the app loads it after sign-in
        LoadUserProfileTask().execute(signedIn.app)
    }

    @After
    fun tearDown() = signedIn.close()

    /**
     * Three tabs in the adapter means the challenge has loaded. When `leaderboard` is true, the
     * screen opens on the leaderboard.
     */
    private fun open(challengeId: Long, leaderboard: Boolean = false) =
        StartHarness.open(ChallengeInfoActivity.createIntent(signedIn.app, challengeId, leaderboard)).also { activity ->
            signedIn.waitUntil { activity.findViewById<ViewPager>(R.id.tabbed_pager).adapter?.count == 3 }
        }

    private fun texts(activity: android.app.Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun joiningPutsTheMemberIntoTheChallengeLeavingTakesThemOutAndTheLeaderboardRanksByValue() {
        // Challenge 101 starts with three participants, and the member is not one of them.
        val activity = open(101)
        val join = activity.findViewById<View>(R.id.floating_button_container)
        assertTrue(join.isShown)
        assertTrue("3" in texts(activity))

        activity.findViewById<View>(R.id.bt_join_floating).performClick()
        signedIn.waitUntil { !join.isShown }
        // Membership is read back from the server store, not only from the screen.
        val members = challenges.classic.first { it.id == 101L }.participants.map { it.id }
        assertTrue(signedIn.member.uuid in members)
        // four take part now, the member last with nothing done yet
        assertTrue(texts(activity).containsAll(listOf("4", "Rank 4 · 0%", "[button] Leave challenge")))

        // Leaving brings the join button back and the participant count back down to three.
        activity.findViewById<View>(R.id.bt_leave).performClick()
        signedIn.waitUntil { join.isShown }
        assertFalse(signedIn.member.uuid in challenges.classic.first { it.id == 101L }.participants.map { it.id })
        assertTrue("3" in texts(activity))

        // the leaderboard, opened as the club feed opens it, lists the participants by value
        val leaderboard = open(101, leaderboard = true)
        // The pager keeps several pages as children. The shown RecyclerView is the leaderboard
        // list.
        val list = leaderboard.findViewById<ViewPager>(R.id.tabbed_pager).let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<RecyclerView>().first { it.isShown }
        }
        // The list waits for exactly the three remaining participants.
        signedIn.waitUntil { list.childCount == 3 }
        // Each row's rank and name are joined with a space, so the expected order is rank 1, 2 and
        // 3.
        assertEquals(listOf("1 Anna Berg", "2 Cleo Park", "3 Ben Ortiz"), (0 until list.childCount).map { row ->
            val item = list.getChildAt(row)
            item.findViewById<TextView>(R.id.participant_rank).text.toString() + " " +
                item.findViewById<TextView>(R.id.participant_name).text
        })
    }

    @Test
    fun anEndedChallengeOffersNoJoinAndShowsItsEmptyRules() {
        // Challenge 102 has ended, so the floating join container stays hidden.
        val activity = open(102)
        assertFalse(activity.findViewById<View>(R.id.floating_button_container).isShown)
        // Leave is disabled because the member cannot take part in an ended challenge.
        assertFalse(activity.findViewById<View>(R.id.bt_leave).isEnabled)
        // Tab index 2 is the rules tab. Selecting it creates the rules fragment.
        activity.findViewById<ViewPager>(R.id.tabbed_pager).currentItem = 2
        val rules = (activity as ChallengeInfoActivity).supportFragmentManager.fragments.first { it is ChallengeRulesFragment }
        // The rules load asynchronously. The empty view shows once they turn out to have no
        // content.
        signedIn.waitUntil { rules.view?.findViewById<View>(R.id.empty)?.isShown == true }
    }
}
