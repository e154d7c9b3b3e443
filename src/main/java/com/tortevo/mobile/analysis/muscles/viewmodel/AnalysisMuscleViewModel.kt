/*
 * Carries the muscles screen's layer model, three optional images, three bubble models and the
 * assistant model. Each gets a second name through a getter that returns the constructor value
 * unchanged. Only the images may be null.
 */
package com.tortevo.mobile.analysis.muscles.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel
import com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel

/**
 * The muscles screen: the muscle age layer, the upper-body, core and lower-body bubbles with their muscle images,
 * and the assistant.
 */
class AnalysisMuscleViewModel(
    val muscleAgeVM: BioAgeLayerViewModel,
    val muscleUpperBodyDrawable: Drawable?,
    val muscleCoreDrawable: Drawable?,
    val muscleLowerBodyDrawable: Drawable?,
    val uppedBodyBubbleVM: AnalysisBubbleViewModel,
    val coreBodyBubbleVM: AnalysisBubbleViewModel,
    val lowerBodyBubbleVM: AnalysisBubbleViewModel,
    val assistantVM: AssistantViewModel
) {
    /**
     * Read-only aliases: each call returns the same object the constructor received.
     */
    val musclesViewModel: BioAgeLayerViewModel get() = muscleAgeVM
    val upperMusclesDrawable: Drawable? get() = muscleUpperBodyDrawable
    val coreMusclesDrawable: Drawable? get() = muscleCoreDrawable
    val lowerMusclesDrawable: Drawable? get() = muscleLowerBodyDrawable
    val upperViewModel: AnalysisBubbleViewModel get() = uppedBodyBubbleVM
    val coreViewModel: AnalysisBubbleViewModel get() = coreBodyBubbleVM
    val lowerViewModel: AnalysisBubbleViewModel get() = lowerBodyBubbleVM
    /**
     * AnalysisMusclesView reads the assistant through this getter to decide whether to show it.
     */
    val assistantViewModel: AssistantViewModel get() = assistantVM
}
