/*
 * Lets the widget presenter ask its host to open the analysis feature.
 */
package com.tortevo.mobile.analysis.dashboard.navigation

interface IAnalysisWidgetNavigation {
    fun openAnalysis()
}
