/*
 * Turns the tab's adapter arguments into the view model for a historical date-range tab, with an
 * optional list of per-category age rows. The date text comes from the use case. Each row pairs a
 * layer category with its current value from the attribute set and an AgeType. A row's date and
 * outdated flag come from comparing the value's creation time with a timestamp in one of three
 * injected preferences.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import javax.inject.Inject
import android.content.Context
import androidx.annotation.DrawableRes
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.CurrentAttributeSet
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.di.CardioAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MetabolicAgeLastUpdateTime
import com.tortevo.mobile.analysis.di.MusclesAgeLastUpdateTime
import com.tortevo.mobile.analysis.historical_view.tab_fragment.use_case.IAnalysisHistoricalTabUseCase
import com.tortevo.mobile.analysis.historical_view.tab_fragment.view.AnalysisHistoricalTabView
import com.tortevo.mobile.analysis.historical_view.tab_fragment.viewmodel.AnalysisHistoricalTabViewModel
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.analysis.utils.OutdatedAgeUtils
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The three preferences are read on every conversion, so each rebuilt row reflects their current
 * stored values.
 */
@ScreenScope
class AnalysisHistoricalTabConvertAdapter @Inject constructor(
    view: AnalysisHistoricalTabView,
    private val useCase: IAnalysisHistoricalTabUseCase,
    private val context: Context,
    private val layersUseCase: ILayersUseCase,
    @MusclesAgeLastUpdateTime private val musclesAgeLastUpdateTime: IPreference<Long>,
    @CardioAgeLastUpdateTime private val cardioAgeLastUpdateTime: IPreference<Long>,
    @MetabolicAgeLastUpdateTime private val metabolicAgeLastUpdateTime: IPreference<Long>
) : Adapter<AnalysisHistoricalTabAdapterArguments, AnalysisHistoricalTabViewModel>(view),
    IAnalysisHistoricalTabConvertAdapter {

    override fun getViewModel(data: AnalysisHistoricalTabAdapterArguments): AnalysisHistoricalTabViewModel {
        return AnalysisHistoricalTabViewModel(
            shouldShowNextArrow = data.shouldShowNextArrow,
            dateText = useCase.getDateRangeText(data.rangeStart, data.isMonthly),
            shouldShowDetailsList = data.shouldShowDetailsList,
            detailsList = getDetailsAdapterData(data)
        )
    }

    /**
     * Returns null, not an empty list, when the list is hidden; otherwise one item per category in
     * the layers use case's order, so even an unknown category yields a row.
     */
    private fun getDetailsAdapterData(data: AnalysisHistoricalTabAdapterArguments): List<AnalysisHistoricalDetailsItem>? {
        if (!data.shouldShowDetailsList) return null
        val layersToRender: List<String> = layersUseCase.getLayerCategories()
        return layersToRender.map { category ->
            getDetailsItem(
                bioAge = getCurrentAttribute(
                    category = category,
                    data = data.currentAttribute
                ),
                ageType = getAgeType(category)
            )
        }
    }

    /**
     * A null attribute set gives null for every category; both metabolic names read the same
     * field, and unknown names give null.
     */
    private fun getCurrentAttribute(category: String, data: CurrentAttributeSet?): IProgressValue? {
        if (data == null) return null
        return when (category) {
            "muscle" -> data.muscleBioAgeCurrent
            "cardio" -> data.cardioBioAgeCurrent
            "metabolic_v2", "metabolic" -> data.metabolicBioAgeCurrent
            "flexibility" -> data.flexBioAgeCurrent
            else -> null
        }
    }

    /**
     * Unknown categories fall back to FLEX_AGE, so they get the flexibility icon and title.
     */
    private fun getAgeType(category: String): AgeType {
        return when (category) {
            "muscle" -> AgeType.MUSCLE_AGE
            "cardio" -> AgeType.CARDIO_AGE
            "metabolic", "metabolic_v2" -> AgeType.METABOLIC_AGE
            "flexibility" -> AgeType.FLEX_AGE
            else -> AgeType.FLEX_AGE
        }
    }

    /**
     * A value counts as existing only when present and not outdated; when outdated, the date
     * becomes "..." and the outdated flag is set.
     */
    private fun getDetailsItem(bioAge: IProgressValue?, ageType: AgeType): AnalysisHistoricalDetailsItem {
        // The unit plural uses the value's integer part, e.g. "42.7" selects the form for 42; a
        // null or non-numeric value gives 0.
        return AnalysisHistoricalDetailsItem(
            ageType = ageType,
            isValueExist = bioAge != null && !isValueLoading(bioAge, getLastAddedTime(ageType)),
            iconResource = getIconRes(ageType),
            titleText = getBioAgeTitleText(ageType),
            shouldShowOutdated = isValueLoading(bioAge, getLastAddedTime(ageType)),
            currentDate = if (isValueLoading(bioAge, getLastAddedTime(ageType))) "..." else bioAge?.createdAtTime,
            currentTimeZone = bioAge?.timeZone,
            valueText = bioAge?.valueAsString,
            valueUnit = context.resources.getQuantityString(
                R.plurals.D_years_without_substitution,
                bioAge?.valueAsString?.toDoubleOrNull()?.toInt().orZero()
            )
        )
    }

    /**
     * True when OutdatedAgeUtils judges the value outdated against the given timestamp; a missing
     * value or creation time gives false.
     */
    private fun isValueLoading(value: IProgressValue?, listOfUpdatedTime: Long) =
        if (value?.createdAtTime != null) {
            OutdatedAgeUtils.isDataOutdated(value.createdAtTime ?: "", listOfUpdatedTime)
        } else false

    /**
     * Flexibility and total ages use 0, as does an unset preference.
     */
    private fun getLastAddedTime(ageType: AgeType): Long {
        return when (ageType) {
            AgeType.MUSCLE_AGE -> musclesAgeLastUpdateTime.get().orZero().toLong()
            AgeType.CARDIO_AGE -> cardioAgeLastUpdateTime.get().orZero().toLong()
            AgeType.METABOLIC_AGE -> metabolicAgeLastUpdateTime.get().orZero().toLong()
            else -> 0
        }
    }

    /**
     * Types without their own icon, such as TOTAL_BIO_AGE, get a transparent drawable.
     */
    @DrawableRes
    private fun getIconRes(ageType: AgeType): Int {
        return when (ageType) {
            AgeType.MUSCLE_AGE -> R.drawable.ic_egym_muscles
            AgeType.METABOLIC_AGE -> R.drawable.ic_egym_metabolic_age
            AgeType.CARDIO_AGE -> R.drawable.ic_egym_cardio
            AgeType.FLEX_AGE -> R.drawable.ic_analysis_flex_24dp
            else -> R.drawable.bg_transparent
        }
    }

    /**
     * Covers every AgeType without an else, so a new constant won't compile until it gets a title
     * here.
     */
    private fun getBioAgeTitleText(ageType: AgeType): String {
        return when (ageType) {
            AgeType.TOTAL_BIO_AGE -> context.getString(R.string.bio_age)
            AgeType.MUSCLE_AGE -> context.getString(R.string.strength)
            AgeType.CARDIO_AGE -> context.getString(R.string.cardio)
            AgeType.METABOLIC_AGE -> context.getString(R.string.metabolism)
            AgeType.FLEX_AGE -> context.getString(R.string.flexibility)
        }
    }
}
