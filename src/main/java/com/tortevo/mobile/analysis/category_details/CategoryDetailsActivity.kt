/*
 * Shows the details screen for one age category (flexibility or metabolic) and serves as that
 * screen's navigation target. Callers start it through createIntent, which stores the AgeType as
 * an intent extra; CategoryDetailsModule reads that extra back and injects it here and into the
 * data adapter, so both agree on the category. The presenter reaches goToInfoScreen and
 * goToMeasurementDetails through the CategoryDetailsNavigation interface, which the module binds
 * to this activity. The ageType field is lateinit and is first read after super.onCreate, so
 * injection must have finished by then or the read throws.
 */
package com.tortevo.mobile.analysis.category_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation
import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsPresenter
import com.tortevo.mobile.analysis.category_details.view.CategoryDetailsView
import com.tortevo.mobile.analysis.measurement_details.screen.MeasurementDetailsActivity
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

class CategoryDetailsActivity : MVPActivityBase2<CategoryDetailsView,
        CategoryDetailsPresenter>(), CategoryDetailsNavigation {

    @Inject
    lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    @Inject
    lateinit var ageType: AgeType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action bar may be absent, so every call on it is null-safe.
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
        }

        // The system bars take the dynamic branding action bar colour, so they match the branded
        // toolbar.
        setSystemBarsColors(
            BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
            0, true)
        applyTopWindowInsetToRootContentContainer()

        with(supportActionBar) {
            this?.title = getScreenTitle(ageType)
        }
    }

    /**
     * FLEX_AGE maps to the flexibility title and METABOLIC_AGE to metabolism; any other age type
     * leaves the title empty instead of failing.
     */
    private fun getScreenTitle(ageType: AgeType): String {
        return when (ageType) {
            AgeType.FLEX_AGE -> getString(R.string.flexibility)
            AgeType.METABOLIC_AGE -> getString(R.string.metabolism)
            else -> ""
        }
    }

    /**
     * The shared analysis menu is reused, with its share entry hidden on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.analysis_info_menu, menu)
        menu.findItem(R.id.menu_share).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The info item goes through the presenter instead of opening a screen directly; any other
     * item falls through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_info -> {
                presenter.onInfoClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * Any age type other than these two shows no info screen. Both branches use the same fragment
     * tag.
     */
    override fun goToInfoScreen(ageType: AgeType) {
        // Generic info screen ids for each age type
        when (ageType) {
            AgeType.FLEX_AGE -> {
                tortevoIntentFactory.genericInfoScreen(8)
                    .show(supportFragmentManager, "GenericInfoScreenFragment")
            }
            AgeType.METABOLIC_AGE -> {
                tortevoIntentFactory.genericInfoScreen(3)
                    .show(supportFragmentManager, "GenericInfoScreenFragment")
            }
            else -> Unit
        }
    }

    /**
     * Opens the details of the tapped measurement; MeasurementDetailsActivity builds its own
     * intent from the data.
     */
    override fun goToMeasurementDetails(measurementData: MeasurementData) {
        startActivity(MeasurementDetailsActivity.createIntent(this, measurementData))
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    /**
     * The extra key is shared with CategoryDetailsModule, which reads it back under the same name.
     */
    companion object {
        const val EXTRA_AGE_TYPE = "age_type"

        /**
         * Use this to start the screen: the module casts EXTRA_AGE_TYPE to AgeType during
         * injection, so an intent without it cannot supply the category.
         */
        fun createIntent(context: Context, ageType: AgeType): Intent {
            return Intent(context, CategoryDetailsActivity::class.java)
                .apply {
                    putExtra(EXTRA_AGE_TYPE, ageType)
                }
        }
    }
}
