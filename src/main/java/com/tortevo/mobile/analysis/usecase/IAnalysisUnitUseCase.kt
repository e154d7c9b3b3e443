/*
 * Gives the unit string for a metric under a given age type.
 */
package com.tortevo.mobile.analysis.usecase

import com.tortevo.mobile.analysis.model.AgeType

interface IAnalysisUnitUseCase {
    fun getUnitFor(ageType: AgeType, metricType: String): String
}
