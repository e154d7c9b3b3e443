/*
 * Immutable holder for the cardio screen's layer images, its cardio age layer, three metric
 * bubbles and the assistant.
 */
package com.tortevo.mobile.analysis.cardio.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel
import com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel

/**
 * The cardio screen: the cardio age layer, the three metric bubbles with their layer images, and the assistant.
 */
class AnalysisCardioViewModel(
    val restingHRDrawable: Drawable?,
    val bloodPressureDrawable: Drawable?,
    val vo2MaxDrawable: Drawable?,
    val cardioAgeVM: BioAgeLayerViewModel,
    val restingHeartRateVM: AnalysisBubbleViewModel,
    val bloodPressureVM: AnalysisBubbleViewModel,
    val vo2MaxVM: AnalysisBubbleViewModel,
    val assistantVM: AssistantViewModel
) {
    /**
     * These getters are aliases that return the constructor properties unchanged;
     * restingHrDrawable differs from restingHRDrawable only by letter case, and the blood pressure
     * and VO2 max drawables have no alias, so they are read by their constructor names.
     */
    val restingHrDrawable: Drawable? get() = restingHRDrawable
    val cardioViewModel: BioAgeLayerViewModel get() = cardioAgeVM
    val restingHrViewModel: AnalysisBubbleViewModel get() = restingHeartRateVM
    val bloodPressureViewModel: AnalysisBubbleViewModel get() = bloodPressureVM
    val vo2MaxViewModel: AnalysisBubbleViewModel get() = vo2MaxVM
    val assistantViewModel: AssistantViewModel get() = assistantVM
}
