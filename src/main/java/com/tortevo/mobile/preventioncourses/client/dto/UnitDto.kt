package com.tortevo.mobile.preventioncourses.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

/** A unit of a course as the server sends it. */
data class UnitDto(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: String = "",
    @param:JsonProperty("description") val description: String? = null,
    @param:JsonProperty("durationMins") val durationMins: Int = 0,
    @param:JsonProperty("summaryPdfUrl") val summaryPdfUrl: String? = null
)
