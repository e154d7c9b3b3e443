package com.tortevo.mobile.analysis.historical_view.details_activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/** The historical graphs of one age or metric (the argument says which). */
class AnalysisDetailsActivity : ActivityBase2() {

    val argument: AnalysisDetailsArgument?
        get() = intent.getParcelableExtra(EXTRA_ARGUMENT)

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analysis_details_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        const val EXTRA_ARGUMENT = "EXTRA_ANALYSIS_DETAILS_ARGUMENT"

        fun createIntent(context: Context, argument: AnalysisDetailsArgument): Intent =
            Intent(context, AnalysisDetailsActivity::class.java).putExtra(EXTRA_ARGUMENT, argument)
    }
}
