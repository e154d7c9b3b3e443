package com.tortevo.mobile.preventioncourses.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A course text whose form the server chooses: plain text or HTML (contentType "HTML"). */
data class DynamicField(
    @param:JsonProperty("contentType") val contentType: String = "TEXT",
    @param:JsonProperty("value") val value: String = ""
)
