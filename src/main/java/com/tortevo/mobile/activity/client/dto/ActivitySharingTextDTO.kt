package com.tortevo.mobile.activity.client.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * The brand's texts for sharing an activity level; "activity_level" and "brand_name" in them are replaced by the
 * level's and the brand's names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivitySharingTextDTO(
    val defaultText: LocaleDetails? = null,
    val levelUpgradedText: LocaleDetails? = null,
    val levelMaintainedText: LocaleDetails? = null
)
