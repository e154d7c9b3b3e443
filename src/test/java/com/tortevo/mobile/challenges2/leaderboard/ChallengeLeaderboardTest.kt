/*
 * Opens a challenge's leaderboard by id and reads the adapter's ChallengeParticipant items,
 * skipping any other row types. Challenge 201 already has three participants, at 6, 3 and 3. The
 * first test adds thirty more and the member, so 34 come in pages, the first holding 25. The
 * second test checks that only the member's own row starts an activity, and the third that an
 * unknown id shows the error view instead of the content.
 */
package com.tortevo.mobile.challenges2.leaderboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.Challenges2TestApp
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.challenges.ChallengesArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** The advanced challenge's leaderboard, opened as TortevoIntentFactory opens it (by id), pages through the participants in rank order. */
@RunWith(RobolectricTestRunner::class)
class ChallengeLeaderboardTest {

    private val app = Challenges2TestApp()

    @After
    fun tearDown() = app.close()

    private fun participants(list: RecyclerView) = (list.adapter as MVPAdapter3<*>).items.filterIsInstance<ChallengeParticipant>()

    private fun open(challengeId: Long) = StartHarness.open(ChallengeLeaderboardActivity.createIntent(app.signedIn.app, challengeId))

    @Test
    fun theLeaderboardPagesThroughTheParticipantsInRankOrder() {
        (1..30).forEach { app.participants(201L).add(ChallengesArea.Participant("p-$it", "Member $it", 10.0 + it, it, Instant.now())) }
        // Member k gets 10 + k, so values run from 11 to 40. With the seeded 6, two 3s and the
        // member's 4, the member ranks 30 + 1 + 1 = 32 of 3 + 30 + 1 = 34.
        app.join(201L, 4.0)
        val screen = open(201L)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        app.signedIn.waitUntil { participants(list).size == 25 && list.childCount > 0 }
        assertEquals((1..25).toList(), participants(list).map { it.rank })
        // Member 30, with 40, has the highest value and so fills the first row.
        assertEquals("Member 30", list.getChildAt(0).findViewById<TextView>(R.id.name).text.toString())
        assertEquals("32/34", screen.findViewById<TextView>(R.id.rank).text.toString())

        // Scrolling far past the end brings the last rows into view, so the next page is
        // requested.
        list.scrollBy(0, 100_000)
        app.signedIn.waitUntil { participants(list).size == 34 }
        assertEquals((1..34).toList(), participants(list).map { it.rank })
        assertEquals(app.signedIn.member.uuid, participants(list)[31].id)
    }

    @Test
    fun onlyTheMembersOwnRowOpensTheirChallengeActivity() {
        app.join(201L, 4.0)
        val screen = open(201L)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        app.signedIn.waitUntil { participants(list).size == 4 && list.childCount >= 2 }

        // Row 0 is the top participant at 6 and row 1 is the member at 4, so only the second click
        // starts an activity.
        list.getChildAt(0).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        list.getChildAt(1).performClick()
        assertEquals(SocialFeedActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun aChallengeTheServerDoesNotKnowShowsTheErrorWithRetry() {
        val screen = open(999L)
        app.signedIn.waitUntil { screen.findViewById<View>(R.id.error).visibility == View.VISIBLE }
        assertEquals("The data could not be loaded.", screen.findViewById<TextView>(R.id.error_message).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.content).visibility)
    }
}
