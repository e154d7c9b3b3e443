package com.tortevo.mobile.analysis.model

/**
 * The pages of the analysis overview: the total bio age and one per layer.
 */
enum class OverviewPageType {
    BIO_AGE,
    MUSCLES,
    CARDIO,
    METABOLIC,
    METABOLIC_2,
    FLEX
}
