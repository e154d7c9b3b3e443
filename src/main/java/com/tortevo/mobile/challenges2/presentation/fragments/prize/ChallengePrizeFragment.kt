/*
 * Shows the prize section: the fragment passes its challenge straight to the nested PrizeView,
 * which puts a fixed title above the challenge's prize description.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.prize

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import javax.inject.Inject

/** What the challenge's winners get (shown only for a challenge with a prize). */
class ChallengePrizeFragment : ChallengeFragment<ChallengePrizeFragment.PrizeView>() {

    /**
     * Built by injection with no dependencies; it reads only prizeDescription from the challenge.
     */
    class PrizeView @Inject constructor() : ChallengeSectionView<Challenge>() {
        override fun displayData(data: Challenge) {
            super.displayData(data)
            show(getString(R.string.challenge_prize), data.prizeDescription)
        }
    }

    override fun show(challenge: Challenge) = sectionView.displayData(challenge)

    companion object {
        fun newInstance(challenge: Challenge) = ChallengePrizeFragment().withChallenge(challenge)
    }
}
