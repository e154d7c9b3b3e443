/*
 * Turns the cardio screen's data and its per-metric loading flags into one AnalysisCardioViewModel
 * for AnalysisCardioView. getViewModel builds a cardio age layer, three metric bubbles (resting
 * heart rate, blood pressure and VO2max) and an assistant message. Each part comes from a private
 * helper that chooses between loading, missing and formatted text. Gendered drawables come from
 * the user profile repository, and number formatting follows the locale from ILocalisationUseCase.
 */
package com.tortevo.mobile.analysis.cardio.adapter

import javax.inject.Inject
import android.content.Context

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.cardio.view.AnalysisCardioView
import com.tortevo.mobile.analysis.cardio.viewmodel.AnalysisCardioViewModel
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel
import com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel
import com.tortevo.mobile.analysis.layers.view_module.getLayerBioAgeText
import com.tortevo.mobile.analysis.layers.view_module.getLayerLastUpdatedText
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.layers.view_module.getUnitText
import com.tortevo.mobile.analysis.layers.view_module.orDash
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.math.RoundingMode
import java.text.NumberFormat

@ScreenScope
class AnalysisCardioAdapter @Inject constructor(
    view: AnalysisCardioView,
    private val context: Context,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val bioAgeUseCase: IBioAgeUseCase,
    private val localisationUseCase: ILocalisationUseCase,
    private val dateTimeUseCase: IDateTimeUseCase
) : Adapter<AnalysisCardioAdapterArgs, AnalysisCardioViewModel>(view), IAnalysisCardioAdapter {

    /**
     * Drawn once when the adapter is created and reused on every getViewModel call, so the
     * outdated assistant message stays the same across re-renders.
     */
    private var assistantOutdatedMessageIndex = bioAgeUseCase.randomIndex

    override fun getViewModel(data: AnalysisCardioAdapterArgs): AnalysisCardioViewModel {
        // May be null. Every field read below is null-safe, so a missing value yields dashes or
        // the loading text rather than an exception.
        val cardioDetails = data.cardioDetails
        val restingHrDrawable =
            getMaleOrFemaleDrawable(context, userProfileRepo, "resting_hr")
        val bloodPressureDrawable =
            getMaleOrFemaleDrawable(context, userProfileRepo, "blood_pressure")
        val vo2maxDrawable =
            getMaleOrFemaleDrawable(context, userProfileRepo, "vo2max")
        return AnalysisCardioViewModel(
            restingHRDrawable = restingHrDrawable,
            bloodPressureDrawable = bloodPressureDrawable,
            vo2MaxDrawable = vo2maxDrawable,
            cardioAgeVM = getCardioAgeVM(cardioDetails?.cardioAge, data.isCardioAgeLoading),
            restingHeartRateVM = getBubbleVM(
                cardioDetails?.restingHeartRate?.valueAsString,
                data.isRestingHeartRateLoading,
                CardioType.RESTING_HEART_RATE
            ),
            bloodPressureVM = getBubbleVM(
                cardioDetails?.diastolicPressure?.valueAsString,
                data.isBloodPressureLoading,
                CardioType.BLOOD_PRESSURE,
                cardioDetails?.systolicPressure?.valueAsString
            ),
            vo2MaxVM = getBubbleVM(
                cardioDetails?.vo2Max?.valueAsString,
                data.isVO2MaxLoading,
                CardioType.VO2MAX
            ),
            assistantVM = getAssistantVM(cardioDetails?.quote?.text, data.isCardioAgeLoading)
        )
    }

    /**
     * Wraps the cardio age value in the bio age layer model. isBioAgeExists is true during loading
     * as well as when a value is present.
     */
    private fun getCardioAgeVM(
        progressValue: IProgressValue?,
        isLoading: Boolean
    ) = BioAgeLayerViewModel(
        bioAgeText = getLayerBioAgeText(
            context,
            progressValue?.valueAsString?.toInt(),
            isLoading
        ),
        isBioAgeExists = isBioAgeExists(progressValue?.valueAsString, isLoading),
        logoDrawableRes = getMaleOrFemaleDrawable(
            context,
            userProfileRepo,
            "base"
        ),
        lastDateUpdated = getLayerLastUpdatedText(
            context,
            dateTimeUseCase,
            isLoading,
            progressValue
        )
    )

    private fun getBubbleVM(
        value: String?,
        isLoading: Boolean,
        cardioType: CardioType,
        systolicPressure: String? = null
    ): AnalysisBubbleViewModel {
        // Blood pressure needs both diastolic and systolic values to count as present
        val isValueExists = when (cardioType) {
            CardioType.BLOOD_PRESSURE -> !value.isNullOrEmpty() && !systolicPressure.isNullOrEmpty()
            else -> !value.isNullOrEmpty()
        }
        // While loading, the value reads "..." and the unit is empty for every type. Otherwise
        // resting heart rate is shown raw, blood pressure as systolic/diastolic, and VO2max
        // through formatDoubleValue.
        return AnalysisBubbleViewModel(
            isValueAvailable =
            if (isLoading) "..."
            else {
                when (cardioType) {
                    CardioType.RESTING_HEART_RATE -> value.orDash()
                    CardioType.BLOOD_PRESSURE -> getBloodPressureText(value, systolicPressure)
                    else -> formatDoubleValue(value, isValueExists)
                }
            },
            unitName = if (isLoading) "" else {
                // The unit helper receives the raw value, which for blood pressure is the
                // diastolic reading only.
                getUnitText(
                    context = context,
                    bioAge = value,
                    unit = when (cardioType) {
                        CardioType.RESTING_HEART_RATE -> context.getString(R.string.unit_bpm)
                        CardioType.BLOOD_PRESSURE -> context.getString(R.string.unit_blood_pressure)
                        else -> context.getString(R.string.unit_vo2max)
                    }
                )
            },
            isValueExists = isValueExists,
            cardTitle = when (cardioType) {
                CardioType.RESTING_HEART_RATE -> context.getString(R.string.resting_hr)
                CardioType.BLOOD_PRESSURE -> context.getString(R.string.blood_pressure)
                else -> context.getString(R.string.vo2max)
            }
        )
    }

    /**
     * The message text comes from bioAgeUseCase using the stored index. The presence flag depends
     * only on whether the quote is non-empty.
     */
    private fun getAssistantVM(quote: String?, isLoading: Boolean) =
        AssistantViewModel(
            message = bioAgeUseCase.getAssistantMessage(
                quote,
                isLoading,
                assistantOutdatedMessageIndex,
                context
            ),
            isAssistantMessageExists = !quote.isNullOrEmpty(),
            shouldShowMessage = data.shouldShowMessage
        )

    /**
     * Puts systolic first, so systolic "120" and diastolic "80" give "120/80". If either is null
     * or empty, the result is "-/-", so half a reading is never shown.
     */
    private fun getBloodPressureText(diastolic: String?, systolic: String?) =
        if (!systolic.isNullOrEmpty() && !diastolic.isNullOrEmpty()) {
            systolic.orDash() + "/" + diastolic.orDash()
        } else "-/-"

    /**
     * True when an age value is present or still loading, so the layer is treated as filled during
     * loading.
     */
    private fun isBioAgeExists(ageValue: String?, isAgeLoading: Boolean) =
        !ageValue.isNullOrEmpty() || isAgeLoading

    private fun formatDoubleValue(
        valueAsString: String?,
        isValueExists: Boolean,
        numbersAfterDot: Int = 2
    ): String {
        // A new formatter is built on every call from the current locale. For example, "42.789"
        // gives "42.78" in an English locale and "42,78" in a German one.
        val agePercentFormat = NumberFormat.getInstance(localisationUseCase.locale)
        // FLOOR rounds toward negative infinity, so "42.789" becomes 42.78, never 42.79.
        agePercentFormat.roundingMode= RoundingMode.FLOOR
        // Grouping is off, so 1234.5 prints as 1234.5, not 1,234.5.
        agePercentFormat.isGroupingUsed = false
        agePercentFormat.maximumFractionDigits = numbersAfterDot
        // When the value is flagged missing, a single dash is returned without any formatting.
        return if (isValueExists)
            agePercentFormat.format(valueAsString?.toDoubleOrNull())
        else "-"
    }
}
