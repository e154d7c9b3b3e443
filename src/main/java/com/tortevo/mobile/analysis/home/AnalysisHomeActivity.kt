package com.tortevo.mobile.analysis.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.di.ShouldShowAnalysisWelcome
import com.tortevo.mobile.analysis.overview.AnalysisOverviewFragment
import com.tortevo.mobile.analysis.welcome.WelcomeActivity
import com.tortevo.mobile.analysis.welcome.presenter.WelcomePresenter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.ui.ActivityBase2
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Body analysis (feature "analysis"): hosts the overview (AnalysisOverviewFragment) of the user's bio age and its
 * layers, each opening its details.
 */
class AnalysisHomeActivity : ActivityBase2() {

    /**
     * Until the user has seen it, the welcome animation plays first and then leads back here; it waits (opening the
     * analysis directly) until the user's kept bio-age summary holds the ages it counts up to.
     */
    @Inject
    @field:ShouldShowAnalysisWelcome
    lateinit var shouldShowWelcome: IPreference<Boolean>

    /** The bio-age summary last loaded (BioAgeUseCase keeps it). */
    @Inject
    lateinit var bioAgeSummary: IPreference<AnalysisBioAgeSummary?>

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AnalysisHomeActivity::class.java)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldShowWelcome.get() == true && WelcomePresenter.agesOf(bioAgeSummary.get()) != null) {
            startActivity(WelcomeActivity.createIntent(this))
            finish()
            return
        }
        setContentView(R.layout.analysis_home_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.analysis_home_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, AnalysisOverviewFragment.newInstance(), AnalysisOverviewFragment.FRAGMENT_TAG)
                .commit()
        }
    }

    override fun getAnalyticsScreenName(): String? = "Analysis"
}
