/*
 * Builds the display model for the add-new-value screen from AnalysisAddNewValueArgs. getViewModel
 * collects a title, tip text, a recent-result line and one input model per requested measurement,
 * then picks the button label from whether a recent result exists. Text comes from string
 * resources through the injected Context, units and imperial handling from measurementsUseCase,
 * and height and weight prefills from userProfileRepository. Measurement input types and labels
 * are keyed by plain string codes: an unknown input type throws, while an unknown label code
 * yields a null label.
 */
package com.tortevo.mobile.analysis.add_new_value.adapter

import javax.inject.Inject
import android.content.Context
import android.text.InputType
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValueMeasurement
import com.tortevo.mobile.analysis.add_new_value.view.AnalysisAddNewValueView
import com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueMeasurementViewModel
import com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueTipViewModel
import com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueViewModel
import com.tortevo.mobile.analysis.utils.convertFromInchesToImperialHeight
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.text.NumberFormat
import java.util.Locale

@ScreenScope
class AnalysisAddNewValueAdapter @Inject constructor(
    view: AnalysisAddNewValueView,
    private val measurementsUseCase: IMeasurementsUseCase,
    private val userProfileRepository: IUserProfileModularizedRepository,
    private val context: Context
) :
        Adapter<AnalysisAddNewValueArgs, AnalysisAddNewValueViewModel>(view), IAnalysisAddNewValueAdapter {

    /**
     * Assembles the screen model; the recent-result text is built first because the button label
     * is derived from whether it came out empty.
     */
    override fun getViewModel(data: AnalysisAddNewValueArgs): AnalysisAddNewValueViewModel {
        val todaysText = getTodaysText(data)
        val tipsText = getTipsText(data)
        val title = getTitle(data)
        // The tip's visible flag follows whether a tip string was returned, and orEmpty keeps the
        // tip text non-null either way.
        val tipViewModel = AnalysisAddNewValueTipViewModel(context.getString(R.string.tips), tipsText.orEmpty(),
                tipsText != null)
        val measurements = getMeasurements(data.analysisNewValue.measurements)
        // An empty todaysText only arises when todayValue is null or blank, so such args get the
        // save label and any real previous value gets the overwrite label.
        val buttonText = getButtonText(todaysText.isEmpty())

        return AnalysisAddNewValueViewModel(title, tipViewModel, todaysText, measurements,
                buttonText, measurementsUseCase.isImperial)
    }

    private fun getTitle(data: AnalysisAddNewValueArgs): String {
        // This when has no else branch, so the compiler requires every kind of AnalysisNewValue to
        // be listed here and in getTipsText.
        return when (data.analysisNewValue) {
            is AnalysisNewValue.RestingHeartRate -> context.getString(R.string.resting_hr)
            is AnalysisNewValue.Vo2Max -> context.getString(R.string.vo2max)
            is AnalysisNewValue.BloodPressure -> context.getString(R.string.blood_pressure)
            is AnalysisNewValue.BodyMassIndex -> context.getString(R.string.body_mass_index)
            is AnalysisNewValue.BodyFat -> context.getString(R.string.body_fat)
            is AnalysisNewValue.WaistHipRatio -> context.getString(R.string.waist_hip_ratio)
        }
    }

    private fun getTipsText(data: AnalysisAddNewValueArgs): String? {
        return when (data.analysisNewValue) {
            is AnalysisNewValue.RestingHeartRate -> context.getString(R.string.resting_hr_tip)
            is AnalysisNewValue.Vo2Max -> context.getString(R.string.vo2max_tip)
            is AnalysisNewValue.BloodPressure -> context.getString(R.string.blood_pressure_tip)
            is AnalysisNewValue.BodyMassIndex -> context.getString(R.string.body_mass_index_tip)
            is AnalysisNewValue.BodyFat -> context.getString(R.string.body_fat_tip)
            is AnalysisNewValue.WaistHipRatio -> context.getString(R.string.waist_hip_ratio_tip)
        }
    }

    private fun getTodaysText(data: AnalysisAddNewValueArgs): String {
        var todayValue = data.todayValue
        // A null or blank value yields an empty string rather than a sentence, which later hides
        // the result and selects the save button.
        if (todayValue.isNullOrBlank()) return ""

        // Only body mass index values are reformatted, for example "23.46" becomes "23.5"; other
        // kinds are shown exactly as passed in.
        if (data.analysisNewValue is AnalysisNewValue.BodyMassIndex) {
            todayValue = formatDoubleValue(todayValue!!) //we know that in this case todayValue will have some number
        }
        // The divider and unit are appended to the value, so body fat "18" reads "18%" while
        // resting heart rate "62" reads "62 " followed by the bpm unit string.
        val divider = getDividerIfNeeded(data.analysisNewValue)
        val unit = getUnit(data.analysisNewValue)
        return context.getString(R.string.your_recent_result_is_S, "${todayValue}$divider$unit")
    }

    private fun getDividerIfNeeded(newValueType: AnalysisNewValue): String =
            if (newValueType == AnalysisNewValue.BodyFat) "" else " "

    /**
     * Matches kinds by equality rather than by type check; body mass index and waist-hip ratio
     * fall to else and get no unit.
     */
    private fun getUnit(newValueType: AnalysisNewValue): String {
        return when (newValueType) {
            AnalysisNewValue.RestingHeartRate -> context.getString(R.string.unit_bpm)
            AnalysisNewValue.BloodPressure -> context.getString(R.string.unit_blood_pressure)
            AnalysisNewValue.Vo2Max -> context.getString(R.string.unit_vo2max)
            AnalysisNewValue.BodyFat -> "%"
            else -> ""
        }
    }

    private fun getButtonText(isTodaysTextEmpty: Boolean): String {
        return if (isTodaysTextEmpty) context.getString(R.string.save) else context.getString(R.string.overwrite)
    }

    private fun getMeasurements(measurements: Set<AnalysisNewValueMeasurement>): List<AnalysisAddNewValueMeasurementViewModel> {
        // With exactly one input, weight, waist and hip labels collapse to the bare unit, because
        // no field name is needed to tell the input apart.
        val shouldShowOnlyUnit = measurements.size == 1
        return measurements.map {
            // "numeric" allows a sign and decimals, "integer" allows a sign only, and "text" turns
            // off suggestions; any other type aborts the whole view model build.
            val type = when (it.type) {
                "numeric" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                "integer" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                "text" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                else -> throw IllegalArgumentException("Analysis Add New Value: Unsupported input type")
            }
            val measurementLabel = getMeasurementsLabel(it.measurement, shouldShowOnlyUnit)
            // Each input carries its code, keyboard type, label, allowed range and an optional
            // profile prefill.
            AnalysisAddNewValueMeasurementViewModel(it.measurement, type, measurementLabel, it.allowedRange,
                    getMeasurementDefaultValue(it.measurement))
        }
    }

    /**
     * Prefills height and weight from the user profile; other measurement codes have no default.
     */
    private fun getMeasurementDefaultValue(code: String): Float? {
        return when (code) {
            "height" -> getUserHeight()
            "weight" -> getUserWeight()
            else -> null
        }
    }

    private fun getUserHeight() =
            if (userProfileRepository.userHeight == 0f) {
                null
            } else {
                // Imperial users get the stored height passed through
                // convertFromInchesToImperialHeight; metric users get it unchanged.
                if (measurementsUseCase.isImperial) {
                    convertFromInchesToImperialHeight(userProfileRepository.userHeight)
                } else {
                    userProfileRepository.userHeight
                }
            }

    private fun getUserWeight() =
            if (userProfileRepository.userWeight != 0f) measurementsUseCase.getWeightValue(userProfileRepository.userWeight) else null

    /**
     * Input label for a measurement code; a single input shows only its unit where possible.
     */
    private fun getMeasurementsLabel(measurement: String, shouldShowOnlyUnit: Boolean): String? {
        return when (measurement) {
            "weight" -> if (shouldShowOnlyUnit) measurementsUseCase.weightUnit else context.getString(R.string.weight_S,
                    measurementsUseCase.weightUnit)
            "height" -> context.getString(R.string.height_S, measurementsUseCase.heightUnit)
            "diastolic" -> context.getString(R.string.diastolic_mmhg)
            "systolic" -> context.getString(R.string.systolic_mmhg)
            "bpm" -> context.getString(R.string.beats_per_minute)
            "vo2Max" -> context.getString(R.string.unit_vo2max)
            "bodyFat" -> "%"
            "waist" -> if (shouldShowOnlyUnit) measurementsUseCase.lengthUnit else context.getString(R.string.waist_S,
                    measurementsUseCase.lengthUnit)
            "hip" -> if (shouldShowOnlyUnit) measurementsUseCase.lengthUnit else context.getString(R.string.hip_S,
                    measurementsUseCase.lengthUnit)
            else -> null
        }
    }

    /**
     * Locale.US fixes the decimal separator as a dot, and grouping is off, so 1234.56 formats as
     * "1234.6" rather than "1,234.6"; whole values lose the fraction, so 24.0 becomes "24".
     */
    private fun formatDoubleValue(valueAsString: String, numbersAfterDot: Int = 1) = NumberFormat.getInstance(
            Locale.US).apply {
        isGroupingUsed = false
        maximumFractionDigits = numbersAfterDot
    }.format(valueAsString.toDoubleOrNull())
}
