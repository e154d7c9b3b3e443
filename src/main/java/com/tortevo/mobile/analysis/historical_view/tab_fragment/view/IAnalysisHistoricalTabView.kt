/*
 * What the tab's view exposes: progress or content, and confirmations for an added value and a
 * conducted test.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.view

interface IAnalysisHistoricalTabView {
    fun showProgress()
    fun showContent()
    fun showNewValueAddedMessage()
    fun showNewTestConductedMessage()
}
