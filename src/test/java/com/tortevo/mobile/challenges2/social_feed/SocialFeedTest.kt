/*
 * Uses a plain signed-in app and adds its member to challenge 201 just now with 0 done, and to
 * ended challenge 203 sixty days ago with 30 done. It then opens the member's social feed. The
 * first page holds 25 events, with a Today header above the newest. Scrolling to the end loads the
 * rest, 27 in all, with no event repeated and the two events of 203 last.
 */
package com.tortevo.mobile.challenges2.social_feed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.challenges.ChallengesArea
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The member's challenge activity lists their events by day, newest first, those of a challenge as far as the
 * member took part in it, and loads the next page near the end.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFeedTest {

    private val signedIn = SignedInApp()

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theMembersEventsComeByDayAndTheNextPageLoadsNearTheEnd() {
        // apply sets UTC on the credentials before setLastUsedCredentials stores them, so the feed
        // opens with that zone.
        signedIn.app.setLastUsedCredentials(signedIn.credentials.apply { timeZone = "UTC" })
        // joined one challenge just now with nothing done, and completed an ended one
        val challenges = signedIn.server.store(ChallengesArea.ChallengesData::class.java).advanced
        fun join(id: Long, value: Double, at: Instant) = challenges.first { it.id == id }.participants
            .add(ChallengesArea.Participant(signedIn.member.uuid, "Maria Member", value, value.toInt(), at))
        join(201, 0.0, Instant.now().minusSeconds(30))
        join(203, 30.0, Instant.now().minus(60, ChronoUnit.DAYS))
        val feed = StartHarness.open(SocialFeedActivity.createIntent(signedIn.app))
        val list = feed.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MVPAdapter3<*>
        fun events() = adapter.items.filterIsInstance<SocialEvent>()
        // More than one child is needed so both the header and the first event row can be read.
        signedIn.waitUntil { events().size == 25 && list.childCount > 1 }

        assertEquals("Today", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("You joined Winter Workout Streak", list.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())
        // mapNotNull keeps only events that carry a challenge id; on the first page that is the
        // single event of 201.
        assertEquals(listOf(201L), events().mapNotNull { it.challengeId })

        list.scrollBy(0, 100_000)
        signedIn.waitUntil { events().size == 27 }
        assertEquals(27, events().map { it.id }.toSet().size)
        assertEquals(listOf(SocialEvent.SocialActivityType.CHALLENGE_COMPLETED, SocialEvent.SocialActivityType.CHALLENGE_JOINED),
            events().takeLast(2).map { it.type })
    }
}
