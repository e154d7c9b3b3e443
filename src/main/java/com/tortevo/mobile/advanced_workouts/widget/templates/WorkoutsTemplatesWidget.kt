package com.tortevo.mobile.advanced_workouts.widget.templates

import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.widget.templates.navigation.IWorkoutsTemplatesWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.WorkoutsTemplatesWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.templates.view.WorkoutsWidgetTemplatesView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The dashboard's "templates" widget of the workouts: the brand's templates; they lead to the workouts hub. */
class WorkoutsTemplatesWidget : DashboardWidget<WorkoutsWidgetTemplatesView, WorkoutsTemplatesWidgetPresenter>(),
    IWorkoutsTemplatesWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    private fun openWorkouts() = startActivity(AdvancedWorkoutsTabbedActivity.createIntent(requireContext()))

    override fun goToTemplates() = openWorkouts()

    override fun goToTemplate(template: TrainingPlanWithExercisesDatabase) = openWorkouts()

    override val widgetUniqueTag: String get() = "WorkoutsTemplatesWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        @JvmStatic
        fun newInstance(featureId: String) = WorkoutsTemplatesWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
