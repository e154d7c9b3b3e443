package com.tortevo.mobile.challenges2

import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.challenges.ChallengesArea
import java.time.Instant

/** The signed-in app with the advanced challenges feature (consent granted) and the member's profile loaded. */
class Challenges2TestApp : AutoCloseable {

    val signedIn = SignedInApp().features(
        """{"id": "advancedChallenges", "type": "advancedChallenges", "group": "DashboardTab1", "order": 50, "span": 2,
            "state": {"privacyConsentStatus": "GRANTED"}}""")
    val challenges: ChallengesArea.ChallengesData = signedIn.server.store(ChallengesArea.ChallengesData::class.java)

    init {
        // the club's time zone, as the sign-in answer gives it
        signedIn.credentials.timeZone = "Europe/Berlin"
        signedIn.app.setLastUsedCredentials(signedIn.credentials)
        LoadUserProfileTask().execute(signedIn.app)
    }

    fun participants(challengeId: Long) = challenges.advanced.first { it.id == challengeId }.participants

    /** The member takes part in the challenge with [value] done. */
    fun join(challengeId: Long, value: Double) = participants(challengeId).add(
        ChallengesArea.Participant(signedIn.member.uuid, "${signedIn.member.firstName} ${signedIn.member.lastName}",
            value, value.toInt(), Instant.now()))

    override fun close() = signedIn.close()
}
