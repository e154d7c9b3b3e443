/*
 * Hosts the measurement history screen for one measurement. createIntent stores a
 * MeasurementHistoryArgs under EXTRA_ARGS, and MeasurementHistoryModule.provideArgs reads it back
 * during injection into the lateinit args field. onCreate then uses those args to title the action
 * bar and colours the system bars with the branding colour. Presenter and view wiring come from
 * MVPActivityBase2, with the view and presenter types given as its type parameters.
 */
package com.tortevo.mobile.analysis.measurement_history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tortevo.mobile.analysis.measurement_history.presenter.MeasurementHistoryPresenter
import com.tortevo.mobile.analysis.measurement_history.view.MeasurementHistoryView
import com.tortevo.mobile.analysis.model.getLabel
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection
import javax.inject.Inject

class MeasurementHistoryActivity :
    MVPActivityBase2<MeasurementHistoryView, MeasurementHistoryPresenter>() {

    /*
     * Activity Injectables
     *---------------------------------------------------------------------------------------------
     */
    @Inject
    lateinit var args: MeasurementHistoryArgs

    /*
     * Lifecycle
     *---------------------------------------------------------------------------------------------
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // args is read only after this call, so it must already be injected by the time
        // super.onCreate returns, or the lateinit access throws.
        super.onCreate(savedInstanceState)

        // When there is no action bar, both the up arrow and the measurement label title are
        // skipped.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = args.measurementData.getLabel(this)
        }

        // update color of status bar and navigation bar
        val actionBarBackgroundColor = BrandingColorFactory.getActionBarBackgroundDynamicColor(this)
        // The status bar takes the branded action bar colour and the navigation bar is made
        // transparent.
        setSystemBarsColors(actionBarBackgroundColor, Color.TRANSPARENT, true)
        applyTopWindowInsetToRootContentContainer()
    }

    /*
     * Methods
     *---------------------------------------------------------------------------------------------
     */
    override fun injectMVPComponents() {
        // Fills the @Inject fields, including args, from the graph that MeasurementHistoryModule
        // contributes to.
        AndroidInjection.inject(this)
    }

    companion object {
        /**
         * The same key is read in MeasurementHistoryModule.provideArgs, so both sides always agree
         * through this constant.
         */
        const val EXTRA_ARGS = "args"

        fun createIntent(context: Context, args: MeasurementHistoryArgs): Intent {
            return Intent(context, MeasurementHistoryActivity::class.java).apply {
                putExtra(EXTRA_ARGS, args)
            }
        }
    }

    override fun getAnalyticsScreenName(): String? = null
}
