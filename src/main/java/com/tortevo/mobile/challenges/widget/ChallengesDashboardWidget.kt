/*
 * A dashboard widget fragment for challenges that is also its own navigation target.
 * ChallengesDashboardWidgetModule binds IChallengesWidgetNavigation to this fragment, so
 * navigation requests land in the methods here, and each one starts an activity. The feature ID
 * given to newInstance is read back by that module.
 */
package com.tortevo.mobile.challenges.widget

import android.os.Bundle
import com.tortevo.mobile.challenges.list.ChallengeListActivity
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.presenter.ChallengesWidgetPresenter
import com.tortevo.mobile.challenges.widget.view.ChallengesWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

class ChallengesDashboardWidget : DashboardWidget<ChallengesWidgetView, ChallengesWidgetPresenter>(),
        IChallengesWidgetNavigation {

    /**
     * Fixed tag for this widget, returned on every read.
     */
    override val widgetUniqueTag: String
        get() = "ActiveChallengeDashboardWidget"

    /**
     * Dagger's Android support injection fills this fragment's dependencies.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * requireContext throws if the fragment is not attached when navigation is requested.
     */
    override fun goToChallengesList() {
        startActivity(ChallengeListActivity.createIntent(requireContext()))
    }

    override fun goToChallenge(challenge: Challenge) {
        startActivity(ChallengeInfoActivity.createIntent(requireContext(), challenge))
    }

    override fun goToChallengeLeaderboard(challenge: Challenge) {
        // Opens the same screen as goToChallenge, but with an extra true flag.
        startActivity(ChallengeInfoActivity.createIntent(requireContext(), challenge, true))
    }

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Stores the feature ID under EXTRA_FEATURE_ID.
         * ChallengesDashboardWidgetModule.provideFeatureId reads it back and throws if it is
         * missing.
         */
        fun newInstance(featureId: String): ChallengesDashboardWidget {
            val challengesDashboardWidget = ChallengesDashboardWidget()
            val extras = Bundle()
            extras.putString(EXTRA_FEATURE_ID, featureId)
            challengesDashboardWidget.arguments = extras
            return challengesDashboardWidget
        }
    }
}
