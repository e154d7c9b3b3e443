/*
 * Hosts the welcome screen's view and presenter, which are injected through Android injection. The
 * activity itself is the welcome's navigation. When the presenter reports the end, it starts the
 * analysis home and finishes itself, so Back from the analysis does not return to the welcome.
 */
package com.tortevo.mobile.analysis.welcome

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.analysis.welcome.navigation.IWelcomeNavigation
import com.tortevo.mobile.analysis.welcome.presenter.WelcomePresenter
import com.tortevo.mobile.analysis.welcome.view.WelcomeView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/** The welcome animation the analysis opens with the first time; it leads on to the analysis home. */
class WelcomeActivity : MVPActivityBase2<WelcomeView, WelcomePresenter>(), IWelcomeNavigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToAnalysis() {
        startActivity(AnalysisHomeActivity.createIntent(this))
        // Finishing takes the welcome off the back stack, so it is not shown again from there.
        finish()
    }

    /**
     * The name this screen is tracked under in analytics.
     */
    override fun getAnalyticsScreenName(): String? = "Analysis_Welcome"

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, WelcomeActivity::class.java)
    }
}
