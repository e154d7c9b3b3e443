/*
 * Hosts the workout details screen and carries out what its presenter asks of navigation and the
 * app bar. The presenter calls updateAppBarNavigationButtons with whether the workout may be
 * deleted. The activity stores that flag and invalidates the menu, so onCreateOptionsMenu rebuilds
 * it and adds the delete item only while the flag is true. A tap on delete goes back to the
 * presenter, while up and goBack close the activity. createIntent packs the workout's code,
 * time-of-day type and editable flag into the extras that WorkoutDetailsModule reads back.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.list.model.DaytimeWorkoutType
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsActionBarView
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsNavigation
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenter
import com.tortevo.mobile.advanced_workouts.history.workout_details.view.WorkoutDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * A logged workout of several exercises: repeat it, save it as a template, delete it (app bar, when all its exercises
 * may be deleted), open an exercise (to edit it). Repeating tracks the workout's exercises again.
 */
class WorkoutDetailsActivity : MVPActivityBase2<WorkoutDetailsView, WorkoutDetailsPresenter>(), IWorkoutDetailsNavigation,
    IWorkoutDetailsActionBarView {

    /**
     * Starts false, so the first menu has no delete item until the presenter reports otherwise;
     * only updateAppBarNavigationButtons changes it.
     */
    private var isWorkoutDeletable = false

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The up arrow's tap arrives in onOptionsItemSelected as android.R.id.home and finishes
        // the activity.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is rebuilt from this flag each time invalidateOptionsMenu runs, so the item
        // appears or disappears with the latest report.
        if (isWorkoutDeletable) menu.add(Menu.NONE, R.id.menu_delete_workout, Menu.NONE, R.string.delete_workout)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_delete_workout -> {
            // Returning true marks the tap as handled; what deleting involves is left to the
            // presenter.
            presenter.onDeleteWorkoutClicked()
            true
        }
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun updateAppBarNavigationButtons(isWorkoutDeletable: Boolean) {
        // The flag must be stored before the menu is invalidated, because the rebuilt menu reads
        // it.
        this.isWorkoutDeletable = isWorkoutDeletable
        invalidateOptionsMenu()
    }

    override fun goBack() = finish()

    /**
     * The exercises are copied into an ArrayList before they go into the tracking screen's
     * arguments.
     */
    override fun goToTrackWorkout(exercises: List<AdvancedWorkoutsExercise>) =
        startActivity(AdvancedWorkoutsTrackActivity.createIntent(this, AdvancedWorkoutsTrackActivity.Arguments(ArrayList(exercises))))

    /**
     * The screen's editable flag and the exercise's own deletable flag travel separately, so
     * editing and deleting are allowed independently.
     */
    override fun goToExerciseDetails(exercise: AdvancedWorkoutsExercise, isEditable: Boolean) =
        startActivity(AdvancedWorkoutsEditExerciseActivity.createIntent(this, exercise, isEditable, exercise.deletable))

    override fun getAnalyticsScreenName(): String = "Workout details"

    companion object {
        const val EXTRA_HISTORY_CODE = "EXTRA_HISTORY_CODE"
        const val EXTRA_WORKOUT_TYPE = "EXTRA_WORKOUT_TYPE"
        const val EXTRA_IS_EDITABLE = "EXTRA_IS_EDITABLE"

        /**
         * The time-of-day type goes in as its enum name; provideArguments turns it back with
         * valueOf, so renaming a DaytimeWorkoutType constant changes which extras are accepted.
         */
        fun createIntent(context: Context, historyCode: String, workoutType: DaytimeWorkoutType, isEditable: Boolean): Intent =
            Intent(context, WorkoutDetailsActivity::class.java)
                .putExtra(EXTRA_HISTORY_CODE, historyCode)
                .putExtra(EXTRA_WORKOUT_TYPE, workoutType.name)
                .putExtra(EXTRA_IS_EDITABLE, isEditable)
    }
}
