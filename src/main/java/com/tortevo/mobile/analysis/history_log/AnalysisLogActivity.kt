/*
 * Shows the history log screen with up navigation and the analysis_history_log title. Its view and
 * presenter come from the MVP base class after injection. createIntent stores the LogActivityArgs
 * under EXTRA_ARGS, the key the screen's arguments travel under.
 */
package com.tortevo.mobile.analysis.history_log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.history_log.presenter.AnalysisLogPresenter
import com.tortevo.mobile.analysis.history_log.view.AnalysisLogView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/** The raw values of one strength exercise, cardio or body metric between two dates (the historical graph's log). */
class AnalysisLogActivity : MVPActivityBase2<AnalysisLogView, AnalysisLogPresenter>() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.analysis_history_log)
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        /**
         * AnalysisSummaryFragment.goToHistoryLog fills this extra through createIntent, with the
         * subject and period bounds.
         */
        const val EXTRA_ARGS = "EXTRA_LOG_ARGS"

        fun createIntent(context: Context, args: LogActivityArgs): Intent =
            Intent(context, AnalysisLogActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
