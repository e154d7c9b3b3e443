/*
 * Hosts the finish screen. createIntent stores the tracked exercises, the template code, the quick
 * flag and the workout time under the EXTRA keys that AdvancedWorkoutsFinishModule reads back.
 * Both history routes open the history tab, report RESULT_OK to the caller and close; goBack
 * closes with no result set.
 */
package com.tortevo.mobile.advanced_workouts.finish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.activity_levels_onboarding.model.ActivityLevelsOnboarding
import com.tortevo.mobile.advanced_workouts.finish.navigation.IAdvancedWorkoutsFinishNavigation
import com.tortevo.mobile.advanced_workouts.finish.presenter.AdvancedWorkoutsFinishPresenter
import com.tortevo.mobile.advanced_workouts.finish.view.AdvancedWorkoutsFinishView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/**
 * Finish a workout (AdvancedWorkoutsFinishPresenter): the date and time it was done, its calories and activity
 * points, then save (offline first: the sync worker sends it), optionally also as a template.
 */
class AdvancedWorkoutsFinishActivity :
    MVPActivityBase2<AdvancedWorkoutsFinishView, AdvancedWorkoutsFinishPresenter>(), IAdvancedWorkoutsFinishNavigation {

    /**
     * AdvancedWorkoutsFinishModule reads these keys by name. Renaming one on either side makes
     * that value fall back to its default there.
     */
    companion object {
        const val EXTRA_EXERCISES = "EXTRA_EXERCISES"
        const val EXTRA_TEMPLATE_CODE = "EXTRA_TEMPLATE_CODE"
        const val EXTRA_QUICK = "EXTRA_QUICK"
        const val EXTRA_TIME = "EXTRA_TIME"

        /**
         * trainingPlanCode may be null; the module then reads a null template code.
         */
        fun createIntent(
            context: Context, exercises: List<AdvancedWorkoutsExercise>, trainingPlanCode: String?,
            isQuickExercise: Boolean, workoutTrackTime: Long
        ): Intent = Intent(context, AdvancedWorkoutsFinishActivity::class.java)
            .putParcelableArrayListExtra(EXTRA_EXERCISES, ArrayList(exercises))
            .putExtra(EXTRA_TEMPLATE_CODE, trainingPlanCode)
            .putExtra(EXTRA_QUICK, isQuickExercise)
            .putExtra(EXTRA_TIME, workoutTrackTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String = "Advanced Workouts Finish Workout"

    override fun goBack() = finish()

    override fun goToHistory() {
        // The history screen is started before this one finishes, so it appears as this screen
        // closes.
        startActivity(AdvancedWorkoutsTabbedActivity.createHistoryIntent(this))
        setResult(RESULT_OK)
        finish()
    }

    override fun goToHistoryAndShowActivityOnboarding(activityPoints: Int) {
        // Same as goToHistory, but the history intent also carries an ActivityLevelsOnboarding
        // built with true and the points.
        startActivity(AdvancedWorkoutsTabbedActivity.createHistoryIntent(this, ActivityLevelsOnboarding(true, activityPoints)))
        setResult(RESULT_OK)
        finish()
    }
}
