package com.tortevo.mobile.analysis.overview.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.analysis.model.OverviewPageType

/**
 * ViewModel for a layer card on the analysis overview.
 */
data class AnalysisOverviewLayerCardViewModel(
    val layerType: OverviewPageType,
    val cardLabel: String,
    val cardIcon: Drawable?,
    var bioAgeValue: String = "",
    val isAgeLoading: Boolean,
    val imbalanceText: String? = null
)
