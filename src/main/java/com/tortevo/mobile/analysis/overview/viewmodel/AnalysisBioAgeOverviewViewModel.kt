package com.tortevo.mobile.analysis.overview.viewmodel

import android.graphics.drawable.Drawable

/** The overview's head: the total bio age in its circle, when it was last updated, the person and the assistant. */
class AnalysisBioAgeOverviewViewModel(
    val bioAgeText: String,
    val bioAgeUnit: String,
    val bioAgeDescription: String,
    val isTotalBioAgeVisible: Boolean,
    val isShareButtonVisible: Boolean,
    val isInfoButtonVisible: Boolean,
    val totalBioAgeLastUpdateText: String?,
    val personDrawable: Drawable?,
    val assistantViewModel: AssistantViewModel
)
