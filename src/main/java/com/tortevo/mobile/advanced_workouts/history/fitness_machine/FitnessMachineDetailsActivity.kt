/*
 * Shows a fitness-machine workout from the history. The exercise travels in the intent as a
 * Parcelable under EXTRA_EXERCISE; onCreate uses its label as the title, and the module reads the
 * same extra to build the presenter. The up arrow finishes the activity.
 */
package com.tortevo.mobile.advanced_workouts.history.fitness_machine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.presenter.FitnessMachinePresenter
import com.tortevo.mobile.advanced_workouts.history.fitness_machine.view.FitnessMachineView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/** A fitness-machine workout of the history: heart rate, distance, incline and speed over time, each behind a label. */
class FitnessMachineDetailsActivity : MVPActivityBase2<FitnessMachineView, FitnessMachinePresenter>() {

    companion object {
        /**
         * Public so that FitnessMachineDetailsModule can read the exercise under the same key.
         */
        const val EXTRA_EXERCISE = "fitness_machine_details_exercise"

        fun createIntent(context: Context, exercise: AdvancedWorkoutsExercise): Intent =
            Intent(context, FitnessMachineDetailsActivity::class.java).putExtra(EXTRA_EXERCISE, exercise)
    }

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        // When the extra is missing, the title becomes null rather than throwing.
        title = intent.getParcelableExtra<AdvancedWorkoutsExercise>(EXTRA_EXERCISE)?.label
    }

    override fun getAnalyticsScreenName(): String = "Advanced Workouts Fitness Machine Details"

    /**
     * Returns true to mark the up press as handled, after finishing.
     */
    override fun onSupportNavigateUp(): Boolean = true.also { finish() }
}
