/*
 * Shows the screen for running a new analysis test, with Dagger injecting its MVP view and
 * presenter. Callers start it through createIntent with an AnalysisExercise. The presenter,
 * through the navigation interface, calls finishWithResult to return an exercise as RESULT_OK
 * under the same extra key and close the screen. onCreate gives the action bar a close icon and
 * applies the branding colours to the system bars.
 */
package com.tortevo.mobile.analysis.conduct_test

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.conduct_test.navigation.IAnalysisConductNewTestNavigation
import com.tortevo.mobile.analysis.conduct_test.presenter.AnalysisConductNewTestPresenter
import com.tortevo.mobile.analysis.conduct_test.view.AnalysisConductNewTestView
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

/**
 * Activity for conducting a new analysis test; returns the exercise as its result.
 */
class AnalysisConductNewTestActivity : MVPActivityBase2<AnalysisConductNewTestView, AnalysisConductNewTestPresenter>(), IAnalysisConductNewTestNavigation {
    companion object {
        /**
         * The same key carries the input exercise and the returned one, so the caller reads the
         * result under the name it used to start the screen.
         */
        const val EXTRA_ANALYSIS_EXERCISE: String = "EXTRA_ANALYSIS_EXERCISE"
        
        fun createIntent(context: Context?, exercise: AnalysisExercise) =
            Intent(context, AnalysisConductNewTestActivity::class.java).apply {
                putExtra(EXTRA_ANALYSIS_EXERCISE, exercise)
            }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and swaps the up arrow for a close icon, so the up action
        // reads as dismissing the test.
        ActionBarUtils.setHomeAsUpIndicator(supportActionBar, baseContext, R.drawable.ic_egym_close)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Applies the dynamic branding colour and white to the system bars.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }
    
    /**
     * Returning null supplies no analytics screen name.
     */
    override fun getAnalyticsScreenName(): String? = null
    
    override fun injectMVPComponents() = AndroidInjection.inject(this)
    
    /**
     * The exercise may be null, yet the result code is still RESULT_OK, so the receiver must
     * handle a missing or null extra.
     */
    override fun finishWithResult(exercise: AnalysisExercise?) {
        Intent().apply { putExtra(EXTRA_ANALYSIS_EXERCISE, exercise) }
            .let { setResult(Activity.RESULT_OK, it) }
        finish()
    }
}
