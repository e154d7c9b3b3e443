package com.tortevo.mobile.advanced_workouts.landing.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/** The texts a workouts section's feature gives: its name. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdvancedWorkoutsFeatureLocalization(val name: LocaleDetails? = null)
