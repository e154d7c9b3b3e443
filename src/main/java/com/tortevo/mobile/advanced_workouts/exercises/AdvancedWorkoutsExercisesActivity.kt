/*
 * Runs the exercise library as a picker. createIntent packs the picks so far, the template flow
 * and the current time. The injected presenter drives the list. goToWorkoutDetails appends the
 * chosen exercise and returns the whole list, which callers read with parseResult.
 */
package com.tortevo.mobile.advanced_workouts.exercises

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * The exercise library (AdvancedWorkoutsListPresenter) opened for a result: the exercise chosen is added to the
 * exercises picked so far, which go back to the caller with the workout's time.
 */
class AdvancedWorkoutsExercisesActivity :
    MVPActivityBase2<AdvancedWorkoutsListView, AdvancedWorkoutsListPresenter>(), IAdvancedWorkoutsListNavigation {

    companion object {
        const val EXTRA_ARGS = "EXTRA_ARGS"
        /** The flow of a template (0 and 1 have no workout date and time). */
        private const val FLOW_TEMPLATE = 1

        /**
         * The workout time sent is the moment the intent is built.
         */
        fun createIntent(context: Context, exercises: List<AdvancedWorkoutsExercise>): Intent =
            Intent(context, AdvancedWorkoutsExercisesActivity::class.java)
                .putExtra(EXTRA_ARGS, AdvancedWorkoutsListArguments(ArrayList(exercises), FLOW_TEMPLATE, System.currentTimeMillis()))

        /**
         * Null data or a missing extra, as when the screen closes through goBack, gives an empty
         * list rather than the earlier picks.
         */
        fun parseResult(data: Intent?): List<AdvancedWorkoutsExercise> =
            data?.getParcelableExtra<AdvancedWorkoutsListArguments>(EXTRA_ARGS)?.exercises ?: emptyList()
    }

    /**
     * Read from the intent on each access. createIntent always sets it; starting the screen any
     * other way throws here.
     */
    private val arguments: AdvancedWorkoutsListArguments
        get() = intent.getParcelableExtra(EXTRA_ARGS)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String = "Advanced Workouts Exercise Library"

    /**
     * Back is handed to the presenter instead of closing the screen directly.
     */
    @Deprecated("Deprecated in the platform")
    override fun onBackPressed() = presenter.onBackPressed()

    override fun goToWorkoutDetails(exercise: AdvancedWorkoutsExercise) {
        // A new list with the choice last: two earlier picks plus this one returns three.
        val picked = ArrayList(arguments.exercises).apply { add(exercise) }
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ARGS,
            AdvancedWorkoutsListArguments(picked, arguments.flowType, presenter.provideTrackWorkoutTime())))
        finish()
    }

    override fun goBack() = finish()
}
