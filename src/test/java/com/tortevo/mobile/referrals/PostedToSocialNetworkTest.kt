package com.tortevo.mobile.referrals

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.rewards.RewardsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant

/**
 * Referrals from the program's start: "Invite friends" shares the member's referral link, and the post
 * reaches the server with the time it was posted.
 */
@RunWith(RobolectricTestRunner::class)
class PostedToSocialNetworkTest {

    private val app = SignedInApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun theSharedLinkIsReportedToTheServerWithItsTime() {
        // The feature entry is set before sign-in, so the features loaded at sign-in include this
        // link.
        app.features("""{"id": "referAFriendAdvanced", "type": "referAFriendAdvanced", "group": "Menu", "order": 40,
            "span": 1, "preferences": {"title": "Invite friends", "url": "https://morefitness.example/join?ref=anna"}}""")
        app.signIn()
        val screen: Activity = app.open(Features.REFER_A_FRIEND_ADVANCED.getLaunchActivityIntent(app.app))
        assertTrue(app.texts(screen).contains("https://morefitness.example/join?ref=anna"))

        app.tapText(screen, "Share your link")

        // The started intent wraps the share intent in `EXTRA_INTENT`, as a chooser does. The `!!`
        // fails the test if that extra is missing.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://morefitness.example/join?ref=anna", share.getStringExtra(Intent.EXTRA_TEXT))
        val posts = app.server.store(RewardsStore::class.java)
        app.waitUntil { posts.referralPosts().isNotEmpty() }
        // Each post is kept as the member uuid and a time joined by a space. Destructuring takes
        // the first two parts and throws if there are fewer.
        val (uuid, date) = posts.referralPosts().single().split(" ")
        assertEquals(app.credentials.uuid, uuid)
        // The posted time must be within one minute of now on either side. For example, a time 30
        // seconds old passes, while one 2 minutes old fails.
        assertTrue(date, Duration.between(Instant.parse(date), Instant.now()).abs() < Duration.ofMinutes(1))
    }
}
