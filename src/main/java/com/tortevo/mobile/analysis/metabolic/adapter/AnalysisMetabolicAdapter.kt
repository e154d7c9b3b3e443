/*
 * Turns the metabolic screen's loaded data and loading flags into one view model: a metabolic-age
 * layer, three value bubbles for body mass index, body fat and waist-to-hip ratio, gendered body
 * images and an assistant message. Images come from the user profile repository by region key,
 * numbers are formatted with the app locale, and dates go through the date-time use case. Each
 * call to getViewModel rebuilds everything from the given args, while the assistant message index
 * chosen at construction is kept across calls.
 */
package com.tortevo.mobile.analysis.metabolic.adapter

import android.content.Context

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel
import com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel
import com.tortevo.mobile.analysis.layers.view_module.getLayerBioAgeText
import com.tortevo.mobile.analysis.layers.view_module.getLayerLastUpdatedText
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.layers.view_module.getUnitText
import com.tortevo.mobile.analysis.metabolic.view.AnalysisMetabolicView
import com.tortevo.mobile.analysis.metabolic.viewmodel.AnalysisMetabolicViewModel
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.text.NumberFormat

import javax.inject.Inject

@ScreenScope
class AnalysisMetabolicAdapter @Inject constructor(
    view: AnalysisMetabolicView,
    private val context: Context,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val bioAgeUseCase: IBioAgeUseCase,
    private val localisationUseCase: ILocalisationUseCase,
    private val dateTimeUseCase: IDateTimeUseCase
) : Adapter<AnalysisMetabolicAdapterArgs, AnalysisMetabolicViewModel>(view), IAnalysisMetabolicAdapter {

    /**
     * Read once from bioAgeUseCase when the adapter is built and passed to every
     * getAssistantMessage call, so rebuilding the view model keeps the same index.
     */
    private var assistantOutdatedMessageIndex = bioAgeUseCase.randomIndex

    override fun getViewModel(data: AnalysisMetabolicAdapterArgs): AnalysisMetabolicViewModel {
        // May be null before data arrives; every value below then becomes null, so each bubble
        // shows "-" unless its loading flag is set.
        val metabolicDetails = data.metabolicDetails

        val maleOrFemale = context.getMaleOrFemaleDrawable(userProfileRepo, "body_fat")
        val maleOrFemaleBMI = context.getMaleOrFemaleDrawable(userProfileRepo, "body_mass_index")
        val maleOrFemaleWHR = context.getMaleOrFemaleDrawable(userProfileRepo, "waist_hip_ratio")

        // Bubble precision differs: body mass index and body fat use the default single decimal,
        // body fat adds a "%" unit, and waist-to-hip ratio passes 2.
        return AnalysisMetabolicViewModel(
            metabolicAge = getMetabolicAgeVM(metabolicDetails?.metabolicAge, data.isMetabolicAgeLoading),
            bodyFatImage = maleOrFemale,
            wahRatioImage = maleOrFemaleWHR,
            bmiImage = maleOrFemaleBMI,
            bmiBubbleViewModel = getBubbleVM(
                metabolicDetails?.bodyMassIndex?.valueAsString, data.isBmiLoading,
                bodyRegionText = context.getString(R.string.body_mass_index)
            ),
            bodyFatBubbleViewModel = getBubbleVM(
                metabolicDetails?.bodyFat?.valueAsString, data.isBodyFatLoading, unit = "%",
                bodyRegionText = context.getString(R.string.body_fat)
            ),
            bodyRatioBubbleViewModel = getBubbleVM(
                metabolicDetails?.waistToHipRatio?.valueAsString, data.isWaistHipRatioLoading, 2,
                bodyRegionText = context.getString(R.string.waist_hip_ratio)
            ),
            assistantViewModel = getAssistantVM(metabolicDetails?.quote?.text, data.isMetabolicAgeLoading)
        )
    }

    /**
     * The age layer counts as actual while loading even with no value, because isBioAgeExists
     * treats loading as present.
     */
    private fun getMetabolicAgeVM(progressValue: IProgressValue?, isLoading: Boolean): BioAgeLayerViewModel {
        return BioAgeLayerViewModel(
            bioAgeText = context.getLayerBioAgeText(progressValue?.valueAsString?.toDoubleOrNull()?.toInt(), isLoading),
            isBioAgeExists = isBioAgeExists(progressValue?.valueAsString, isLoading),
            logoDrawableRes = context.getMaleOrFemaleDrawable(userProfileRepo, "base"),
            lastDateUpdated = context.getLayerLastUpdatedText(dateTimeUseCase, isLoading, progressValue)
        )
    }

    /**
     * Loading wins over the value, giving text "..." and an empty unit. Otherwise, for value
     * "23.456" with one decimal, isBubbleActual is true and the text is "23.5" in an English
     * locale; a null or empty value gives "-".
     */
    private fun getBubbleVM(
        value: String?, isLoading: Boolean, numbersAfterDot: Int = 1, unit: String = "", bodyRegionText: String
    ): AnalysisBubbleViewModel {
        val isBubbleActual = !value.isNullOrEmpty()
        return AnalysisBubbleViewModel(
            bubbleText = if (isLoading) "..." else value.formatDoubleValue(
                isBubbleActual, numbersAfterDot
            ),
            bubbleUnit = if (isLoading) "" else context.getUnitText(value, unit),
            isBubbleActual = isBubbleActual,
            bodyRegionText = bodyRegionText
        )
    }

    /**
     * Visibility depends only on a non-empty quote and not on loading, and shouldAnimate comes
     * from the adapter's inherited data rather than from a parameter.
     */
    private fun getAssistantVM(quote: String?, isLoading: Boolean): AssistantViewModel {
        return AssistantViewModel(
            message = bioAgeUseCase.getAssistantMessage(
                quote, isLoading, assistantOutdatedMessageIndex, context
            ), isAssistantMessageExists = !quote.isNullOrEmpty(), shouldShowMessage = data.shouldShowMessage
        )
    }

    private fun isBioAgeExists(valueAsString: String?, isAgeLoading: Boolean): Boolean {
        return !valueAsString.isNullOrEmpty() || isAgeLoading
    }

    private fun String?.formatDoubleValue(isValueExists: Boolean, numbersAfterDot: Int = 2): String {
        // A new NumberFormat is built on each call with the locale from localisationUseCase, so
        // the decimal separator follows it, for example "0,86" in a German locale.
        return with(NumberFormat.getInstance(localisationUseCase.getLocale())) {
            // Grouping is off, so 1234.5 stays "1234.5" rather than "1,234.5".
            isGroupingUsed = false
            // Only a maximum is set, so trailing zeros are dropped: 0.80 with two digits becomes
            // "0.8", while 0.8567 rounds to "0.86".
            maximumFractionDigits = numbersAfterDot
            if (isValueExists) format(this@formatDoubleValue?.toDoubleOrNull()) else "-"
        }
    }
}
