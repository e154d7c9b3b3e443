package com.tortevo.mobile.analysis.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection

/**
 * Body analysis (feature "analysis"): the overview of the user's muscles, cardio and metabolic values, each opening
 * its details.
 */
class AnalysisHomeActivity : ActivityBase2() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AnalysisHomeActivity::class.java)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.analysis_home_title)
    }

    override fun getAnalyticsScreenName(): String? = "Analysis"
}
