package com.tortevo.mobile.analysis.muscles.adapter

import com.tortevo.mobile.analysis.client.dto.MuscleDetails
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/**
 * What the muscles screen shows: the muscle details of the bio-age summary, whether the assistant's message is
 * open, and which ages the server is still computing.
 */
class AnalysisMusclesAdapterArgs(
    val musclesDetails: MuscleDetails?,
    val shouldShowMessage: Boolean,
    val isMusclesAgeLoading: Boolean,
    val isUpperBodyLoading: Boolean,
    val isCoreBodyLoading: Boolean,
    val isLowerBodyLoading: Boolean
)

interface IAnalysisMusclesAdapter : IDataAdapter<AnalysisMusclesAdapterArgs>
