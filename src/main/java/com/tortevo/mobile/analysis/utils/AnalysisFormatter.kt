/*
 * Turns raw analysis numbers and dates into display strings for the user's locale and unit system.
 * formatMetricValue picks a precision by age type and, for metabolic metrics, by the metric's enum
 * name. Mass, length, area and volume values go through helpers that convert from metric units
 * when the profile is not metric. The number formatters, the unit-system flag, the date formatter
 * and the UTC zone are each built on first use and then kept, so later profile or locale changes
 * do not reach them. Dates are turned into UTC midnights and formatted in UTC, so each LocalDate
 * stays on its own calendar day.
 */
package com.tortevo.mobile.analysis.utils

import android.content.Context
import android.text.format.DateUtils
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.extensions.toDateTimeFormatter
import com.tortevo.mobile.core.extensions.toBestDateTimePattern
import com.tortevo.mobile.core.extensions.toMillis
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.model.metrics.AreaMetric
import com.tortevo.mobile.core.model.metrics.LengthMetric
import com.tortevo.mobile.core.model.metrics.VolumeMetric
import com.tortevo.mobile.core.model.metrics.WeightMetric
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import dagger.Lazy
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.text.NumberFormat
import java.util.Formatter

/**
 * Each dependency is wrapped in dagger Lazy, so nothing is resolved until a formatting call first
 * needs it.
 */
