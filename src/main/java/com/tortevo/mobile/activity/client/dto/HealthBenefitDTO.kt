package com.tortevo.mobile.activity.client.dto

import android.graphics.drawable.Drawable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * A health benefit of an activity level: its title and text (the brand's own come localised), an image or a drawable,
 * and whether it is the level's main benefit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HealthBenefitDTO(
    val title: String = "",
    val subtitle: String = "",
    val imageUrl: String? = null,
    @JsonIgnore val drawable: Drawable? = null,
    val isPrimary: Boolean = false,
    val localizations: Localizations? = null
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Localizations(val name: LocaleDetails? = null, val description: LocaleDetails? = null)
}
