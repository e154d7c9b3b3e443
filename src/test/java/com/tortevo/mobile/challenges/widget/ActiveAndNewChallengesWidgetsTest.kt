/*
 * Checks two dashboard challenge widgets side by side: "new" offers challenges to join, and
 * "joined" lists the member's active ones. The app signs in with both features configured. `list`
 * finds each widget's RecyclerView by walking the nested fragments. One test joins from a new card
 * and expects the active widget and the server to pick it up. The other test has the server refuse
 * the join and expects the button to return.
 */
package com.tortevo.mobile.challenges.widget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.challenges.ChallengesArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's challenges widgets "new" and "joined": joining from a new challenge's card makes it one of the member's active ones. */
@RunWith(RobolectricTestRunner::class)
class ActiveAndNewChallengesWidgetsTest {

    /**
     * Orders 30 and 31 put the "new" widget before the "joined" widget in the same tab.
     */
    private val signedIn = SignedInApp().features(
        """{"id": "newChallenges", "type": "challenges", "group": "DashboardTab1", "order": 30, "span": 2,
           "preferences": {"widget": {"type": "new", "preferences": {}}}}""",
        """{"id": "myChallenges", "type": "challenges", "group": "DashboardTab1", "order": 31, "span": 2,
           "preferences": {"widget": {"type": "joined", "preferences": {}}}}""").signIn()
    /**
     * The server's live challenge store, read and changed directly by the tests.
     */
    private val challenges = signedIn.server.store(ChallengesArea.ChallengesData::class.java)

    @After
    fun tearDown() = signedIn.close()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * `reified` lets the widget type be checked at runtime, so one helper can find either widget's
     * list.
     */
    private inline fun <reified W : Fragment> list(dashboard: FragmentActivity): RecyclerView? =
        fragments(dashboard.supportFragmentManager).filterIsInstance<W>().firstOrNull()?.view?.findViewById(R.id.challenges_list)

    @Test
    fun joiningANewChallengeFromItsCardMakesItAnActiveChallenge() {
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        // Waits for the new widget to show at least one row before counting.
        signedIn.waitUntil { (list<NewChallengesDashboardWidget>(dashboard)?.childCount ?: 0) > 0 }
        val newList = list<NewChallengesDashboardWidget>(dashboard)!!
        assertEquals(1, newList.childCount) // the ended challenge is not offered
        val card = newList.getChildAt(0)
        assertEquals("December Check-in Challenge", card.findViewById<TextView>(R.id.challenge_name).text.toString())
        // The active widget is looked up before joining. Its empty view shows while the member has
        // no active challenge.
        val activeWidget = fragments(dashboard.supportFragmentManager).filterIsInstance<ActiveChallengesDashboardWidget>().first()
        signedIn.waitUntil { activeWidget.view!!.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }

        card.findViewById<View>(R.id.join_challenge_button).performClick()
        // After joining, the active widget's list gains the one joined challenge.
        signedIn.waitUntil { (list<ActiveChallengesDashboardWidget>(dashboard)?.childCount ?: 0) == 1 }
        assertTrue(challenges.classic.first { it.id == 101L }.participants.any { it.id == signedIn.member.uuid })
        val active = list<ActiveChallengesDashboardWidget>(dashboard)!!.getChildAt(0)
        // Progress starts at 0 against the challenge's goal of 20 check-ins.
        assertEquals("0/20 check-ins", active.findViewById<TextView>(R.id.current_progress).text.toString())
        assertEquals("20 check-ins left", active.findViewById<TextView>(R.id.goal_progress).text.toString())
        // The same card in the new widget changes its button text to "Joined".
        assertEquals("Joined", (newList.getChildAt(0).findViewById<TextView>(R.id.join_challenge_button)).text.toString())
    }

    @Test
    fun aJoinTheServerRefusesPutsTheJoinButtonBack() {
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        signedIn.waitUntil { (list<NewChallengesDashboardWidget>(dashboard)?.childCount ?: 0) > 0 }
        // meanwhile the member joined on another device
        val challenge = challenges.classic.first { it.id == 101L }
        // Takes the store's lock while changing its participants list.
        synchronized(challenges) {
            // The member is added to the server's copy only. The app still shows the challenge as
            // open to join, so the join request below is refused.
            challenge.participants.add(ChallengesArea.Participant(signedIn.member.uuid, "Me", 0.0, 0, java.time.Instant.now()))
        }

        list<NewChallengesDashboardWidget>(dashboard)!!.getChildAt(0).findViewById<View>(R.id.join_challenge_button).performClick()
        // The refusal appears as a generic error message somewhere in the window.
        signedIn.waitUntil {
            "Something went wrong. Please try again." in StartHarness.visibleTexts(dashboard.window.decorView)
        }
        val button = list<NewChallengesDashboardWidget>(dashboard)!!.getChildAt(0).findViewById<TextView>(R.id.join_challenge_button)
        // After the failure the button shows its join text again and stays visible.
        assertEquals("Join challenge", button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
        // The failed request added no second entry for the member on the server.
        assertEquals(1, challenge.participants.count { it.id == signedIn.member.uuid })
    }
}
