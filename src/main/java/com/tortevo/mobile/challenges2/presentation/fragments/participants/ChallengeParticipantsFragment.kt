/*
 * Shows the participants section in two passes. It first renders the count with no ranking, then
 * requests participants from rank 1 and renders again with the top three. Tapping the section
 * starts this challenge's leaderboard activity through the injected intents factory.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.IChallengeParticipantsUseCase
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.utils.IChallengesFormatter
import javax.inject.Inject

/** How many take part and the first of the ranking; a tap opens the leaderboard. */
class ChallengeParticipantsFragment : ChallengeFragment<ChallengeParticipantsFragment.ParticipantsView>() {

    class ParticipantsView @Inject constructor(private val formatter: IChallengesFormatter) :
        ChallengeSectionView<Pair<Challenge, List<ChallengeParticipant>>>() {

        /**
         * Handed to show on every render, so it must be set before displayData to take effect.
         */
        var onClick: (() -> Unit)? = null

        override fun displayData(data: Pair<Challenge, List<ChallengeParticipant>>) {
            super.displayData(data)
            val (challenge, top) = data
            // The total both picks the plural form and fills in the number.
            val count = viewContext.resources.getQuantityString(R.plurals.D_participants, challenge.totalParticipants, challenge.totalParticipants)
            // Each ranked participant becomes one line, e.g. "1. name value unit", with the value
            // formatted in the challenge's unit. With an empty list, only the title, the count and
            // the link text are passed.
            show(getString(R.string.challenge_participants), count,
                *top.map { "${it.groupedRank}. ${it.name} ${formatter.formatValueWithUnit(it.value, challenge.unit)}" }.toTypedArray(),
                getString(R.string.challenge_see_leaderboard), onClick = onClick)
        }
    }

    @Inject
    lateinit var participantsUseCase: IChallengeParticipantsUseCase

    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    override fun show(challenge: Challenge) {
        // Set before the first render so that both renders carry the click.
        sectionView.onClick = { startActivity(intentsFactory.advancedChallengeLeaderboardIntent(challenge.id)) }
        sectionView.displayData(challenge to emptyList())
        participantsUseCase.loadChallengeParticipants(challenge.id, 1, true, object : BaseObserver<List<ChallengeParticipant>>() {
            override fun onData(data: List<ChallengeParticipant>) {
                // The fragment's view may be gone by the time the page arrives, and then the
                // result is dropped. Only the first TOP entries of the page are shown.
                if (view != null) sectionView.displayData(challenge to data.take(TOP))
            }
        })
    }

    companion object {
        private const val TOP = 3

        fun newInstance(challenge: Challenge) = ChallengeParticipantsFragment().withChallenge(challenge)
    }
}
