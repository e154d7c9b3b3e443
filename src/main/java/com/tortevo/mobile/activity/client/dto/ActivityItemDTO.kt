package com.tortevo.mobile.activity.client.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/** One item of the activity feature ("myActivity" or "gymRanking") with its localised title. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityItemDTO(
    val id: String = "",
    val localizations: ActivityItemLocalizationsDTO? = null
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityItemLocalizationsDTO(
    val title: LocaleDetails? = null
)
