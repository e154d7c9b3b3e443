/*
 * The test list screen's three display states and its hint text.
 */
package com.tortevo.mobile.analysis.test_list.view

interface IAnalysisTestListView {
    fun showProgress()
    fun showContent()
    fun showEmptyView()
    fun getTrackProgressHint(): String
}
