package com.tortevo.mobile.challenges2.social_feed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 71: the member's challenge activity lists their events by day, newest first, and loads the next page near the end. */
@RunWith(RobolectricTestRunner::class)
class SocialFeedTest {

    private val signedIn = SignedInApp()

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun theMembersEventsComeByDayAndTheNextPageLoadsNearTheEnd() {
        signedIn.app.setLastUsedCredentials(signedIn.credentials.apply { timeZone = "UTC" })
        val feed = StartHarness.open(SocialFeedActivity.createIntent(signedIn.app))
        val list = feed.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MVPAdapter3<*>
        fun events() = adapter.items.filterIsInstance<SocialEvent>()
        signedIn.waitUntil { events().size == 25 && list.childCount > 1 }

        assertEquals("Today", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("You reached 50% of Winter Workout Streak",
            list.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())

        list.scrollBy(0, 100_000)
        signedIn.waitUntil { events().size == 27 }
        assertEquals(27, events().map { it.id }.toSet().size)
        assertEquals(SocialEvent.SocialActivityType.CHALLENGE_COMPLETED, events().last().type)
    }
}
