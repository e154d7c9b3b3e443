/*
 * Hosts the measurement details screen. It reads the MeasurementData passed in via createIntent
 * and titles the action bar with its label. It tints the system bars with the branding colour and
 * offers a manual-entry menu item whose clicks go to the presenter.
 */
package com.tortevo.mobile.analysis.measurement_details.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.measurement_details.screen.presenter.MeasurementDetailsPresenter
import com.tortevo.mobile.analysis.measurement_details.screen.view.MeasurementDetailsView
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.getLabel
import com.tortevo.mobile.analysis.model.isManualEntryAllowed
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import javax.inject.Inject
import dagger.android.AndroidInjection

class MeasurementDetailsActivity :
        MVPActivityBase2<MeasurementDetailsView, MeasurementDetailsPresenter>() {

    /**
     * Screen arguments; they must be assigned before onCreate reads them after super.onCreate, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var args: MeasurementData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = args.getLabel(this@MeasurementDetailsActivity)
        }
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), 0, true)
        applyTopWindowInsetToRootContentContainer()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The manual-entry item exists only when the measurement allows it, so the
        // R.id.menu_manual_entry branch in onOptionsItemSelected can be reached only then.
        if (args.isManualEntryAllowed()) {
            menuInflater.inflate(R.menu.analysis_manual_entry_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_manual_entry) {
            // The click is reported as handled even when no presenter is attached.
            presenter?.onManualEntryClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    companion object {
        const val EXTRA_ARGS = "args"

        /**
         * Stores args under EXTRA_ARGS, the same key the Dagger module reads back into
         * MeasurementData.
         */
        fun createIntent(context: Context, args: MeasurementData): Intent =
                Intent(context, MeasurementDetailsActivity::class.java).apply {
                    putExtra(EXTRA_ARGS, args)
                }
    }
}