class AnalysisFormatter @javax.inject.Inject constructor(
        private val userProfileMetrics: Lazy<UserProfileMetrics>,
        private val context: Lazy<Context>,
        private val localisationUseCase: Lazy<ILocalisationUseCase>
) {

    companion object {
        /**
         * Only a skeleton: the locale's best pattern decides the order and separators of month,
         * day and year.
         */
        private const val DATE_FORMAT_SKELETON = "MMMddyyyy"
    }

    /**
     * Read once, so a unit-system change in the profile after the first format call is not
     * reflected here.
     */
    private val isMetricSystem: Boolean by lazy { userProfileMetrics.get().isMetricSystem() }
    /**
     * getNumberInstance() without arguments takes the default locale, not the localisation use
     * case locale; in an English locale 1234.6 becomes "1,235".
     */
    private val roundNumberFormatter: NumberFormat by lazy { NumberFormat.getNumberInstance().apply { maximumFractionDigits = 0 } }
    /**
     * Keeps at most one decimal and drops trailing zeros, so 72.46 gives "72.5" and 72.0 gives
     * "72".
     */
    private val shortDecimalFormatter: NumberFormat by lazy { NumberFormat.getNumberInstance().apply { maximumFractionDigits = 1 } }
    private val dateFormatter: DateTimeFormatter by lazy { DATE_FORMAT_SKELETON.toBestDateTimePattern(
            localisationUseCase.get().locale).toDateTimeFormatter(localisationUseCase.get().locale) }
    private val utcZoneId: ZoneId by lazy { ZoneId.of("UTC") }


    /**
     * metricType is read only for METABOLIC_AGE; FLEX_AGE and every other age type get a whole
     * number.
     */
    fun formatMetricValue(ageType: AgeType, metricType: String, value: Double): String {
        return when (ageType) {
            AgeType.FLEX_AGE -> roundNumberFormatter.format(value)
            AgeType.METABOLIC_AGE -> {
                // valueOf throws IllegalArgumentException unless metricType is exactly a
                // MetabolicType2 constant name.
                val metabolicType = MetabolicType2.valueOf(metricType)
                when(metabolicType) {
                    // Ratios, indices, percentages and the phase angle keep one decimal and are
                    // never unit-converted.
                    MetabolicType2.BMI,
                    MetabolicType2.BODY_FAT_PERCENTS,
                    MetabolicType2.FAT_MASS_INDEX,
                    MetabolicType2.SKELETAL_MUSCLE_MASS_PERCENTS,
                    MetabolicType2.FAT_FREE_MASS_PERCENTS,
                    MetabolicType2.FAT_FREE_MASS_INDEX,
                    MetabolicType2.WAIST_TO_HIP_RATIO,
                    MetabolicType2.ECW_TBW_PERCENT,
                    MetabolicType2.BODY_PHASE_ANGLE -> shortDecimalFormatter.format(value)

                    // These are shown as whole numbers without conversion.
                    MetabolicType2.BODY_MUSCLE_PERCENTS,
                    MetabolicType2.BODY_WATER_PERCENTS,
                    MetabolicType2.TOTAL_ENERGY_EXPENDITURE,
                    MetabolicType2.RESTING_ENERGY_EXPENDITURE -> roundNumberFormatter.format(value)

                    // Masses arrive in kilograms and follow the profile's unit system.
                    MetabolicType2.WEIGHT_KG,
                    MetabolicType2.BODY_FAT_MASS_KG,
                    MetabolicType2.SKELETAL_MUSCLE_MASS_KG,
                    MetabolicType2.FAT_FREE_MASS_KG,
                    MetabolicType2.VISCERAL_ADIPOSE_TISSUE_KG,
                    MetabolicType2.BODY_PROTEIN_KG,
                    MetabolicType2.BODY_MINERALS_KG,
                    MetabolicType2.SOFT_LEAN_MASS_KG,
                    MetabolicType2.SEGMENTAL_LEAN_LEFT_ARM_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_LEG_KG,
                    MetabolicType2.SEGMENTAL_LEAN_RIGHT_ARM_KG,
                    MetabolicType2.SEGMENTAL_LEAN_TRUNK_KG,
                    MetabolicType2.SEGMENTAL_LEAN_LEFT_LEG_KG,
                    MetabolicType2.SEGMENTAL_LEAN_RIGHT_LEG_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_LEFT_ARM_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_ARM_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_TRUNK_KG,
                    MetabolicType2.SEGMENTAL_MUSCLE_LEFT_LEG_KG -> formatWeight(value)

                    MetabolicType2.WAIST_CM,
                    MetabolicType2.HIP_CM -> formatLength(value)

                    MetabolicType2.VISCERAL_FAT_AREA_CM2,
                    MetabolicType2.VISCERAL_FAT_LEVEL_CM2 -> formatArea(value)

                    MetabolicType2.BODY_WATER_LITER,
                    MetabolicType2.EXTRA_CELLULAR_WATER_LITER,
                    MetabolicType2.INTRA_CELLULAR_WATER_LITER -> formatVolume(value)
                }
            }
            else -> roundNumberFormatter.format(value)
        }

    }

    /**
     * Metric output keeps one decimal in kilograms, while imperial output is converted to pounds
     * and rounded to a whole number.
     */
    private fun formatWeight(value: Double) =
            if (isMetricSystem) {
                shortDecimalFormatter.format(value)
            } else {
                val converted = WeightMetric.KG.convert(value, WeightMetric.LBS)
                roundNumberFormatter.format(converted)
            }

    /**
     * Lengths come in centimetres and are shown as whole centimetres or whole inches.
     */
    private fun formatLength(value: Double) =
            roundNumberFormatter.format(if (isMetricSystem) {
                 value
            } else {
                 LengthMetric.CM.convert(value, LengthMetric.INCHES)
            })

    /**
     * Areas come in square centimetres and are shown whole in either system.
     */
    private fun formatArea(value: Double) =
            roundNumberFormatter.format(if (isMetricSystem) {
                value
            } else {
                AreaMetric.SQUARE_CM.convert(value, AreaMetric.SQUARE_INCH)
            })

    /**
     * Volumes come in litres and keep one decimal, in litres or fluid ounces.
     */
    private fun formatVolume(value: Double) =
            shortDecimalFormatter.format(if (isMetricSystem) {
                value
            } else {
                VolumeMetric.LITER.convert(value, VolumeMetric.FLUID_OUNCE)
            })

    fun formatDateRange(startDate: LocalDate, endDate: LocalDate, isAllDates: Boolean): String {
        // Without all dates only the abbreviated month is shown, without the day of month
        val flags = if (isAllDates) {
            DateUtils.FORMAT_ABBREV_MONTH
        } else {
            DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_NO_MONTH_DAY
        }
        // Both dates become UTC midnights; the extra millisecond moves the end past midnight so it
        // falls on endDate itself, and equal start and end dates give a single date.
        return DateUtils.formatDateRange(
                context.get(),
                Formatter(StringBuilder(50), localisationUseCase.get().locale),
                startDate.toMillis(utcZoneId),
                (endDate.toMillis(utcZoneId) + 1),
                flags,
                "UTC").toString()
    }


    /**
     * Uses the formatter built from the locale read on first use.
     */
    fun formatDate(date: LocalDate): String = date.format(dateFormatter)
}
