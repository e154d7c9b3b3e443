package com.tortevo.mobile.contacts.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A club's opening hours on one day ("06:00 - 22:00"), or its hours as free text (weekDay TEXT).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Hours(
    @JsonProperty("weekDay") var weekDay: Weekday? = null,
    @JsonProperty("workingHours") var workingHours: String = ""
)
