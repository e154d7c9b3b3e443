package com.tortevo.mobile.core.model.features.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/** A goal a member can ask a trainer for: its code, sent with the request, and its name in several languages. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RequestTrainerGoalType(
    val type: String = "",
    val name: LocaleDetails = LocaleDetails()
)
