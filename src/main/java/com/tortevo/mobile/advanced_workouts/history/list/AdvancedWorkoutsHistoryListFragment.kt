/*
 * Serves as the history list's navigation. Each go-to method starts one activity, using the intent
 * built by that activity's createIntent with the passed exercise or code and flags. newInstance
 * stores the activity-levels onboarding, which may be null, in the fragment's arguments.
 */
package com.tortevo.mobile.advanced_workouts.history.list

import android.os.Bundle
import com.tortevo.mobile.activity.onboarding.OnboardingActivity
import com.tortevo.mobile.advanced_workouts.activity_levels_onboarding.model.ActivityLevelsOnboarding
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.FitnessMachineDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.list.navigation.IAdvancedWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.list.presenter.AdvancedWorkoutsHistoryListPresenter
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The workouts screen's history tab: the logged workouts of a week or a month by day; a swipe deletes one. */
class AdvancedWorkoutsHistoryListFragment : BaseFragment2<HistoryListView, AdvancedWorkoutsHistoryListPresenter>(),
    IAdvancedWorkoutsHistoryListNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun getAnalyticsScreenName(): String = "Advanced Workouts History"

    /**
     * Opens the heart-rate monitor details; the exercise travels in the intent.
     */
    override fun goToHrmDetails(exercise: AdvancedWorkoutsExercise) =
        startActivity(AdvancedHrmDetailsActivity.createIntent(requireContext(), exercise))

    /**
     * Opens the fitness-machine chart screen for the exercise.
     */
    override fun goToFitnessActivityDetails(exercise: AdvancedWorkoutsExercise) =
        startActivity(FitnessMachineDetailsActivity.createIntent(requireContext(), exercise))

    /**
     * Opens the edit screen, passing whether editing and deletion are allowed.
     */
    override fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean, isDeletable: Boolean) =
        startActivity(AdvancedWorkoutsEditExerciseActivity.createIntent(requireContext(), exercise, isEditable, isDeletable))

    /**
     * Opens a whole workout by its history code and type.
     */
    override fun goToWorkoutDetails(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean) =
        startActivity(WorkoutDetailsActivity.createIntent(requireContext(), historyCode, workoutType, isEditable))

    /**
     * Starts tracking a new workout with an empty starting list.
     */
    override fun goToCreateWorkout() = startActivity(AdvancedWorkoutsTrackActivity.createIntent(requireContext(),
        AdvancedWorkoutsTrackActivity.Arguments(arrayListOf())))

    override fun goToActivityOnboarding(activityPoints: Int) = startActivity(OnboardingActivity.createIntent(requireContext()))

    companion object {
        // The onboarding is put under a fixed key and may be null.
        fun newInstance(onboarding: ActivityLevelsOnboarding?) = AdvancedWorkoutsHistoryListFragment().apply {
            arguments = Bundle().apply { putParcelable("PARAM_ACTIVITY_LEVELS_ONBOARDING", onboarding) }
        }
    }
}
