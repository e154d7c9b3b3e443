/*
 * Parcelable Jackson models of attributes recorded during a workout. Each class fixes its type to
 * one AttributeDTO constant by default, overrides copy() to return an equal new instance, and
 * exposes a CREATOR built by JsonParcelable.Creator for its own class.
 */
package com.tortevo.mobile.advanced_workouts.history.list.model.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO.Companion.DISTANCE_HISTORY
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO.Companion.HEART_RATE_HISTORY
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO.Companion.HEART_RATE_IN_ZONES
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO.Companion.INCLINE_HISTORY
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO.Companion.SPEED_HISTORY
import com.tortevo.mobile.advanced_workouts.list.model.dto.JsonParcelable

/* What heart-rate monitors and fitness machines record during a workout: time in heart-rate zones and value histories. */

@JsonIgnoreProperties(ignoreUnknown = true)
data class HeartRateZone(
    val label: String = "",
    val duration: String = "0",
    val heartRateZoneMin: String? = null,
    val maxValue: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(HeartRateZone::class.java)
    }
}

/**
 * Time spent in each heart-rate zone; a zone's duration defaults to "0", and the zone list may be
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HeartRateZonesAttributeDTO(
    override val code: String = "",
    val targetHeartRate: String? = null,
    val nestedElements: List<HeartRateZone>? = null,
    override val type: String = HEART_RATE_IN_ZONES
) : AttributeDTO() {
    /**
     * The named argument selects the generated data-class copy, so this returns a new equal
     * instance instead of calling itself; the copy() overrides below work the same way.
     */
    override fun copy(): AttributeDTO = copy(code = code)

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(HeartRateZonesAttributeDTO::class.java)
    }
}

/**
 * A series of heart-rate values kept as strings, with the time step between them; either may be
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HeartRateHistoryAttributeDTO(
    override val code: String = "",
    val timeIncrementValue: String? = null,
    val dataList: List<String>? = null,
    override val type: String = HEART_RATE_HISTORY
) : AttributeDTO() {
    override fun copy(): AttributeDTO = copy(code = code)

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(HeartRateHistoryAttributeDTO::class.java)
    }
}

/**
 * Speed, distance and incline series share this shape: values as strings and an Int interval that
 * is 0 when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpeedHistoryAttributeDTO(
    override val code: String = "",
    val interval: Int = 0,
    val dataList: List<String>? = null,
    override val type: String = SPEED_HISTORY
) : AttributeDTO() {
    override fun copy(): AttributeDTO = copy(code = code)

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(SpeedHistoryAttributeDTO::class.java)
    }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class DistanceHistoryAttributeDTO(
    override val code: String = "",
    val interval: Int = 0,
    val dataList: List<String>? = null,
    override val type: String = DISTANCE_HISTORY
) : AttributeDTO() {
    override fun copy(): AttributeDTO = copy(code = code)

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(DistanceHistoryAttributeDTO::class.java)
    }
}

@JsonIgnoreProperties(ignoreUnknown = true)
data class InclineHistoryAttributeDTO(
    override val code: String = "",
    val interval: Int = 0,
    val dataList: List<String>? = null,
    override val type: String = INCLINE_HISTORY
) : AttributeDTO() {
    override fun copy(): AttributeDTO = copy(code = code)

    companion object {
        @JvmField
        val CREATOR = JsonParcelable.Creator(InclineHistoryAttributeDTO::class.java)
    }
}
