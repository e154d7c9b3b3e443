/*
 * Hosts the workout-tracking presenter and carries out its navigation. The workout arrives as a
 * parcelled Arguments under EXTRA_ARGS, and its default start time is taken when Arguments is
 * built. Back presses go to the presenter, which ends the screen through goBack. finishWorkout
 * opens the finish screen for a result, and a RESULT_OK from it closes this screen too.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.navigation.IAdvancedWorkoutsTrackNavigation
import com.tortevo.mobile.advanced_workouts.track.presenter.AdvancedWorkoutsTrackPresenter
import com.tortevo.mobile.advanced_workouts.track.view.AdvancedWorkoutsTrackView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection
import kotlinx.parcelize.Parcelize

/**
 * Track a workout (AdvancedWorkoutsTrackPresenter): tick the exercises off, edit their values, add or remove
 * exercises; "complete" goes to the finish screen.
 */
class AdvancedWorkoutsTrackActivity :
    MVPActivityBase2<AdvancedWorkoutsTrackView, AdvancedWorkoutsTrackPresenter>(), IAdvancedWorkoutsTrackNavigation {

    /** The workout to track, see AdvancedWorkoutsTrackPresenterArguments. */
    @Parcelize
    data class Arguments(
        val exercises: ArrayList<AdvancedWorkoutsExercise>,
        val trainingPlanCode: String? = null,
        val isUseCaseCall: Boolean = false,
        val isQuickExercise: Boolean = false,
        val workoutsTrackTime: Long = System.currentTimeMillis()
    ) : Parcelable

    companion object {
        const val EXTRA_ARGS = "EXTRA_ARGS"

        /**
         * Arguments is written as a Parcelable extra, so every field it holds, the exercises
         * included, must be parcelable.
         */
        fun createIntent(context: Context, arguments: Arguments): Intent =
            Intent(context, AdvancedWorkoutsTrackActivity::class.java).putExtra(EXTRA_ARGS, arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String = "Advanced Workouts Track Workout"

    /**
     * The activity does not finish here; it closes only when the presenter calls goBack.
     */
    @Deprecated("Deprecated in the platform")
    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Closes the screen; the exercises and the time are not used.
     */
    override fun goBack(exercises: List<AdvancedWorkoutsExercise>, workoutTrackTime: Long) = finish()

    override fun finishWorkout(
        exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String?, isQuickExercise: Boolean, workoutTrackTime: Long
    ) {
        // Request code 0. onActivityResult does not check it, so any RESULT_OK returned to this
        // activity closes it.
        startActivityForResult(
            AdvancedWorkoutsFinishActivity.createIntent(this, exercises, trainingPlanCode, isQuickExercise, workoutTrackTime), 0)
    }

    /** The workout saved (the finish screen's RESULT_OK), the history shows: it is no longer tracked. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) finish()
    }

    // The exercise guide is the library's exercise details: not joined here
    override fun goToExerciseGuide(exercise: AdvancedWorkoutsExercise) = Unit
}
