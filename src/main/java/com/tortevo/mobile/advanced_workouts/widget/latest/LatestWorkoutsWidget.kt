/*
 * Turns each destination of ILatestWorkoutsNavigation into a started activity, so that the latest
 * workouts widget can open history, tracking and several detail screens. The widget module reads
 * back the feature id that newInstance stores in the fragment arguments, so the widget is meant to
 * be created through newInstance. Every go-to method builds its intent from requireContext(). That
 * call throws IllegalStateException when the fragment is detached, so navigation only works while
 * the widget is attached.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest

import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.FitnessMachineDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.widget.latest.navigation.ILatestWorkoutsNavigation
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.latest.view.LatestWorkoutsWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/**
 * The dashboard's "latest activity" widget: the member's last workouts. "See all" leads to the workouts history,
 * "track workout" to tracking and a workout to its details.
 */
class LatestWorkoutsWidget : DashboardWidget<LatestWorkoutsWidgetView, LatestWorkoutsWidgetPresenter>(), ILatestWorkoutsNavigation {

    /**
     * AndroidSupportInjection looks up an injector registered for this fragment class through its
     * hosts and throws if it finds none.
     */
    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToHistory() = startActivity(AdvancedWorkoutsTabbedActivity.createHistoryIntent(requireContext()))

    /**
     * Starts tracking with an empty exercise list, whereas the templates widget passes a
     * template's converted exercises.
     */
    override fun goToTrackWorkout() = startActivity(AdvancedWorkoutsTrackActivity.createIntent(requireContext(),
        AdvancedWorkoutsTrackActivity.Arguments(arrayListOf())))

    override fun goToHrmDetails(exercise: AdvancedWorkoutsExercise) =
        startActivity(AdvancedHrmDetailsActivity.createIntent(requireContext(), exercise))

    override fun goToFitnessActivityDetails(exercise: AdvancedWorkoutsExercise) =
        startActivity(FitnessMachineDetailsActivity.createIntent(requireContext(), exercise))

    /**
     * Permission to edit and permission to delete are passed separately. isEditable comes from the
     * caller, while deletability is read from exercise.deletable.
     */
    override fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean) = startActivity(
        AdvancedWorkoutsEditExerciseActivity.createIntent(requireContext(), exercise, isEditable, exercise.deletable))

    override fun goToWorkoutDetails(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean) =
        startActivity(WorkoutDetailsActivity.createIntent(requireContext(), historyCode, workoutType, isEditable))

    /**
     * The tag is fixed per class, so every instance of this widget reports the same tag.
     */
    override val widgetUniqueTag: String get() = "LatestWorkoutsWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Stores the feature id under EXTRA_FEATURE_ID. The module reads it back with
         * requireArguments() and substitutes an empty string when the key is absent.
         */
        fun newInstance(featureId: String) = LatestWorkoutsWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
