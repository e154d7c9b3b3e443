package com.tortevo.mobile.analysis.client.dto

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * A strength exercise a test can be made with; attributes are the inputs the test asks for
 * (absent in lists, present when the exercise is read by its code).
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalysisExercise(
    @JsonProperty("code") val code: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("bodyRegion") val bodyRegion: String?,
    @JsonProperty("icons") val icons: List<String> = emptyList(),
    @JsonProperty("availableForManualTest") val availableForManualTest: Boolean = true,
    @JsonProperty("attributes") val attributes: List<AnalysisExerciseAttribute>? = null
) : Parcelable

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalysisExerciseAttribute(
    @JsonProperty("code") val code: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("configuration") val configuration: AnalysisExerciseAttributeConfiguration
) : Parcelable

/**
 * The value type of an attribute and the range a typed value must lie in.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalysisExerciseAttributeConfiguration(
    @JsonProperty("type") val valueType: String,
    @JsonProperty("min") val min: Float,
    @JsonProperty("max") val max: Float
) : Parcelable {
    fun type(): String = valueType
    fun allowedRange(): ClosedRange<Float> = min..max
}
