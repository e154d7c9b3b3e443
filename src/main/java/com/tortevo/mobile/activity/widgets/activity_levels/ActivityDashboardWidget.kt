/*
 * A dashboard widget fragment that injects its presenter and view and carries the feature id in
 * its arguments for the module to read. It also acts as the navigation the presenter calls,
 * opening the home screen on the activity levels page.
 */
package com.tortevo.mobile.activity.widgets.activity_levels

import android.os.Bundle
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.activity.widgets.activity_levels.navigation.IActivityWidgetNavigation
import com.tortevo.mobile.activity.widgets.activity_levels.presenter.ActivityWidgetPresenter
import com.tortevo.mobile.activity.widgets.activity_levels.view.ActivityWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The dashboard's "my activity" widget: the user's activity level; a tap opens the activity levels. */
open class ActivityDashboardWidget : DashboardWidget<ActivityWidgetView, ActivityWidgetPresenter>(), IActivityWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToActivityLevels() {
        // With this screen type, the home module builds a single activity levels page.
        startActivity(ActivityHomeActivity.createIntent(requireContext(), MY_ACTIVITY))
    }

    /**
     * Subclasses override this tag to tell themselves apart on the dashboard.
     */
    override val widgetUniqueTag: String get() = "ActivityDashboardWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"
        private const val MY_ACTIVITY = "myActivity"

        /**
         * Only the feature id is stored; the module reads it back under EXTRA_FEATURE_ID.
         */
        fun newInstance(featureId: String) = ActivityDashboardWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
