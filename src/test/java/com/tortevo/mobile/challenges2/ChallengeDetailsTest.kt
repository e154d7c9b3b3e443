/*
 * Runs the advanced challenge screens under Robolectric on a Challenges2TestApp. The onboarding
 * turns a private profile public. The details of challenge 201 then join the member and start the
 * joined screen, and challenge 203, which has ended, offers no join. Each test instance builds its
 * own app and closes it afterwards, so participants added on the server never reach the next test.
 * Every read of loaded content follows a waitUntil on the signed-in app, which holds until its
 * condition is true.
 */
package com.tortevo.mobile.challenges2

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Switch
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.activity.ActivityArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A challenge's details, opened by id as the club feed opens them (the intent factory's
 * advancedChallengeDetailsIntent), its onboarding and the join that moves the member into the participants.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeDetailsTest {

    private val app = Challenges2TestApp()
    private val member = app.signedIn.member

    @After
    fun tearDown() = app.close()

    /**
     * Opens the details by id and returns only once some text is visible and the content view is
     * shown, so callers can assert on texts at once.
     */
    private fun openDetails(id: Long): Activity =
        StartHarness.open(ChallengeDetailsActivity.createIntent(app.signedIn.app, id)).also { activity ->
            app.signedIn.waitUntil { texts(activity).isNotEmpty() && activity.findViewById<View>(R.id.content).isShown }
        }

    private fun texts(activity: Activity) = StartHarness.visibleTexts(activity.window.decorView)

    @Test
    fun theOnboardingMakesTheProfilePublicThenJoiningMovesTheMemberIntoTheParticipants() {
        // the onboarding the details ask for when the member's profile is neither public nor nicknamed
        ActivityArea.store(app.signedIn.server).join(member.uuid, member.email, "${member.firstName} ${member.lastName}").isPublic = false
        val onboarding = StartHarness.open(ChallengesOnboardingActivity.createIntent(app.signedIn.app, false, true, false, emptyList()))
        // Walks the whole window from its root, level by level, each level being the children of
        // the previous level's view groups, until a level is empty. The first Switch in that order
        // is clicked, and first() throws if there is none.
        onboarding.findViewById<View>(R.id.privacyStateGroup).rootView.let { root ->
            val switch = generateSequence(listOf(root)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
                .flatten().filterIsInstance<Switch>().first()
            switch.performClick()
        }
        onboarding.findViewById<View>(R.id.continue_btn).performClick()
        app.signedIn.waitUntil { onboarding.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        // Reads isPublic from the member's server entry again. Together with the stored is_public
        // preference below, which defaults to false, this shows the change reached both the server
        // and the device.
        assertTrue(ActivityArea.store(app.signedIn.server).join(member.uuid, member.email, "").isPublic)
        assertTrue(app.signedIn.app.getSharedPreferences(UserProfileModularizedRepository.PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean("is_public", false))

        val details = openDetails(201)
        assertTrue(texts(details).containsAll(listOf("Winter Workout Streak", "3 participants", "1. Anna Berg 6 workouts",
            "A club towel for everyone who reaches the goal.", "Activity: Strength training, Cycling, Running")))
        details.findViewById<View>(R.id.join_challenge_button).performClick()
        app.signedIn.waitUntil { details.isFinishing }
        assertTrue(member.uuid in app.participants(201).map { it.id })

        val joined = StartHarness.open(shadowOf(details).nextStartedActivity)
        assertTrue(joined is JoinedChallengeActivity)
        // the member, with nothing done yet, shares the last grouped rank among four
        app.signedIn.waitUntil { "Rank 3 of 4" in texts(joined) }
    }

    @Test
    fun anEndedChallengeOffersNoJoin() {
        val details = openDetails(203)
        assertTrue("Autumn Workout Marathon" in texts(details))
        assertFalse(details.findViewById<View>(R.id.join_challenge_container).isShown)
    }
}
