package com.tortevo.mobile.preventioncourses.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/** A module of a unit as the server sends it; type names the module's kind (theory, quiz, ...), details its content. */
data class ModuleDto(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: String = "",
    @param:JsonProperty("description") val description: String? = null,
    @param:JsonProperty("type") val type: String = "",
    @param:JsonProperty("durationMins") val durationMins: Int = 0,
    @param:JsonProperty("previewImageUrl") val previewImageUrl: String? = null,
    @param:JsonProperty("backgroundImageUrl") val backgroundImageUrl: String? = null,
    @param:JsonProperty("details") val details: JsonNode? = null
)
