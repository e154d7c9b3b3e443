/*
 * Checks the prize tab and the local participant storage behind it. The first test gives challenge
 * 101 a prize on the server and opens it from the dashboard's challenges widget. It then expects a
 * fourth "Prize" tab that lists the prize and the top participants. The second test uses the
 * participant DAO directly. It stores participants for two challenge ids, reads the leaders and
 * removes one challenge's rows.
 */
package com.tortevo.mobile.challenges

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.dao.ChallengeParticipantStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.challenges.prize.ChallengePrizeFragment
import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.challenges.ChallengesArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The challenge info's prize tab: a challenge with a prize, opened from the dashboard's challenges widget; its leaders kept per challenge. */
@RunWith(RobolectricTestRunner::class)
class ChallengePrizeTest {

    /**
     * Adds the challenges widget of type "all" to the first dashboard tab, so the dashboard shows
     * the seeded challenges.
     */
    private val signedIn = SignedInApp().features(
        """{"id": "challenges", "type": "challenges", "group": "DashboardTab1", "order": 30, "span": 2,
           "preferences": {"widget": {"type": "all", "preferences": {}}}}""")

    init {
        // Loads the member's profile before any screen opens, as the app does after sign-in.
        LoadUserProfileTask().execute(signedIn.app)
    }

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun thePrizeTabOfAChallengeWithAPrizeShowsThePrizeAndTheTopParticipantsByRank() {
        // The prize is set on the server's copy of challenge 101 before the dashboard loads it.
        signedIn.server.store(ChallengesArea.ChallengesData::class.java).classic.first { it.id == 101L }.prize =
            mapOf("title" to "A free month", "description" to "The top three train a month for free.")
        val dashboard = signedIn.openDashboard("December Check-in Challenge")
        signedIn.tapText(dashboard, "December Check-in Challenge")
        val info = StartHarness.open(shadowOf(dashboard).nextStartedActivity) as FragmentActivity
        val pager = info.findViewById<ViewPager>(R.id.tabbed_pager)
        // A challenge with a prize gets four tabs: the regular three plus the prize tab at index
        // 3.
        assertEquals(4, pager.adapter!!.count)
        assertEquals("Prize", pager.adapter!!.getPageTitle(3))

        pager.currentItem = 3
        val prize = info.supportFragmentManager.fragments.first { it is ChallengePrizeFragment }.requireView()
        val leaders = prize.findViewById<RecyclerView>(R.id.prize_leaders)
        signedIn.waitUntil { leaders.adapter!!.itemCount == 3 }
        // This measure and layout pass makes the RecyclerView create child views for its three
        // items, so `childCount` below matches them.
        leaders.measure(0, 0)
        leaders.layout(0, 0, 1000, 2000)
        assertTrue(StartHarness.visibleTexts(prize).containsAll(listOf("A free month", "The top three train a month for free.")))
        assertEquals(listOf("1 Anna Berg", "2 Cleo Park", "3 Ben Ortiz"), (0 until leaders.childCount).map { row ->
            leaders.getChildAt(row).let {
                it.findViewById<TextView>(R.id.participant_rank).text.toString() + " " + it.findViewById<TextView>(R.id.participant_name).text
            }
        })
    }

    @Test
    fun storedParticipantsAreKeptPerChallengeAndTheLeadersAreTheTopFiveByRank() {
        val dao = ChallengeParticipantStorageDAO(signedIn.app)
        // The rank fills two fields. The value is 10 minus the rank, so rank 1 has the highest
        // value, 9.0.
        fun participant(id: String, rank: Int) = Participant(id, rank, rank, id, 0, 10.0 - rank, true, null, null, emptyList())
        // Six participants go to challenge 7 in reverse order, ranks 6 down to 1, so insertion
        // order differs from rank order.
        dao.saveAll((6 downTo 1).map { participant("p$it", it) }, 7L)
        // A single participant stored under challenge 8 shows that entries are kept apart by
        // challenge id.
        dao.saveAll(listOf(participant("p1", 1)), 8L)

        // The leaders are the five lowest ranks in ascending order. Rank 6 is left out.
        assertEquals(listOf("p1", "p2", "p3", "p4", "p5"), dao.getChallengeLeaders(7L).map { it.id })
        assertEquals(6, dao.getChallengeParticipant(7L).size)
        // Removing challenge 7's participants must leave challenge 8's row alone.
        dao.removeChallengeParticipant(7L)
        assertTrue(dao.getChallengeParticipant(7L).isEmpty())
        assertEquals(8L, dao.getChallengeParticipant(8L).single().challengeId)
        // No prize was stored locally for challenge 7, so the prize lookup returns null.
        assertNull(ChallengePrizeStorageDAO(signedIn.app).getPrize(7L))
    }
}
