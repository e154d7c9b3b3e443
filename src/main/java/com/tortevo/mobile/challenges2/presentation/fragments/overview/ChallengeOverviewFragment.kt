/*
 * Shows the challenge's overview section; like the goal section, it passes the challenge to an
 * injected data adapter instead of filling ChallengeOverviewView directly.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.ChallengeFragment
import com.tortevo.mobile.challenges2.presentation.fragments.overview.adapter.ChallengeOverviewDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.overview.view.ChallengeOverviewView
import javax.inject.Inject

/** The challenge's name, what it counts, when it runs and whether the user joined. */
class ChallengeOverviewFragment : ChallengeFragment<ChallengeOverviewView>() {

    /**
     * internal, unlike the other sections' adapters; set by injection, so reading it earlier
     * throws.
     */
    @Inject
    internal lateinit var dataAdapter: ChallengeOverviewDataAdapter

    override fun show(challenge: Challenge) = dataAdapter.setData(challenge)

    companion object {
        fun newInstance(challenge: Challenge) = ChallengeOverviewFragment().withChallenge(challenge)
    }
}
