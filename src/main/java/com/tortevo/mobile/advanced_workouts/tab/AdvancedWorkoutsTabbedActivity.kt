package com.tortevo.mobile.advanced_workouts.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/**
 * Workouts (feature "advancedWorkouts"): the workouts hub (templates, top picks, quick actions) and the history of
 * the logged workouts.
 */
class AdvancedWorkoutsTabbedActivity : ActivityBase2() {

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
        setContentView(R.layout.activity_single_fragment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.advanced_workouts_title)
    }

    override fun getAnalyticsScreenName(): String? = "Workouts"
}
