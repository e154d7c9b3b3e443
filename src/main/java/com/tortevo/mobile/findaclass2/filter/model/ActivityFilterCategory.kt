package com.tortevo.mobile.findaclass2.filter.model

import com.fasterxml.jackson.annotation.JsonProperty

/** An activity (kind of class) the classes can be narrowed to, as the loaded classes name it. */
data class ActivityFilterCategory(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String
)
