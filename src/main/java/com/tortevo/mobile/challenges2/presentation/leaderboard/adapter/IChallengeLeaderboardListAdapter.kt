package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter

interface IChallengeLeaderboardListAdapter : ITransformDaraAdapter<List<ChallengeParticipant>> {
    /** A progress row at the end of the list while the next page loads. */
    fun showProgress()
    fun hideProgress()
    fun setChallenge(challenge: Challenge)
}

/** The progress row's item. */
class Progress
