/*
 * Cardio screen display calls: progress or content, selecting one metric bubble with optional
 * animation, and a new-value message.
 */
package com.tortevo.mobile.analysis.cardio.view

interface IAnalysisCardioView {
    fun showProgress()
    fun showContent()
    fun selectRestingHeartRate(animate: Boolean)
    fun selectBloodPressure(animate: Boolean)
    fun selectVo2Max(animate: Boolean)
    fun showNewValueAddedMessage()
}
