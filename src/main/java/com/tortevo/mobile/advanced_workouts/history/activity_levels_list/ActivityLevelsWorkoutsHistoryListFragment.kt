/*
 * A Fragment on the MVP base that gets its view and presenter through AndroidSupportInjection. Its
 * module also binds it as IActivityLevelsWorkoutsHistoryListNavigation, so the presenter navigates
 * by calling back into this fragment. Each go method builds an Intent with the target screen's own
 * factory and starts it. requireContext throws if the fragment is not attached, so these calls
 * only work while it is added. A refresh from the hosting page is passed on to the presenter as a
 * pending-exercise notice.
 */
package com.tortevo.mobile.advanced_workouts.history.activity_levels_list

import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.navigation.IActivityLevelsWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.presenter.ActivityLevelsWorkoutsHistoryListPresenter
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.view.ActivityLevelsWorkoutsHistoryListView
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.FitnessMachineDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener
import dagger.android.support.AndroidSupportInjection

/**
 * The latest workouts under the activity level (TortevoIntentFactory.activityLevelsWorkoutsHistoryFragment): the
 * last workouts of the past two weeks by day; the level's page reloads them through onRefresh.
 */
class ActivityLevelsWorkoutsHistoryListFragment :
    BaseFragment2<ActivityLevelsWorkoutsHistoryListView, ActivityLevelsWorkoutsHistoryListPresenter>(),
    IActivityLevelsWorkoutsHistoryListNavigation, IRefreshActionsListener {

    /**
     * This uses the subcomponent that AdvancedWorkoutsHistoryBindingModule contributes for this
     * fragment.
     */
    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    /**
     * Refreshing is the same as announcing a pending exercise, so the presenter treats it that
     * way.
     */
    override fun onRefresh() = presenter.notifyPendingExerciseReceived()

    /**
     * Opens the tabbed workouts screen on its history tab.
     */
    override fun goToHistory() = startActivity(AdvancedWorkoutsTabbedActivity.createHistoryIntent(requireContext()))

    /**
     * The track screen is opened with an empty list of arguments, so no exercises are preselected.
     */
    override fun goToCreateWorkout() = startActivity(AdvancedWorkoutsTrackActivity.createIntent(requireContext(),
        AdvancedWorkoutsTrackActivity.Arguments(arrayListOf())))

    override fun goToHrmDetails(exercise: AdvancedWorkoutsExercise) =
        startActivity(AdvancedHrmDetailsActivity.createIntent(requireContext(), exercise))

    override fun goToFitnessActivityDetails(exercise: AdvancedWorkoutsExercise) =
        startActivity(FitnessMachineDetailsActivity.createIntent(requireContext(), exercise))

    /**
     * Editability comes from the caller, while deletability is taken from the exercise itself.
     */
    override fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean) = startActivity(
        AdvancedWorkoutsEditExerciseActivity.createIntent(requireContext(), exercise, isEditable, exercise.deletable))

    /**
     * The history code, the workout type and the editable flag are passed straight into the
     * details intent.
     */
    override fun goToWorkoutDetails(historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean) =
        startActivity(WorkoutDetailsActivity.createIntent(requireContext(), historyCode, workoutType, isEditable))

    companion object {
        // @JvmStatic lets Java code call newInstance directly on the class.
        @JvmStatic
        fun newInstance() = ActivityLevelsWorkoutsHistoryListFragment()
    }
}
