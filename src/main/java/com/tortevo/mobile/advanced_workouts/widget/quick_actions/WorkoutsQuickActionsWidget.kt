/*
 * Carries out the quick actions widget's navigation by opening the workouts hub activity with a
 * quick-action intent. Both destinations go through createQuickActionIntent: one passes the
 * landing presenter's XCAPTURE with no deep link, and the other passes the fixed action "exercise"
 * with the tapped action's deep link. The feature id travels in the fragment arguments from
 * newInstance to the module.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions

import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.landing.presenter.AdvancedWorkoutsLandingPresenter
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.navigation.IWorkoutsQuickActionsWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.WorkoutsQuickActionsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.WorkoutsQuickActionsWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/**
 * The dashboard's "quick actions" widget of the workouts; an action is run by the workouts hub (its X-Capture and
 * tracking screens are the hub's).
 */
class WorkoutsQuickActionsWidget : DashboardWidget<WorkoutsQuickActionsWidgetView, WorkoutsQuickActionsWidgetPresenter>(),
    IWorkoutsQuickActionsWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    /**
     * requireContext() throws if navigation is requested while the fragment is detached.
     */
    override fun goToXCapture() =
        startActivity(AdvancedWorkoutsTabbedActivity.createQuickActionIntent(requireContext(), AdvancedWorkoutsLandingPresenter.XCAPTURE, null))

    override fun goToExercise(deeplink: String) =
        startActivity(AdvancedWorkoutsTabbedActivity.createQuickActionIntent(requireContext(), "exercise", deeplink))

    override val widgetUniqueTag: String get() = "WorkoutsQuickActionsWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        @JvmStatic
        fun newInstance(featureId: String) = WorkoutsQuickActionsWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
