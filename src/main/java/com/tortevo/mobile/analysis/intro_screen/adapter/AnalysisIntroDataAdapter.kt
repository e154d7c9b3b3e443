/*
 * Builds the intro screen's title and description for its view. Text set by the analysis feature
 * is used when present, and local string resources are the fallback. The adapter takes Unit as
 * input, so getViewModel is driven only by its injected feature, context and layers use case.
 */
package com.tortevo.mobile.analysis.intro_screen.adapter

import android.content.Context

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.analysis.intro_screen.view.AnalysisIntroScreenView
import com.tortevo.mobile.analysis.intro_screen.viewmodel.AnalysisIntroScreenViewModel
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AnalysisIntroDataAdapter @Inject constructor(
        view: AnalysisIntroScreenView,
        private val context: Context,
        private val analysisFeature: IAnalysisFeature?,
        private val layersUseCase: ILayersUseCase) : Adapter<Unit, AnalysisIntroScreenViewModel>(view),
        IAnalysisIntroAdapter {

    /**
     * The data parameter is Unit and is never read. Both texts come from injected dependencies.
     */
    override fun getViewModel(data: Unit): AnalysisIntroScreenViewModel {
        // The default title is used when analysisFeature is null or the localized value is null.
        // An empty localized title is still used as it is.
        val title = analysisFeature?.localizedWelcomeTitle()?.getLocalizedValue(context)
                ?: context.getString(R.string.discover_your_bioage)
        // Unlike the title, the description also falls back when the feature text is empty.
        val description = getCorrectDesc()
        return AnalysisIntroScreenViewModel(title = title, description = description)
    }

    private fun getCorrectDesc() =
            (analysisFeature?.localizedWelcomeDescription()?.getLocalizedValue(context))
            .let { description ->
                if (!description.isNullOrEmpty()) {
                    description
                } else {
                    // Picks the fallback wording from the layer categories. If "flexibility" is
                    // among them, the variant that mentions flexibility is shown. Otherwise the
                    // generic bio-age description is shown.
                    if (layersUseCase.getLayerCategories().contains("flexibility")) {
                        context.getString(R.string.discover_your_bioage_w_flex_description)
                    } else {
                        context.getString(R.string.discover_your_bioage_description)
                    }
                }
            }
}
