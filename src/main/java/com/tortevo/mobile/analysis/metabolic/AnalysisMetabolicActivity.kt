/*
 * Hosts the metabolic analysis screen and carries out its navigation. The presenter calls the
 * IAnalysisMetabolicNavigation methods, which open the details activity with a prepared argument,
 * show the generic info screen or hand assistant actions to the router. Dependencies are injected
 * in injectMVPComponents, which fills tortevoIntentFactory before any navigation reads it. The
 * options menu sends the info item to the presenter instead of navigating directly.
 */
package com.tortevo.mobile.analysis.metabolic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AssistantActionsRouter
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.metabolic.navigation.IAnalysisMetabolicNavigation
import com.tortevo.mobile.analysis.metabolic.presenter.AnalysisMetabolicPresenter
import com.tortevo.mobile.analysis.metabolic.view.AnalysisMetabolicView
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.AndroidInjection

import javax.inject.Inject

class AnalysisMetabolicActivity : MVPActivityBase2<AnalysisMetabolicView, AnalysisMetabolicPresenter>(),
    IAnalysisMetabolicNavigation {

    /**
     * Set by AndroidInjection.inject in injectMVPComponents; because it is lateinit, reading it
     * before that throws.
     */
    @Inject
    lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The system bars get the same dynamic branding colour as the action bar background.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this))
    }

    /**
     * Opens the details page for the metabolic overview with MetabolicType.ALL, and the three
     * remaining argument slots stay null.
     */
    override fun goToDetails() {
        startActivity(
            AnalysisDetailsActivity.createIntent(
                this, AnalysisDetailsArgument(
                    OverviewPageType.METABOLIC, MetabolicType.ALL, null, null, null
                )
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.analysis_info_menu, menu)

        // The shared menu resource also holds a share item, which is hidden on this screen.
        menu.findItem(R.id.menu_share).isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is consumed here; any other item, including the up button, falls
        // through to the superclass.
        when (item.itemId) {
            R.id.menu_info -> {
                presenter.onInfoClick()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun goToScreenByAction(action: String) {
        AssistantActionsRouter.routeByAction(this, action)
    }

    override fun goToMetabolicInfoScreen() {
        // The argument 3 is passed to the intents factory as is, and the result is shown on the
        // support fragment manager under the tag GenericInfoScreenFragment.
        tortevoIntentFactory.genericInfoScreen(
            3
        ).show(supportFragmentManager, "GenericInfoScreenFragment")
    }

    override fun goToMetabolicAgeGraph() {
        // Reuses the details activity on the bio-age page, with AgeType.METABOLIC_AGE in the
        // fourth slot and the metabolic type left null, unlike goToDetails.
        val metabolicAgeGraphArgument = AnalysisDetailsArgument(
            OverviewPageType.BIO_AGE, null, null, AgeType.METABOLIC_AGE, null
        )
        startActivity(AnalysisDetailsActivity.createIntent(this, metabolicAgeGraphArgument))
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the screen starts without arguments.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AnalysisMetabolicActivity::class.java)
        }
    }
}
