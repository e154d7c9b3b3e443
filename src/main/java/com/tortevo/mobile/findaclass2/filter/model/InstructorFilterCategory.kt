package com.tortevo.mobile.findaclass2.filter.model

import com.fasterxml.jackson.annotation.JsonProperty

/** An instructor the classes can be narrowed to, as the loaded classes name them. */
data class InstructorFilterCategory(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String
)
