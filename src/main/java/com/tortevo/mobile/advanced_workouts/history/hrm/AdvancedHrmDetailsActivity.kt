/*
 * Shows a heart-rate monitor workout from the history without a presenter. The view and the
 * adapter are injected; onCreate sets up the view, uses its root as the content, reads the
 * exercise from the intent and hands it to the adapter.
 */
package com.tortevo.mobile.advanced_workouts.history.hrm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.history.hrm.adapter.AdvancedHrmDetailsAdapter
import com.tortevo.mobile.advanced_workouts.history.hrm.view.AdvancedHrmDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection
import javax.inject.Inject

/** A heart-rate monitor workout of the history: its totals, heart rate over time and time in each zone. */
class AdvancedHrmDetailsActivity : ActivityBase2() {

    companion object {
        /**
         * Private, so createIntent is the only way to supply the exercise.
         */
        private const val EXTRA_EXERCISE = "hrm_details_exercise"

        fun createIntent(context: Context, exercise: AdvancedWorkoutsExercise): Intent =
            Intent(context, AdvancedHrmDetailsActivity::class.java).putExtra(EXTRA_EXERCISE, exercise)
    }

    @Inject
    lateinit var view: AdvancedHrmDetailsView

    @Inject
    lateinit var adapter: AdvancedHrmDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        // The view components are set up before rootView is read for the content.
        view.initViewComponents(this, null, false)
        setContentView(view.rootView)
        // Throws when the activity is started without the extra from createIntent.
        val exercise = intent.getParcelableExtra<AdvancedWorkoutsExercise>(EXTRA_EXERCISE)!!
        title = exercise.label
        // The adapter gets the exercise after the content view is in place.
        adapter.setData(exercise)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String = "Advanced Workouts HRM Details"

    override fun onSupportNavigateUp(): Boolean = true.also { finish() }
}
