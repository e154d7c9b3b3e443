/*
 * Screen for entering one new analysis value, which hands its result back to the activity that
 * launched it. The caller builds the launch Intent with createIntent, packing the arguments under
 * EXTRA_ANALYSIS_NEW_VALUE. onCreate styles the action bar with a close icon and brand-coloured
 * system bars. The presenter drives navigation through the IAnalysisAddNewValueNavigation methods:
 * it shows the weight/height picker as a dialog and, on completion, returns the value to the
 * caller under EXTRA_NEW_VALUE with RESULT_OK.
 */
package com.tortevo.mobile.analysis.add_new_value

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.add_new_value.navigation.IAnalysisAddNewValueNavigation
import com.tortevo.mobile.analysis.add_new_value.presenter.AnalysisAddNewValuePresenter
import com.tortevo.mobile.analysis.add_new_value.view.AnalysisAddNewValueView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.KeyboardUtils
import com.tortevo.mobile.core.widget.weightheightpicker.WeightHeightPicker

import dagger.android.AndroidInjection

class AnalysisAddNewValueActivity : MVPActivityBase2<AnalysisAddNewValueView, AnalysisAddNewValuePresenter>(), IAnalysisAddNewValueNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Up is shown as a close icon, so leaving by the home button reads as cancelling rather
        // than going back.
        ActionBarUtils.setHomeAsUpIndicator(supportActionBar, baseContext, R.drawable.ic_egym_close)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ActionBarUtils.setTitle(supportActionBar, getString(R.string.add_new_value))

        setSystemBarsColors(
                BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
                Color.WHITE)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * The soft keyboard is hidden before finishing, so it does not linger over the caller. The
     * cast assumes the MVP view is an AnalysisAddNewValueView.
     */
    override fun finishWithResult(newValue: AnalysisNewValue) {
        KeyboardUtils.hideSoftInput((viewMVP as AnalysisAddNewValueView).rootView)
        val result = Intent()
        result.putExtra(EXTRA_NEW_VALUE, newValue)
        // The result must be set before finish() so the caller receives RESULT_OK with the value.
        // Leaving without this path gives the caller no value.
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun showPicker(picker: WeightHeightPicker) {
        // The class simple name serves as the fragment tag.
        picker.show(supportFragmentManager,
                WeightHeightPicker::class.simpleName)
    }

    /**
     * Returning null gives this screen no analytics screen name.
     */
    override fun getAnalyticsScreenName(): String? {
        return null
    }

    companion object {

        /**
         * Result key under which the caller reads the entered value.
         */
        const val EXTRA_NEW_VALUE = "EXTRA_NEW_VALUE"
        const val EXTRA_ANALYSIS_NEW_VALUE = "EXTRA_ANALYSIS_ADD_NEW_VALUE_ARGS"

        /**
         * Only the arguments are packed here. The presenter or view reads them back under
         * EXTRA_ANALYSIS_NEW_VALUE.
         */
        fun createIntent(context: Context, args: AnalysisAddNewValueArgs): Intent {
            return Intent(context, AnalysisAddNewValueActivity::class.java)
                    .apply {
                        putExtra(EXTRA_ANALYSIS_NEW_VALUE, args)
                    }
        }

    }
}
