package com.tortevo.mobile.activity.widgets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's activity widgets in the running app: "my activity" shows the level the server computes from the
 * member's points, "gym ranking" the member's place among the club's points and their avatars; a tap opens the gym
 * ranking.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityWidgetsTest {

    private val app = SignedInApp().features(
        """{"id": "activityMy", "type": "activity", "group": "DashboardTab1", "order": 2, "span": 2,
            "preferences": {"title": "My activity", "widget": {"type": "activityMy", "preferences": {}}}}""",
        """{"id": "activityRanking", "type": "activity", "group": "DashboardTab1", "order": 3, "span": 2,
            "preferences": {"title": "Gym ranking", "widget": {"type": "activityRanking", "preferences": {}}}}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theWidgetsShowTheLevelAndThePlaceFromTheServersPoints() {
        // 300 points: bronze (level 2); 29th of the 30 seeded members and the member (350 and 280 around); the
        // profile loaded after sign-in says the member's ranking entry is public, so the widget shows the place
        app.signIn()
        val dashboard = StartHarness.open(StartHarness.launch())

        app.waitUntil { texts(dashboard).containsAll(listOf("Level 2: Bronze", "29th place")) }
        println(texts(dashboard))

        val rank = dashboard.window.decorView.allViews().first { it is TextView && it.isShown && it.text.toString() == "29th place" }
        // the avatars side by side: the member's initials, the leader's and the count of the 29 others
        val avatars = listOf(R.id.user_profile_view, R.id.second_profile_view, R.id.more_profiles_view)
            .map { (rank.parent as View).findViewById<ViewGroup>(it) }
        assertEquals(listOf("MM", "AB", "29"), avatars.map { (it.getChildAt(1) as? TextView)?.takeIf(View::isShown)?.text.toString() })
        assertTrue(avatars.zipWithNext().all { (a, b) -> a.left < b.left && b.left < a.right })
        // a tap on the place, as a member taps it: the nearest view that takes taps
        generateSequence(rank) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(ActivityHomeActivity::class.java.name, next.component!!.className)
        assertEquals("gymRanking", next.getStringExtra(ActivityHomeActivity.PARAM_ACTIVITY_SCREEN_TYPE))
    }

    private fun View.allViews(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).allViews() } } ?: emptySequence())
}
