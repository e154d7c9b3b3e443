/*
 * Maps layer codes used by the analysis overview to page types, icons and titles, and supplies the
 * list of layer codes to show. The code list comes from the optional feature, with a fixed
 * default. Each lookup falls back to a neutral value for codes it does not know.
 */
package com.tortevo.mobile.analysis.usecase

import android.content.Context
import javax.inject.Inject
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.analysis.model.OverviewPageType

/**
 * Layer categories come from the feature; when it provides none, the default categories are used.
 */
class LayersUseCase @Inject constructor(
    private val feature: IAnalysisFeature?,
    private val context: Context
) : ILayersUseCase {

    /**
     * Only four codes map directly; "metabolic_v2" and any unknown code, such as "flex", give
     * METABOLIC_2.
     */
    override fun getLayerType(code: String): OverviewPageType = when (code) {
        "cardio" -> OverviewPageType.CARDIO
        "metabolic" -> OverviewPageType.METABOLIC
        "muscle" -> OverviewPageType.MUSCLES
        "flexibility" -> OverviewPageType.FLEX
        else -> OverviewPageType.METABOLIC_2
    }

    /**
     * A null feature, null categories or an empty list all yield the defaults, which leave out
     * "flexibility".
     */
    override fun getLayerCategories(): List<String> = feature?.categories()?.takeIf {
        it.isNotEmpty()
    } ?: getDefaultCategories()

    private fun getDefaultCategories() = listOf(
        "muscle",
        "cardio",
        "metabolic"
    )

    /**
     * Unknown codes load a transparent drawable rather than having no resource id.
     */
    override fun getLayerIcon(code: String): Drawable? = ContextCompat.getDrawable(context, when (code) {
        "cardio" -> R.drawable.ic_analysis_cardio
        "metabolic" -> R.drawable.ic_analysis_metabolic
        "muscle" -> R.drawable.ic_analysis_muscles
        "flexibility" -> R.drawable.ic_analysis_flex
        "metabolic_v2" -> R.drawable.ic_analysis_metabolic
        else -> R.drawable.bg_transparent
    })

    /**
     * Both metabolic codes share one title; unknown codes return an empty string.
     */
    override fun getLayerTitle(code: String): String = when (code) {
        "cardio" -> context.getString(R.string.cardio)
        "metabolic" -> context.getString(R.string.metabolism)
        "muscle" -> context.getString(R.string.strength)
        "flexibility" -> context.getString(R.string.flexibility)
        "metabolic_v2" -> context.getString(R.string.metabolism)
        else -> ""
    }

}
