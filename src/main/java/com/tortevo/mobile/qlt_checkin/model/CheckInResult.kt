/*
 * Holds one check-in response: Jackson fills the five annotated JSON keys, while timestamp has no
 * mapping and stays mutable, and Parcelize lets instances pass between Android components.
 */
package com.tortevo.mobile.qlt_checkin.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInResult(
    @JsonProperty("uuid")
    val uuid: String,
    @JsonProperty("firstName")
    val firstName: String,
    @JsonProperty("lastName")
    val lastName: String,
    @JsonProperty("facility")
    val facility: Facility?,
    @JsonProperty("firstCheckin")
    val firstCheckin: Boolean?,
    var timestamp: Long
) : Parcelable
