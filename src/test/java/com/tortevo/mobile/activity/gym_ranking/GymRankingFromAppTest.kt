package com.tortevo.mobile.activity.gym_ranking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.activity.ActivityArea
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gym ranking as the app opens it (the gym ranking widget's intent): a private profile sees the offer to go
 * public; taking it makes the member's entry public on the server and shows the place the server's points give.
 */
@RunWith(RobolectricTestRunner::class)
class GymRankingFromAppTest {

    private val app = SignedInApp().features(
        """{"id": "activity", "type": "activity", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() = app.close()

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun goingPublicShowsTheMembersPlace() {
        ModularizedPreferenceUtils.getUserSpecificPreferences(app.app, app.member.uuid).edit()
            .putBoolean("PREF_ACTIVITY_LEVELS_ONBOARDING_WAS_SHOWN", true).commit()
        val ranking = StartHarness.open(ActivityHomeActivity.createIntent(app.app, "gymRanking"))
        app.waitUntil { texts(ranking).contains("[button] Make my profile public") }
        // the seeded member's entry is public; this member's is private, as the app (no profile loaded) takes it
        ActivityArea.store(app.server).join(app.member.uuid, app.member.email, "").isPublic = false

        tap(ranking.window.decorView, "Make my profile public")

        app.waitUntil { !texts(ranking).contains("[button] Make my profile public") }
        assertTrue(ActivityArea.store(app.server).join(app.member.uuid, app.member.email, "").isPublic)
        assertTrue(texts(ranking).toString(), texts(ranking).contains("29th place"))
    }

    private fun tap(root: View, text: String) {
        var view: View = root.allViews().first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun View.allViews(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).allViews() } } ?: emptySequence())
}
