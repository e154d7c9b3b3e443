/*
 * Signs in with the advanced challenges feature, its widget type set per test, launches the
 * dashboard and reads the cards of the ChallengesWidget's view pager. With type all, the cards are
 * 201 and 202, and a card starts the details screen with the whole Challenge as an extra. With
 * type joined and the member added to 202, only that card shows, marked joined, and it starts the
 * joined screen.
 */
package com.tortevo.mobile.challenges2.widget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.widget.ChallengesWidget
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.challenges.ChallengesArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** The dashboard's advanced challenges widget lists the running and coming challenges; a card opens its challenge. */
@RunWith(RobolectricTestRunner::class)
class ChallengesWidgetTest {

    /**
     * Nullable because each test signs in with its own widget type; tearDown closes only an app
     * that was created.
     */
    private var signedIn: SignedInApp? = null

    @After
    fun tearDown() {
        signedIn?.close()
    }

    private fun signIn(widgetType: String) = SignedInApp().features(
        """{"id": "advancedChallenges", "type": "advancedChallenges", "group": "DashboardTab1", "order": 50, "span": 2,
            "state": {"privacyConsentStatus": "GRANTED"}, "preferences": {"widget": {"type": "$widgetType", "preferences": {}}}}"""
    ).also { signedIn = it }

    /**
     * Collects every fragment depth first, each before its children, so a widget held in a child
     * fragment manager is found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Polls until the widget's pager exists, is visible and has exactly count children, looking it
     * up anew on each try because the fragment may not exist yet. The cards are then sorted by
     * their left edge, so the list follows on-screen order rather than child order.
     */
    private fun cards(app: SignedInApp, dashboard: FragmentActivity, count: Int): List<View> {
        var pager: ViewPager? = null
        app.waitUntil {
            pager = fragments(dashboard.supportFragmentManager).filterIsInstance<ChallengesWidget>().firstOrNull()
                ?.view?.findViewById(R.id.view_pager)
            pager?.visibility == View.VISIBLE && pager?.childCount == count
        }
        return (0 until count).map { pager!!.getChildAt(it) }.sortedBy { it.left }
    }

    private fun names(cards: List<View>) = cards.map { it.findViewById<TextView>(R.id.name).text.toString() }

    @Test
    fun theWidgetListsTheRunningAndComingChallengesAndACardOpensItsChallenge() {
        val app = signIn("all")
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        val cards = cards(app, dashboard, 2)
        assertEquals(listOf("Winter Workout Streak", "Spring Check-in Sprint"), names(cards))

        cards[0].performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(ChallengeDetailsActivity::class.java.name, intent.component?.className)
        // The id is read from the Challenge parcelable under EXTRA_CHALLENGE, not from a separate
        // id extra.
        assertEquals(201L, intent.getParcelableExtra<Challenge>(ChallengeDetailsActivity.EXTRA_CHALLENGE)!!.id)
    }

    @Test
    fun theJoinedFilterShowsTheMembersChallengesAndOpensTheJoinedScreen() {
        val app = signIn("joined")
        app.server.store(ChallengesArea.ChallengesData::class.java).advanced.first { it.id == 202L }.participants
            .add(ChallengesArea.Participant(app.member.uuid, "Me", 0.0, 0, Instant.now()))
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        val cards = cards(app, dashboard, 1)
        assertEquals(listOf("Spring Check-in Sprint"), names(cards))
        assertEquals(View.VISIBLE, cards[0].findViewById<View>(R.id.joined).visibility)

        cards[0].performClick()
        assertEquals(JoinedChallengeActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }
}
