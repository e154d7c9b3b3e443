/*
 * A dashboard widget fragment that is also its own navigation. NewChallengesDashboardWidgetModule
 * binds it to IChallengesWidgetNavigation, so the presenter's moves land here. Each move starts an
 * activity from the widget's context.
 */
package com.tortevo.mobile.challenges.widget.new_challenges

import android.os.Bundle
import com.tortevo.mobile.challenges.list.ChallengeListActivity
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.ui.ChallengeInfoActivity
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetPresenter
import com.tortevo.mobile.challenges.widget.new_challenges.view.NewChallengesWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The dashboard widget "challenges"/"new": the club's challenges the member has not joined yet, each with a join button. */
class NewChallengesDashboardWidget : DashboardWidget<NewChallengesWidgetView, NewChallengesWidgetPresenter>(),
        IChallengesWidgetNavigation {

    /**
     * Fills this widget's injected members through dagger-android's support-fragment injector.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * requireContext throws if the widget is not attached, so these moves only work while it is
     * attached.
     */
    override fun goToChallengesList() {
        startActivity(ChallengeListActivity.createIntent(requireContext()))
    }

    override fun goToChallenge(challenge: Challenge) {
        startActivity(ChallengeInfoActivity.createIntent(requireContext(), challenge))
    }

    /**
     * Opens the same info screen as goToChallenge; the only difference is the extra true argument.
     */
    override fun goToChallengeLeaderboard(challenge: Challenge) {
        startActivity(ChallengeInfoActivity.createIntent(requireContext(), challenge, true))
    }

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Builds the widget with its feature id in the arguments under EXTRA_FEATURE_ID. Fragment
         * arguments outlive re-creation, unlike constructor parameters.
         */
        fun newInstance(featureId: String) = NewChallengesDashboardWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
