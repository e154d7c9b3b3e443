/*
 * Carries what the metabolic screen needs as constructor values and exposes each again under a
 * second name through read-only getters. Each getter returns its constructor property unchanged,
 * so the two names always agree and nothing is computed or copied. The assistant model has no
 * second name and is read as assistantViewModel.
 */
package com.tortevo.mobile.analysis.metabolic.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel
import com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel

/**
 * The metabolic screen: the metabolic age layer, the BMI, body-fat and waist-to-hip bubbles with their layer
 * images, and the assistant.
 */
class AnalysisMetabolicViewModel(
    val metabolicAge: BioAgeLayerViewModel,
    val bodyFatImage: Drawable?,
    val wahRatioImage: Drawable?,
    val bmiImage: Drawable?,
    val bmiBubbleViewModel: AnalysisBubbleViewModel,
    val bodyFatBubbleViewModel: AnalysisBubbleViewModel,
    val bodyRatioBubbleViewModel: AnalysisBubbleViewModel,
    val assistantViewModel: AssistantViewModel
) {
    /**
     * The layer and bubble models are never null, while the three images may be.
     */
    val metabolicViewModel: BioAgeLayerViewModel get() = metabolicAge
    val bodyFatDrawable: Drawable? get() = bodyFatImage
    val waistHipRatioDrawable: Drawable? get() = wahRatioImage
    val bodyMassIndexDrawable: Drawable? get() = bmiImage
    val bodyMassIndexViewModel: AnalysisBubbleViewModel get() = bmiBubbleViewModel
    val bodyFatViewModel: AnalysisBubbleViewModel get() = bodyFatBubbleViewModel
    /**
     * Bubble getters hand back the same bubble objects passed in, so a change to one shows under
     * both names.
     */
    val waistToHipRatioViewModel: AnalysisBubbleViewModel get() = bodyRatioBubbleViewModel
}
