/*
 * Receives the age type of a clicked row in the details list.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.listener

import com.tortevo.mobile.analysis.model.AgeType

interface IAnalysisHistoricalDetailsActionListener {
    fun onDetailsItemClicked(ageType: AgeType)
}
