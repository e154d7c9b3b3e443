package com.tortevo.mobile.core.model.features

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * Dashboard widgets sharing a group id are shown together under the group's title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupConfig(
    var id: String? = null,
    var localizedTitle: LocaleDetails? = null
)
