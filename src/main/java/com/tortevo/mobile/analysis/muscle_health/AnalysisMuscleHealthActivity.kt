package com.tortevo.mobile.analysis.muscle_health

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/** Muscle health: the strength tests and the muscle imbalances (the extra says whether the history tab opens first). */
class AnalysisMuscleHealthActivity : ActivityBase2() {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analysis_muscle_health_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        const val EXTRA_OPEN_HISTORY_TAB = "EXTRA_OPEN_HISTORY_TAB"

        fun createIntent(context: Context, openHistoryTab: Boolean): Intent =
            Intent(context, AnalysisMuscleHealthActivity::class.java).putExtra(EXTRA_OPEN_HISTORY_TAB, openHistoryTab)
    }
}
