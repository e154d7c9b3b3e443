/*
 * Turns one AnalysisBioAgeSummary into a list of overview cards, one per layer category code from
 * ILayersUseCase, kept in that order. Each card is then bound through a single subadapter that
 * builds its view, display model and presenter. The string layer codes decide which age field is
 * read, whether the age is still loading, and whether the muscle imbalance hint appears. While a
 * layer's age is loading, its age and unit are shown as empty strings.
 */
package com.tortevo.mobile.analysis.overview.adapter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.MuscleDetails
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.orDash
import com.tortevo.mobile.analysis.overview.presenter.IAnalysisOverviewActionListener
import com.tortevo.mobile.analysis.overview.presenter.ItemCardOverviewPresenter
import com.tortevo.mobile.analysis.overview.view.ItemCardOverviewView
import com.tortevo.mobile.analysis.overview.viewmodel.AnalysisOverviewLayerCardViewModel
import com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class RecyclerViewAnalysisOverviewAdapter @Inject constructor(
    private val actionsListenerProvider: Provider<IAnalysisOverviewActionListener>,
    private val context: Context,
    private val layersUseCase: ILayersUseCase,
    private val bioAgeUseCase: IBioAgeUseCase
) : MVPTransformAdapter<AnalysisBioAgeSummary>(),
    IRecyclerViewAnalysisOverviewAdapter {

    /**
     * Called with each new summary; the cards are rebuilt from scratch every time.
     */
    override fun transformData(summary: AnalysisBioAgeSummary): List<AnalysisOverviewLayerCardViewModel> =
        getViewModels(summary)

    /**
     * The single subadapter accepts only AnalysisOverviewLayerCardViewModel items. Example:
     * bioAgeValue "42" with loading false gives orDash("42") and the plural unit for 42. With
     * loading true, both the value and the unit become "" whatever the stored value.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> {
        return mutableListOf(
            Subadapter.create(
                { it is AnalysisOverviewLayerCardViewModel },
                Transformator.Functional(
                    { ItemCardOverviewView() },
                    { item: AnalysisOverviewLayerCardViewModel, _: Int ->
                        ItemCardOverviewViewModel(
                            item.cardLabel,
                            if (item.isAgeLoading) "" else orDash(item.bioAgeValue),
                            item.cardIcon,
                            item.isAgeLoading,
                            if (item.isAgeLoading) "" else getUnitOfAge(
                                item.bioAgeValue
                            ),
                            item.imbalanceText
                        )
                    },
                    { ItemCardOverviewPresenter(actionsListenerProvider.get(), it.layerType) }
                )
            )
        )
    }

    /**
     * Expects a whole-number string, because toInt throws on anything else; an empty string skips
     * the lookup and returns "". The number picks the plural form of the years label.
     */
    private fun getUnitOfAge(bioAgeValue: String): String {
        return if (bioAgeValue.isNotEmpty()) {
            context.resources.getQuantityString(
                R.plurals.D_years_without_substitution,
                bioAgeValue.toInt()
            )
        } else ""
    }

    /**
     * Both metabolic codes read the same metabolic age. A missing details object or age yields ""
     * through orEmpty, as does any unrecognised code.
     */
    private fun getLayerAge(code: String, analysisBioAgeSummary: AnalysisBioAgeSummary): String {
        return when (code) {
            "cardio" -> analysisBioAgeSummary.cardioDetails?.cardioAge?.valueAsString.orEmpty()
            "metabolic" -> analysisBioAgeSummary.metabolicDetails?.metabolicAge?.valueAsString.orEmpty()
            "metabolic_v2" -> analysisBioAgeSummary.metabolicDetails?.metabolicAge?.valueAsString.orEmpty()
            "muscle" -> analysisBioAgeSummary.muscleDetails?.muscleBioAge?.valueAsString.orEmpty()
            "flexibility" -> analysisBioAgeSummary.flexDetails?.flexAge?.valueAsString.orEmpty()
            else -> ""
        }
    }

    private fun getViewModels(analysisBioAgeSummary: AnalysisBioAgeSummary): List<AnalysisOverviewLayerCardViewModel> {
        // Each category code is passed back to the use case for its type, title and icon, and to
        // the local helpers for age, loading and imbalance.
        return layersUseCase.getLayerCategories().map {
            AnalysisOverviewLayerCardViewModel(
                layerType = layersUseCase.getLayerType(it),
                cardLabel = layersUseCase.getLayerTitle(it),
                cardIcon = layersUseCase.getLayerIcon(it),
                bioAgeValue = getLayerAge(it, analysisBioAgeSummary),
                isAgeLoading = isAgeStillLoading(it),
                imbalanceText = getImbalanceText(it, analysisBioAgeSummary.muscleDetails)
            )
        }
    }

    /**
     * Flexibility and any unrecognised code never report loading, so their age text is always
     * shown straight away.
     */
    private fun isAgeStillLoading(code: String): Boolean {
        return when (code) {
            "cardio" -> bioAgeUseCase.isCardioAgeLoading()
            "metabolic" -> bioAgeUseCase.isMetabolicAgeLoading()
            "metabolic_v2" -> bioAgeUseCase.isMetabolicAgeLoading()
            "muscle" -> bioAgeUseCase.isMusclesAgeLoading()
            else -> false
        }
    }

    private fun getImbalanceText(layerCode: String, muscleDetails: MuscleDetails?) = when (layerCode) {
        "muscle" -> muscleDetails?.run {
            // Only the muscle layer can get hint text, and only when one of the three region
            // values equals "IMBALANCED" exactly. Example: upper "BALANCED", core "IMBALANCED"
            // shows the hint. Null muscle details or no match gives null.
            if (listOf(
                    upperBodyImbalance,
                    coreBodyImbalance,
                    lowerBodyImbalance
                ).contains("IMBALANCED")
            )
                context.getString(R.string.check_muscle_imbalances)
            else null
        }
        else -> null
    }
}
