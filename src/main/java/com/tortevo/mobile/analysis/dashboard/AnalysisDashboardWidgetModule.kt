/*
 * Registers the analysis dashboard widget with Dagger, and makes the widget itself serve wherever
 * its navigation interface is requested.
 */
package com.tortevo.mobile.analysis.dashboard

import com.tortevo.mobile.analysis.dashboard.navigation.IAnalysisWidgetNavigation
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Binds
import dagger.Module

@Module(includes = [AnalysisDashboardWidgetModule.Declarations::class])
class AnalysisDashboardWidgetModule : BaseFragmentFeatureModule<AnalysisDashboardWidget>() {

    @Module
    interface Declarations {
        /**
         * Any request for IAnalysisWidgetNavigation is answered with the graph's
         * AnalysisDashboardWidget.
         */
        @Binds
        fun bindNavigation(widget: AnalysisDashboardWidget): IAnalysisWidgetNavigation
    }
}
