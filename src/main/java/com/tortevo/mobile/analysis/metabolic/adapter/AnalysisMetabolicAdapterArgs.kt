package com.tortevo.mobile.analysis.metabolic.adapter

import com.tortevo.mobile.analysis.client.dto.MetabolicDetails
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/**
 * What the metabolic screen shows: the metabolic details of the bio-age summary, whether the assistant's message
 * is open, and which values the server is still computing.
 */
class AnalysisMetabolicAdapterArgs(
    val metabolicDetails: MetabolicDetails?,
    val shouldShowMessage: Boolean,
    val isMetabolicAgeLoading: Boolean,
    val isBmiLoading: Boolean,
    val isBodyFatLoading: Boolean,
    val isWaistHipRatioLoading: Boolean
)

interface IAnalysisMetabolicAdapter : IDataAdapter<AnalysisMetabolicAdapterArgs>
