/*
 * Shows the challenge's description section: the fragment passes its challenge straight to the
 * nested DescriptionView, which puts a fixed title above the text. The long description is used
 * whenever it is non-null, and only a null long description falls back to the short one.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.description

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeSectionView
import javax.inject.Inject

/** What the challenge is about (its long description, else its short one). */
class ChallengeDescriptionFragment : ChallengeFragment<ChallengeDescriptionFragment.DescriptionView>() {

    class DescriptionView @Inject constructor() : ChallengeSectionView<Challenge>() {
        override fun displayData(data: Challenge) {
            super.displayData(data)
            // An empty but non-null long description is still chosen over the short one.
            show(getString(R.string.challenge_description), data.longDescription ?: data.shortDescription)
        }
    }

    override fun show(challenge: Challenge) = sectionView.displayData(challenge)

    companion object {
        fun newInstance(challenge: Challenge) = ChallengeDescriptionFragment().withChallenge(challenge)
    }
}
