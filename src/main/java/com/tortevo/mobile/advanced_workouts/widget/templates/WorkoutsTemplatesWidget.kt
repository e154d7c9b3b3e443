/*
 * Carries out the templates widget's navigation: it opens the workouts hub for the full list, or
 * the tracking screen for one template. Tracking needs the template's stored exercises in the form
 * the tracking screen accepts, so the injected database converter is applied to each exercise. The
 * feature id travels in the fragment arguments from newInstance to the module.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates

import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.widget.templates.navigation.IWorkoutsTemplatesWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.WorkoutsTemplatesWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.templates.view.WorkoutsWidgetTemplatesView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The dashboard's "templates" widget of the workouts: the brand's templates; one is tracked, "see all" leads to the workouts hub. */
class WorkoutsTemplatesWidget : DashboardWidget<WorkoutsWidgetTemplatesView, WorkoutsTemplatesWidgetPresenter>(),
    IWorkoutsTemplatesWidgetNavigation {

    /**
     * Filled by injectMVPComponents; goToTemplate throws UninitializedPropertyAccessException if
     * it runs before injection.
     */
    @Inject lateinit var fromDatabase: AdvancedWorkoutsExerciseFromDatabaseConverter

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    private fun openWorkouts() = startActivity(AdvancedWorkoutsTabbedActivity.createIntent(requireContext()))

    override fun goToTemplates() = openWorkouts()

    /**
     * Converts the exercises one by one in template order and copies them into an ArrayList,
     * passed together with the training plan's code.
     */
    override fun goToTemplate(template: TrainingPlanWithExercisesDatabase) = startActivity(AdvancedWorkoutsTrackActivity.createIntent(
        requireContext(),
        AdvancedWorkoutsTrackActivity.Arguments(ArrayList(template.exercises.map(fromDatabase::convert)), template.trainingPlan.code)))

    override val widgetUniqueTag: String get() = "WorkoutsTemplatesWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        @JvmStatic
        fun newInstance(featureId: String) = WorkoutsTemplatesWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
