/*
 * The prize tab of the challenge info screen. The base class pairs it with ChallengePrizeView and
 * ChallengePrizePresenter, and the fragment also acts as the presenter's navigation.
 */
package com.tortevo.mobile.challenges.prize

import android.os.Bundle
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.challenges.prize.navigation.IChallengePrizeNavigation
import com.tortevo.mobile.challenges.prize.presenters.ChallengePrizePresenter
import com.tortevo.mobile.challenges.prize.view.ChallengePrizeView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import dagger.android.support.AndroidSupportInjection

/** The challenge info screen's prize tab. */
class ChallengePrizeFragment : BaseFragment2<ChallengePrizeView, ChallengePrizePresenter>(), IChallengePrizeNavigation {

    /**
     * Injection is done through dagger-android, and ChallengePrizeModule supplies the bindings.
     */
    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    /** There is no profile screen of one member: the club's social feed shows the members' activity. */
    override fun goToParticipantProfile(participant: Participant?) =
        startActivity(SocialFeedTabbedActivity.createIntent(requireContext()))

    companion object {
        // Public because ChallengePrizeModule reads the challenge back from the arguments under
        // this key.
        const val ARG_CHALLENGE = "args_challenge"

        // The only path shown that sets the argument the module requires.
        fun newInstance(challenge: Challenge) = ChallengePrizeFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CHALLENGE, challenge) }
        }
    }
}
