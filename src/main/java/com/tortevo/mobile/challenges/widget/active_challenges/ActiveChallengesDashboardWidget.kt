/*
 * A dashboard widget fragment that takes its view and presenter from the DashboardWidget base. It
 * acts as their navigation, starting the challenge list screen or a challenge's info screen.
 */
package com.tortevo.mobile.challenges.widget.active_challenges

import android.os.Bundle
import com.tortevo.mobile.challenges.list.ChallengeListActivity
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity
import com.tortevo.mobile.challenges.widget.active_challenges.presenter.ActiveChallengesWidgetPresenter
import com.tortevo.mobile.challenges.widget.active_challenges.view.ActiveChallengesWidgetView
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The dashboard widget "challenges"/"joined": the running challenges the member takes part in, with their progress. */
class ActiveChallengesDashboardWidget : DashboardWidget<ActiveChallengesWidgetView, ActiveChallengesWidgetPresenter>(),
        IChallengesWidgetNavigation {

    override fun injectMVPComponents() {
        // Dagger-android injection of this fragment's members.
        AndroidSupportInjection.inject(this)
    }

    override fun goToChallengesList() {
        startActivity(ChallengeListActivity.createIntent(requireContext()))
    }

    override fun goToChallenge(challenge: Challenge) {
        startActivity(ChallengeInfoActivity.createIntent(requireContext(), challenge))
    }

    override fun goToChallengeLeaderboard(challenge: Challenge) {
        // Same screen as goToChallenge, with the extra argument true.
        startActivity(ChallengeInfoActivity.createIntent(requireContext(), challenge, true))
    }

    companion object {
        /**
         * Public, so code that reads the arguments can share the key.
         */
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * The feature id goes in the arguments, which the platform keeps across fragment
         * re-creation.
         */
        fun newInstance(featureId: String) = ActiveChallengesDashboardWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
