package com.tortevo.mobile.challenges2.presentation.widget

import android.os.Bundle
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity
import com.tortevo.mobile.challenges2.presentation.widget.navigation.ChallengesWidgetNavigation
import com.tortevo.mobile.challenges2.presentation.widget.presenter.ChallengesWidgetPresenter
import com.tortevo.mobile.challenges2.presentation.widget.view.ChallengesWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/**
 * The dashboard widget "advancedChallenges": a pager of the running and coming challenges, all of them, the joined
 * ones or the new ones ([Filter]). A card opens the challenge (the joined screen for a joined one).
 */
class ChallengesWidget : DashboardWidget<ChallengesWidgetView, ChallengesWidgetPresenter>(), ChallengesWidgetNavigation {

    enum class Filter { NEW, JOINED, ALL }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToChallenge(challenge: Challenge) {
        startActivity(
            if (challenge.isJoined) JoinedChallengeActivity.createIntent(requireContext(), challenge)
            else ChallengeDetailsActivity.createIntent(requireContext(), challenge)
        )
    }

    override fun goToChallengesList() {
        startActivity(ChallengesTabbedActivity.createIntent(requireContext()))
    }

    companion object {
        const val EXTRA_FILTER = "EXTRA_FILTER"

        fun newInstance(filter: Filter) = ChallengesWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FILTER, filter.name) }
        }
    }
}
