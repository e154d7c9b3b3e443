package com.tortevo.mobile.rewards.history

import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.rewards.RewardsStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.Instant

/**
 * The rewards screen (Features "rewardsExtended") lists the member's reward history of the last 30 days from
 * the server (RewardsHistoryListUseCase and its refresh closure), newest first.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsHistoryTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theLast30DaysOfPointsEarnedAndSpentAreListedNewestFirst() {
        val store = app.server.store(RewardsStore::class.java)
        val now = Instant.now()
        // The ages are 2 days, 3 hours and 45 days before now, so only the first two fall inside
        // 30 days, and "Towel", at 3 hours, is the newest.
        store.addHistory(SignedInApp.MEMBER_EMAIL, "t1", "Spinning class", 120.0, now.minus(Duration.ofDays(2)))
        store.addHistory(SignedInApp.MEMBER_EMAIL, "t2", "Towel", -80.0, now.minus(Duration.ofHours(3)))
        store.addHistory(SignedInApp.MEMBER_EMAIL, "t3", "Old visit", 10.0, now.minus(Duration.ofDays(45)))

        val screen = StartHarness.open(Features.REWARDS_EXT.getLaunchActivityIntent(app.app))
        val list = screen.findViewById<LinearLayout>(R.id.rewards_history_list)
        // A lambda, so each call re-reads the list's current children as rows arrive; every child
        // is cast to TextView.
        val rows = { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }
        app.waitUntil { rows().size >= 2 }

        // Each message is the current row list, printed on failure; negative points show as "-80"
        // and positive ones with a "+" sign.
        assertTrue(rows().toString(), rows().indexOf("Towel: -80 points") == 0)
        assertTrue(rows().toString(), rows().indexOf("Spinning class: +120 points") > 0)
        assertFalse(rows().toString(), rows().contains("Old visit: +10 points"))
    }
}
