package com.tortevo.mobile.analysis.model

/**
 * The ages the analysis computes; urlPart is the category segment of the measurement paths.
 */
enum class AgeType(val urlPart: String) {
    TOTAL_BIO_AGE("bioage"),
    MUSCLE_AGE("strength"),
    CARDIO_AGE("cardio"),
    METABOLIC_AGE("body-measurements"),
    FLEX_AGE("flexibility")
}
