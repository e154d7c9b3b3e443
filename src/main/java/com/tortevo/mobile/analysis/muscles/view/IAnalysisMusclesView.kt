/*
 * Lets the muscles presenter switch between the progress indicator and the content.
 */
package com.tortevo.mobile.analysis.muscles.view

interface IAnalysisMusclesView {
    fun showProgress()
    fun showContent()
}
