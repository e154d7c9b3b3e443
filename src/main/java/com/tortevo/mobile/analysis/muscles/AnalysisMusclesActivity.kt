/*
 * Hosts the muscles analysis screen and carries out the navigation requests of the muscles
 * presenter. Setup tints the action bar and system bars with the dynamic branding color and shows
 * the up arrow. The options menu shows only the info action, which goes to the presenter. Each
 * navigation method either starts another analysis screen, hands an action string to the assistant
 * router, or shows the injected generic info dialog.
 */
package com.tortevo.mobile.analysis.muscles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.assistant.AssistantActionsRouter
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsArgument
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.analysis.muscle_health.AnalysisMuscleHealthActivity
import com.tortevo.mobile.analysis.muscles.navigation.IAnalysisMusclesNavigation
import com.tortevo.mobile.analysis.muscles.presenter.AnalysisMusclesPresenter
import com.tortevo.mobile.analysis.muscles.view.AnalysisMusclesView
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Show the overall Muscles Analysis view
 */
class AnalysisMusclesActivity: MVPActivityBase2<AnalysisMusclesView, AnalysisMusclesPresenter>(), IAnalysisMusclesNavigation {    
    /**
     * Injected by the Dagger call in injectMVPComponents; it must be set before
     * goToMuscleInfoScreen runs.
     */
    @Inject
    lateinit var tortevoIntent: ITortevoIntentsFactory

    companion object {
        /**
         * Carries no extras, so callers cannot preselect a tab or region on this screen.
         */
        fun createIntent(context: Context): Intent = Intent(context, AnalysisMusclesActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Uses the same dynamic color as the action bar so the status and navigation bars match
        // it.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this))
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.analysis_info_menu, menu)

        // The shared menu resource has a share item that this screen hides.
        menu.findItem(R.id.menu_share).apply {
            isVisible = false
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the info item is handled here; other items, such as home-up, go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_info) {
            presenter.onInfoClick()
            true
        } else super.onOptionsItemSelected(item)

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToMuscleHealth(openHistoryTab: Boolean) {
        startActivity(AnalysisMuscleHealthActivity.createIntent(this, openHistoryTab))
    }

    override fun goToConductNewTest(bodyRegion: String?) {
        startActivity(AnalysisSelectExerciseListActivity.createIntent(this, bodyRegion))
    }

    override fun goToScreenByAction(action: String) {
        AssistantActionsRouter.routeByAction(this, action)
    }

    override fun goToMuscleInfoScreen() {
       // The argument is passed through to the intents factory unchanged.
       val dialog = tortevoIntent.genericInfoScreen(2)
       dialog.show(supportFragmentManager, "GenericInfoScreenFragment")
    }

    override fun goToMuscleAgeGraph() {
        // Opens the bio age details page set to muscle age, with no body function, composition or
        // type selected.
        val detailsArgument = AnalysisDetailsArgument(
            OverviewPageType.BIO_AGE,
            metabolicType = null,
            cardioType = null,
            ageType = AgeType.MUSCLE_AGE,
            analysisExercise = null
        )
        startActivity(AnalysisDetailsActivity.createIntent(this, detailsArgument))
    }
}
