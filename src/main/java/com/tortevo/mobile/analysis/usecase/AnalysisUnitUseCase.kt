/*
 * Turns an age type and a metric name into the unit label shown with that metric. Flex age always
 * gets a degree sign. Metabolic metrics are parsed into MetabolicType2 and grouped by unit kind:
 * weight, area, volume and length labels come from the profile's metric set, and fixed units come
 * from string resources. Other age types get an empty string.
 */
package com.tortevo.mobile.analysis.usecase

import javax.inject.Inject
import android.content.Context

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.core.model.UserProfileMetrics

class AnalysisUnitUseCase @Inject constructor(
    private val userProfileMetrics: UserProfileMetrics,
    private val context: Context
) : IAnalysisUnitUseCase {

    /**
     * Degree sign shared by flex age and the body phase angle metric.
     */
    private val unitDegree: String by lazy {
        "\u00B0"
    }

    private val unitPercent: String by lazy {
        "%"
    }

    /**
     * Example: (METABOLIC_AGE, "BODY_FAT_PERCENTS") returns "%", while (FLEX_AGE, any text)
     * returns the degree sign without reading metricType.
     */
    override fun getUnitFor(ageType: AgeType, metricType: String): String {
        return when (ageType) {
            AgeType.FLEX_AGE -> unitDegree
            AgeType.METABOLIC_AGE -> {
                // valueOf needs the exact constant name and throws IllegalArgumentException
                // otherwise, so "bmi" fails where "BMI" works. Because this when is an expression
                // over an enum it must stay exhaustive, so a new MetabolicType2 constant will not
                // compile until it gets a branch here.
                when(MetabolicType2.valueOf(metricType)){
                    // Every kilogram metric, segmental ones included, uses the profile's weight
                    // label, so this unit follows the chosen weight metric.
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
                    MetabolicType2.SEGMENTAL_MUSCLE_LEFT_LEG_KG -> context
                        .getString(userProfileMetrics.metricSet.weightMetric.labelResourceId)
                    MetabolicType2.BODY_FAT_PERCENTS,
                    MetabolicType2.BODY_MUSCLE_PERCENTS,
                    MetabolicType2.SKELETAL_MUSCLE_MASS_PERCENTS,
                    MetabolicType2.FAT_FREE_MASS_PERCENTS,
                    MetabolicType2.BODY_WATER_PERCENTS,
                    MetabolicType2.ECW_TBW_PERCENT -> unitPercent
                    // Both visceral fat entries use the profile's area label.
                    MetabolicType2.VISCERAL_FAT_AREA_CM2,
                    MetabolicType2.VISCERAL_FAT_LEVEL_CM2 -> context
                        .getString(userProfileMetrics.metricSet.areaMetric.labelResId)
                    MetabolicType2.WAIST_TO_HIP_RATIO -> context.getString(R.string.unit_ratio)
                    MetabolicType2.BODY_PHASE_ANGLE -> unitDegree
                    // Water volumes use the profile's volume label.
                    MetabolicType2.BODY_WATER_LITER,
                    MetabolicType2.EXTRA_CELLULAR_WATER_LITER,
                    MetabolicType2.INTRA_CELLULAR_WATER_LITER -> context
                        .getString(userProfileMetrics.metricSet.volumeMetric.labelResId)
                    MetabolicType2.RESTING_ENERGY_EXPENDITURE,
                    MetabolicType2.TOTAL_ENERGY_EXPENDITURE -> context.getString(R.string.cal)
                    // Index metrics share one fixed unit resource that is not taken from the
                    // profile.
                    MetabolicType2.BMI,
                    MetabolicType2.FAT_MASS_INDEX,
                    MetabolicType2.FAT_FREE_MASS_INDEX -> context
                        .getString(R.string.unit_kg_per_square_meters)
                    MetabolicType2.WAIST_CM,
                    MetabolicType2.HIP_CM -> context
                        .getString(userProfileMetrics.metricSet.lengthMetric.labelResourceId)
                }

            }
            else -> ""
        }
    }
}
