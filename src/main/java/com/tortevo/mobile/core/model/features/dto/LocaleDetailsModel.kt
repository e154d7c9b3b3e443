package com.tortevo.mobile.core.model.features.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A text in several languages: one field per language code (getLocalizedValue picks the field
 * named after the device language, falling back to [en]).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocaleDetails(
    var en: String = "",
    var de: String = "",
    var fr: String = "",
    var es: String = "",
    var it: String = "",
    var nl: String = "",
    var pt: String = "",
    var pl: String = "",
    var sv: String = "",
    var da: String = "",
    var fi: String = "",
    var nb: String = "",
    var tr: String = "",
    var ru: String = "",
    var ar: String = "",
    var ja: String = "",
    var zh: String = "",
    var cs: String = ""
)
