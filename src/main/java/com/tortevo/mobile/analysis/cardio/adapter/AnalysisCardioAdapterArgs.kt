package com.tortevo.mobile.analysis.cardio.adapter

import com.tortevo.mobile.analysis.client.dto.CardioDetails
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/**
 * What the cardio screen shows: the cardio details of the bio-age summary, whether the assistant's message is
 * open, and which values the server is still computing.
 */
class AnalysisCardioAdapterArgs(
    val cardioDetails: CardioDetails?,
    showAssistant: Boolean,
    cardioAgeProgress: Boolean,
    vo2MaxProgress: Boolean,
    heartRateProgress: Boolean,
    restingHeartRateProgress: Boolean
) {
    val shouldShowMessage = showAssistant
    val isCardioAgeLoading = cardioAgeProgress
    val isVO2MaxLoading = vo2MaxProgress
    val isBloodPressureLoading = heartRateProgress
    val isRestingHeartRateLoading = restingHeartRateProgress
}

interface IAnalysisCardioAdapter : IDataAdapter<AnalysisCardioAdapterArgs>
