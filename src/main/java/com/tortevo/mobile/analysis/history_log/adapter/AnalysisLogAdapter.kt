/*
 * Builds the rows of a measurement history screen: a header holding the unit, then one row per
 * measurement. transformData shapes the list from args.pageType, and each subadapter claims
 * elements by their runtime type. A muscles page therefore expects StrengthMeasurements, and every
 * other page expects AnalysisLogMeasurement. Each row shows its creation date in the item's own
 * time zone and the user's locale, and its value comes from getValue or getWeightValue, which read
 * the page and metric types from args.
 */
package com.tortevo.mobile.analysis.history_log.adapter

import javax.inject.Inject
import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.AnalysisMetric
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.history_log.LogActivityArgs
import com.tortevo.mobile.analysis.history_log.view.AnalysisLogItemViewModel
import com.tortevo.mobile.analysis.model.CardioType
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.analysis.model.OverviewPageType
import com.tortevo.mobile.core.extensions.capitalizeEachWord
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Supplier

@ScreenScope
class AnalysisLogAdapter @Inject constructor(private val dateTimeUseCase: IDateTimeUseCase,
                         private val localisationUseCase: ILocalisationUseCase,
                         private val measurementsUseCase: IMeasurementsUseCase,
                         private val context: Context,
                         private val args: LogActivityArgs) :
        MVPTransformAdapter<List<Any>>(), IAnalysisLogAdapter {

    /**
     * Built on first use and then kept for the adapter's lifetime. Locale.US always gives a '.'
     * decimal point, and turning off grouping keeps 1234.5 as "1234.5" instead of "1,234.5".
     */
    private val weightNumberFormat by lazy {
        val format = NumberFormat.getInstance(Locale.US)
        format.isGroupingUsed = false
        // Imperial weights are shown as whole numbers, so 154.32 becomes "154"; metric weights
        // keep up to two decimals, so 70.456 becomes "70.46".
        format.maximumFractionDigits = if (!measurementsUseCase.isImperial) 2 else 0
        format
    }

    private val doubleNumberFormat by lazy {
        val format = NumberFormat.getInstance(Locale.US)
        format.isGroupingUsed = false
        var maxFractionDigits = 2
        // On metabolic pages for body fat or BMI, one decimal is kept, so 24.37 becomes "24.4".
        // Every other use keeps two decimals.
        if (args.pageType == OverviewPageType.METABOLIC
                && listOf(MetabolicType.BODY_FAT, MetabolicType.BMI).contains(args.metabolicType)) {
            maxFractionDigits = 1
        }
        format.maximumFractionDigits = maxFractionDigits
        format
    }

    /**
     * The filter Function decides which subadapter handles an element. Both measurement types
     * share the same item view and presenter and differ only in how the value is read. The header
     * item is passed through unchanged as its own view model.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
            Subadapter.createWithView(
                    Supplier { AnalysisLogItemView() },
                    Transformator.Functional.filtered<StrengthMeasurements, AnalysisLogItemViewModel, AnalysisLogItemPresenter>(
                            Function { it is StrengthMeasurements },
                            BiFunction<StrengthMeasurements, Int, AnalysisLogItemViewModel> { item, _ ->
                                val date = ISO8601DateFormatter.parse(item.createdAt)
                                AnalysisLogItemViewModel(
                                        date = dateTimeUseCase.formatDate(
                                                date,
                                                TimeZone.getTimeZone(item.timezone),
                                                DateTimeUseCase.FormattingType.DATE_MEDIUM,
                                                localisationUseCase.locale),
                                        source = item.sourceLabel.capitalizeEachWord(localisationUseCase.locale),
                                        value = getWeightValue(item.strength.valueAsString.toFloat()))
                            },
                            Supplier { AnalysisLogItemPresenter() }
                    )
            ),
            Subadapter.createWithView(
                    Supplier { AnalysisLogItemView() },
                    Transformator.Functional.filtered<AnalysisLogMeasurement, AnalysisLogItemViewModel, AnalysisLogItemPresenter>(
                            Function { it is AnalysisLogMeasurement },
                            BiFunction<AnalysisLogMeasurement, Int, AnalysisLogItemViewModel> { item, _ ->
                                val date = ISO8601DateFormatter.parse(item.createdAt)
                                AnalysisLogItemViewModel(
                                        date = dateTimeUseCase.formatDate(date,
                                                TimeZone.getTimeZone(item.timezone),
                                                DateTimeUseCase.FormattingType.DATE_MEDIUM,
                                                localisationUseCase.locale),
                                        source = item.sourceLabel.capitalizeEachWord(localisationUseCase.locale),
                                        value = getValue(item.metrics, args))
                            },
                            Supplier { AnalysisLogItemPresenter() }
                    )
            ),
            Subadapter.createWithView(
                    Supplier { AnalysisLogHeaderView() },
                    Transformator.Functional.filtered<AnalysisLogHeaderItem, AnalysisLogHeaderItem, AnalysisLogHeaderPresenter>(
                            Function { it is AnalysisLogHeaderItem },
                            BiFunction<AnalysisLogHeaderItem, Int, AnalysisLogHeaderItem> { item, _ -> item },
                            Supplier { AnalysisLogHeaderPresenter() }))
    )

    // Header with the unit first, then the measurements with the newest on top
    override fun transformData(domainData: List<Any>) = when (args.pageType) {
        // The measurements are sorted by createdAt as the key, and the header is always first. The
        // cast expects every domain element to match the page type and throws ClassCastException
        // otherwise.
        OverviewPageType.MUSCLES -> mutableListOf<Any>().apply {
            add(AnalysisLogHeaderItem(getUnit(args)))
            addAll(domainData.sortedByDescending { (it as StrengthMeasurements).createdAt })
        }
        else -> mutableListOf<Any>().apply {
            add(AnalysisLogHeaderItem(getUnit(args)))
            addAll(domainData.sortedByDescending { (it as AnalysisLogMeasurement).createdAt })
        }
    }

    /**
     * Produces the blood pressure text. For example, metrics [120.0, 80.0] give "120/80", and a
     * single metric gives "" because the diastolic part is missing.
     */
    private fun getBloodPressureText(systolic: String, metrics: List<AnalysisMetric>): String {
        // The second metric is taken as diastolic and truncated to an integer, so 80.7 shows as
        // 80.
        val diastolic = if (metrics.size > 1) metrics[1].value.toInt().toString() else ""
        return if (systolic.isEmpty() || diastolic.isEmpty()) "" else "$systolic/$diastolic"
    }

    /**
     * In imperial mode, the measurements use case converts the raw value before formatting. Metric
     * values are formatted as they are.
     */
    private fun getWeightValue(floatValue: Float): String {
        val value = if (measurementsUseCase.isImperial) measurementsUseCase.getWeightValue(floatValue) else floatValue
        return weightNumberFormat.format(value)
    }

    /**
     * Only the first metric is used as the main value, except for blood pressure, which also reads
     * the second. An empty list gives "" before any index is read.
     */
    private fun getValue(metrics: List<AnalysisMetric>, args: LogActivityArgs): String {
        if (metrics.isEmpty()) return ""

        val value = metrics[0].value
        // toInt truncates, so a resting heart rate of 72.9 shows as "72".
        val intValue = metrics[0].value.toInt()
        return when (args.pageType) {
            OverviewPageType.CARDIO -> {
                // The return inside let leaves the whole method. Execution only reaches the return
                // "" below when cardioType is null.
                args.cardioType?.let {
                    return when (it) {
                        CardioType.RESTING_HEART_RATE -> intValue.toString()
                        CardioType.BLOOD_PRESSURE -> getBloodPressureText(intValue.toString(), metrics)
                        CardioType.VO2MAX -> doubleNumberFormat.format(value)
                        else -> ""
                    }
                }
                return ""
            }
            // A metabolic page with no metabolicType still formats the value with the two-decimal
            // format, because doubleNumberFormat only drops to one decimal for body fat or BMI.
            OverviewPageType.METABOLIC -> {
                args.metabolicType?.let {
                    return when (it) {
                        MetabolicType.WEIGHT -> getWeightValue(value)
                        else -> doubleNumberFormat.format(value)
                    }
                }
                return doubleNumberFormat.format(value)
            }
            else -> ""
        }
    }

    /**
     * Gives the header unit. Returns inside let exit the method directly, and the lines after each
     * let only supply the fallback when the type is null.
     */
    private fun getUnit(args: LogActivityArgs): String {
        return when (args.pageType) {
            OverviewPageType.CARDIO -> {
                args.cardioType?.let {
                    return when (it) {
                        CardioType.RESTING_HEART_RATE -> context.getString(R.string.unit_bpm)
                        CardioType.VO2MAX -> context.getString(R.string.unit_vo2max)
                        else -> context.getString(R.string.unit_blood_pressure)
                    }
                }
                // A cardio page with no cardioType falls back to the blood pressure unit, the same
                // unit used for any cardio type other than heart rate and VO2max.
                context.getString(R.string.unit_blood_pressure)
            }
            OverviewPageType.METABOLIC -> {
                args.metabolicType?.let {
                    return when (it) {
                        MetabolicType.WEIGHT -> measurementsUseCase.getWeightUnit()
                        // Body fat uses a literal percent sign, while other metabolic types except
                        // weight show no unit.
                        MetabolicType.BODY_FAT -> "%"
                        else -> ""
                    }
                }
                ""
            }
            // Muscle logs record weights, so they take the same unit as metabolic weight, which
            // follows the imperial or metric setting.
            OverviewPageType.MUSCLES -> measurementsUseCase.getWeightUnit()
            else -> ""
        }
    }
}
