/*
 * Places the user's bio age on the dashboard as a fragment whose widget view and presenter come
 * from Dagger. It also serves as the presenter's navigation, so a tap opens the analysis feature
 * named in its arguments. Build it with newInstance so that the feature id is present.
 */
package com.tortevo.mobile.analysis.dashboard

import android.os.Bundle
import com.tortevo.mobile.analysis.dashboard.navigation.IAnalysisWidgetNavigation
import com.tortevo.mobile.analysis.dashboard.presenter.AnalysisWidgetPresenter
import com.tortevo.mobile.analysis.dashboard.view.AnalysisWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import dagger.android.support.AndroidSupportInjection

/** The user's bio age on the dashboard; a tap opens the analysis feature. */
class AnalysisDashboardWidget : DashboardWidget<AnalysisWidgetView, AnalysisWidgetPresenter>(), IAnalysisWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openAnalysis() {
        // requireArguments throws when the fragment has no arguments, and nothing starts when the
        // helper returns no intent.
        FeatureIntentHelper.getIntentByFeatureTypeOrId(requireContext(), requireArguments().getString(EXTRA_FEATURE_ID))
            ?.let { startActivity(it) }
    }

    override val widgetUniqueTag: String get() = "AnalysisDashboardWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        fun newInstance(featureId: String): AnalysisDashboardWidget = AnalysisDashboardWidget().apply {
            arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
