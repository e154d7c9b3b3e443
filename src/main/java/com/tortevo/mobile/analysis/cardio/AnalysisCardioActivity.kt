/*
 * Hosts the cardio analysis screen. The MVP base class pairs AnalysisCardioView with
 * AnalysisCardioPresenter, and this activity implements IAnalysisCardioNavigation so the presenter
 * can ask it to open other screens. Dependencies arrive through AndroidInjection in
 * injectMVPComponents. On creation the toolbar gets an up button and branded system bar colours,
 * and the menu's info action is forwarded to the presenter. The history and cardio age graph
 * actions both open AnalysisDetailsActivity with different page arguments, while assistant actions
 * go to AssistantActionsRouter.
 */
package com.tortevo.mobile.analysis.cardio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AssistantActionsRouter
import com.tortevo.mobile.analysis.cardio.navigation.IAnalysisCardioNavigation
import com.tortevo.mobile.analysis.cardio.presenter.AnalysisCardioPresenter
import com.tortevo.mobile.analysis.cardio.view.AnalysisCardioView
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.AndroidInjection
import javax.inject.Inject

class AnalysisCardioActivity : MVPActivityBase2<AnalysisCardioView, AnalysisCardioPresenter>(),
    IAnalysisCardioNavigation {
    /**
     * Must be assigned before goToCardioInfoScreen runs, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            .also {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this))
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.analysis_info_menu, menu)
        // The shared menu resource also carries a share item, which this screen hides.
        menu.findItem(R.id.menu_share).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info click is consumed here. Every other item, including home-as-up, falls
        // through to the base handler.
        if (item.itemId == R.id.menu_info) {
            presenter.onInfoClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun goToScreenByAction(action: String) {
        AssistantActionsRouter.routeByAction(this, action)
    }

    override fun goToHistory() {
        startActivity(
            AnalysisDetailsActivity.createIntent(
                this, AnalysisDetailsArgument(
                    OverviewPageType.CARDIO,
                    null,
                    CardioType.ALL,
                    null,
                    null
                )
            )
        )
    }

    override fun goToCardioInfoScreen() {
        tortevoIntentFactory.genericInfoScreen(1)
            .show(supportFragmentManager, "GenericInfoScreenFragment")
    }

    override fun goToCardioAgeGraph() {
        startActivity(
            AnalysisDetailsActivity.createIntent(
                this, AnalysisDetailsArgument(
                    OverviewPageType.BIO_AGE,
                    null,
                    null,
                    AgeType.CARDIO_AGE,
                    null
                )
            )
        )
    }

    companion object {
        /**
         * Builds an explicit intent for callers to start this screen, with no extras attached.
         */
        fun createInstance(context: Context): Intent {
            return Intent(context, AnalysisCardioActivity::class.java)
        }
    }
}
