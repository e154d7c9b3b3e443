/*
 * An MVP activity injected through AndroidInjection. Its module reads the exercise and the two
 * flags back from the intent that createIntent builds. The activity is also the screen's
 * navigation, and going back simply finishes it.
 */
package com.tortevo.mobile.advanced_workouts.history.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.history.edit.navigation.IAdvancedWorkoutsEditExerciseNavigation
import com.tortevo.mobile.advanced_workouts.history.edit.presenter.AdvancedWorkoutsEditExercisePresenter
import com.tortevo.mobile.advanced_workouts.history.edit.view.AdvancedWorkoutsEditExerciseView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/** A logged exercise (from the history or a workout's details): edit its values, delete it, mark it a favourite. */
class AdvancedWorkoutsEditExerciseActivity :
    MVPActivityBase2<AdvancedWorkoutsEditExerciseView, AdvancedWorkoutsEditExercisePresenter>(), IAdvancedWorkoutsEditExerciseNavigation {

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up arrow in the action bar.
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    /**
     * The fixed screen name passed to analytics.
     */
    override fun getAnalyticsScreenName(): String = "Advanced Workouts Edit Exercise"

    override fun goBack() = finish()

    companion object {
        // The module reads these same constants back, so the keys stay matched on both sides.
        const val EXTRA_EXERCISE = "EXTRA_EXERCISE"
        const val EXTRA_IS_EDITABLE = "EXTRA_IS_EDITABLE"
        const val EXTRA_IS_DELETABLE = "EXTRA_IS_DELETABLE"

        // The module reads the exercise with getParcelableExtra. A missing isEditable or
        // isDeletable flag is read there as false.
        fun createIntent(context: Context, exercise: AdvancedWorkoutsExercise, isEditable: Boolean, isDeletable: Boolean): Intent =
            Intent(context, AdvancedWorkoutsEditExerciseActivity::class.java)
                .putExtra(EXTRA_EXERCISE, exercise)
                .putExtra(EXTRA_IS_EDITABLE, isEditable)
                .putExtra(EXTRA_IS_DELETABLE, isDeletable)
    }
}
