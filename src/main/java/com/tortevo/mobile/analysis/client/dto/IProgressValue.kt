/*
 * A measured value as the server sends it, integer or fractional, with its time, time zone and
 * trend. ProgressValueDeserializer chooses the implementation, and callers read valueAsString so
 * they need not know which one they hold.
 */
package com.tortevo.mobile.analysis.client.dto

import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.analysis.client.deserializer.ProgressValueDeserializer
import kotlinx.android.parcel.Parcelize

/**
 * A measured value with when it was taken and how it moved since the previous one ("up", "down").
 */
@JsonDeserialize(using = ProgressValueDeserializer::class)
interface IProgressValue : Parcelable {
    /**
     * Text of the value: the Int form prints 72, the Float form uses Float.toString.
     */
    val valueAsString: String
    val createdAtTime: String
    val timeZone: String
    val progressValue: String?
}

@Parcelize
data class ProgressIntValue(
    @com.fasterxml.jackson.annotation.JsonProperty("value") val value: Int,
    @com.fasterxml.jackson.annotation.JsonProperty("createdAt") override val createdAtTime: String,
    @com.fasterxml.jackson.annotation.JsonProperty("timezone") override val timeZone: String,
    @com.fasterxml.jackson.annotation.JsonProperty("progress") override val progressValue: String?
) : IProgressValue {
    override val valueAsString: String get() = value.toString()
}

@Parcelize
data class ProgressFloatValue(
    @com.fasterxml.jackson.annotation.JsonProperty("value") val value: Float,
    @com.fasterxml.jackson.annotation.JsonProperty("createdAt") override val createdAtTime: String,
    @com.fasterxml.jackson.annotation.JsonProperty("timezone") override val timeZone: String,
    @com.fasterxml.jackson.annotation.JsonProperty("progress") override val progressValue: String?
) : IProgressValue {
    /**
     * Float.toString keeps a decimal, so 72f shows as 72.0, unlike the Int form's 72.
     */
    override val valueAsString: String get() = value.toString()
}
