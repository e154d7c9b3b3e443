/*
 * States the log screen switches between: loading, list, or empty.
 */
package com.tortevo.mobile.analysis.history_log.view

interface IAnalysisLogView {
    fun showProgress()
    fun showContent()
    fun showEmptyView()
}
