package com.tortevo.mobile.advanced_workouts.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.navigation.IAdvancedWorkoutsLandingNavigation
import com.tortevo.mobile.advanced_workouts.landing.presenter.AdvancedWorkoutsLandingPresenter
import com.tortevo.mobile.advanced_workouts.landing.view.AdvancedWorkoutsLandingView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivity
import com.tortevo.mobile.advanced_workouts.training_plans.create.CreateTemplateActivityArgs
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * Workouts (feature "advancedWorkouts"): the workouts landing (templates, top picks, quick actions); a template is
 * tracked.
 */
class AdvancedWorkoutsTabbedActivity : MVPActivityBase2<AdvancedWorkoutsLandingView, AdvancedWorkoutsLandingPresenter>(),
    IAdvancedWorkoutsLandingNavigation {

    companion object {
        const val EXTRA_HISTORY = "EXTRA_HISTORY"

        fun createIntent(context: Context): Intent = Intent(context, AdvancedWorkoutsTabbedActivity::class.java)

        /** The workouts screen on its history, on top of the screens that led to it. */
        fun createHistoryIntent(context: Context): Intent = createIntent(context)
            .putExtra(EXTRA_HISTORY, true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.advanced_workouts_title)
    }

    override fun getAnalyticsScreenName(): String? = "Workouts"

    override fun goToTrack(exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String?) {
        startActivity(AdvancedWorkoutsTrackActivity.createIntent(this,
            AdvancedWorkoutsTrackActivity.Arguments(ArrayList(exercises), trainingPlanCode)))
    }

    override fun goToCreateTemplate() {
        startActivity(CreateTemplateActivity.createIntent(this, CreateTemplateActivityArgs(TrainingPlanWithExercises(), 0)))
    }
}
