/*
 * A dashboard fragment for the gym ranking widget. It injects its presenter and view, stores the
 * feature id in its arguments, and acts as the navigation that opens the home screen on the gym
 * ranking page.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking

import android.os.Bundle
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.presenter.GymRankingWidgetPresenter
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The dashboard's gym ranking widget: the user's place this month; a tap opens the gym ranking. */
class GymRankingDashboardWidget : DashboardWidget<GymRankingWidgetView, GymRankingWidgetPresenter>(), IGymRankingWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToGymRanking() {
        // With this screen type, the home module builds only the gym ranking page and picks the
        // feature that lists a gymRanking item.
        startActivity(ActivityHomeActivity.createIntent(requireContext(), GYM_RANKING))
    }

    /**
     * This tag tells the widget apart from the activity level widgets on the dashboard.
     */
    override val widgetUniqueTag: String get() = "GymRankingDashboardWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"
        /**
         * The same literal the activity home module uses for the gym ranking page id.
         */
        private const val GYM_RANKING = "gymRanking"

        fun newInstance(featureId: String) = GymRankingDashboardWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
