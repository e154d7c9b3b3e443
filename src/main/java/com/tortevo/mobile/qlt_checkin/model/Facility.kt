package com.tortevo.mobile.qlt_checkin.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/** The club a Qualitrain check-in was made at. */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class Facility(
    @JsonProperty("uuid") val uuid: String?,
    @JsonProperty("name") val name: String?
) : Parcelable
