package com.tortevo.mobile.analysis.feature

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * The analysis feature's settings: the layer categories shown, the sharing text and the welcome texts.
 */
interface IAnalysisFeature {
    fun categories(): List<String>
    fun socialSharingText(): LocaleDetails?
    fun localizedWelcomeTitle(): LocaleDetails?
    fun localizedWelcomeDescription(): LocaleDetails?
}

// Categories as sent to the backend: "metabolic_v2" is reported as "metabolic"
val IAnalysisFeature.beCategories: List<String>
    get() {
        val result = categories().toMutableSet()
        if (result.remove("metabolic_v2")) {
            result.add("metabolic")
        }
        return result.toList()
    }
