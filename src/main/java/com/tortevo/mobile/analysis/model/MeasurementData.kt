/*
 * Models a measurement as either one metric value or a left/right pair, each tagged with an
 * AgeType. The extension functions dispatch on the subclass and then on ageType, and look up an
 * enum by name with valueOf on pairId or metricId. valueOf throws IllegalArgumentException for a
 * name that matches no constant, so these ids must hold constant names valid for the ageType. Age
 * types other than FLEX_AGE and METABOLIC_AGE fall back to empty or false results.
 */
package com.tortevo.mobile.analysis.model

import android.content.Context
import android.os.Parcelable
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.ValueInterpretation
import kotlinx.android.parcel.Parcelize


sealed class MeasurementData : Parcelable {

    abstract val ageType: AgeType

    /**
     * The value is mutable and nullable, and null means no value is held.
     */
    @Parcelize
    data class Single(override val ageType: AgeType, val metricId: String, var value: MetricValue? = null) : MeasurementData()

    /**
     * The left and right values are set independently, so either one may be null.
     */
    @Parcelize
    data class Paired(override val ageType: AgeType,
                      val pairId: String,
                      var leftValue: MetricValue? = null,
                      var rightValue: MetricValue? = null) : MeasurementData()
}



/**
 * A Paired measurement uses typesNames from the pair enum chosen by ageType, and any other age
 * type yields an empty list.
 */
fun MeasurementData.getMetricTypes(): List<String> {
    return when (this) {
        is MeasurementData.Single -> listOf(metricId)
        is MeasurementData.Paired -> when (ageType) {
            AgeType.FLEX_AGE -> FlexTypePair.valueOf(pairId).typesNames
            AgeType.METABOLIC_AGE -> MetabolicType2Pair.valueOf(pairId).typesNames
            else -> emptyList()
        }
    }
}

/**
 * Gives null when no held value has the type. A Paired measurement checks left before right, so
 * the left value wins if both match.
 */
fun MeasurementData.getValueByType(type: String): MetricValue? {
    return when (this) {
        is MeasurementData.Single -> value?.takeIf { it.type == type }
        is MeasurementData.Paired -> listOfNotNull(leftValue, rightValue).firstOrNull { it.type == type }
    }
}

/**
 * A Single measurement has a label only under METABOLIC_AGE; any other uncovered combination gives
 * an empty string instead of throwing.
 */
fun MeasurementData.getLabel(context: Context): String = when (this) {
    is MeasurementData.Paired -> when (ageType) {
        AgeType.FLEX_AGE -> FlexTypePair.valueOf(pairId).getLabel(context)
        AgeType.METABOLIC_AGE -> MetabolicType2Pair.valueOf(pairId).getLabel(context)
        else -> ""
    }
    is MeasurementData.Single -> when (ageType) {
        AgeType.METABOLIC_AGE -> MetabolicType2.valueOf(metricId).getLabel(context)
        else -> ""
    }
}

/**
 * Drops null values and null interpretations, so the list holds zero to two entries, with the left
 * one first.
 */
fun MeasurementData.getInterpretations(): List<ValueInterpretation> {
    return when (this) {
        is MeasurementData.Single -> listOfNotNull(value?.interpretation)
        is MeasurementData.Paired -> listOfNotNull(leftValue?.interpretation, rightValue?.interpretation)
    }
}

/**
 * Only a Single METABOLIC_AGE measurement can allow manual entry, and pairs never do.
 */
fun MeasurementData.isManualEntryAllowed(): Boolean {
    return when (this) {
        is MeasurementData.Paired -> false
        is MeasurementData.Single -> when (ageType) {
            AgeType.METABOLIC_AGE -> MetabolicType2.valueOf(metricId).isManualEntryAllowed
            else -> false
        }
    }
}

fun MeasurementData.isIncludedInAgeCalc(): Boolean {
    return when (this) {
        is MeasurementData.Paired -> when (ageType) {
            AgeType.FLEX_AGE -> FlexTypePair.valueOf(pairId).isIncludedInAgeCalc
            AgeType.METABOLIC_AGE -> MetabolicType2Pair.valueOf(pairId).isIncludedInAgeCalc
            else -> false
        }
        is MeasurementData.Single -> when (ageType) {
            AgeType.METABOLIC_AGE -> MetabolicType2.valueOf(metricId).isIncludedInAgeCalc
            else -> false
        }
    }
}

/**
 * A Paired measurement counts as having a value when at least one side is set.
 */
val MeasurementData.hasValue
    get() = when (this) {
        is MeasurementData.Single -> value != null
        is MeasurementData.Paired -> leftValue != null || rightValue != null
    }

/** The metric types as a property, as the screens read them. */
val MeasurementData.metricTypes: List<String> @JvmName("metricTypesOf") get() = getMetricTypes()
