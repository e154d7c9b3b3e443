package com.tortevo.mobile.advanced_workouts.landing.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * A quick action of the workouts: its name, its type ("xcapture" takes a photo of a machine's display, "exercise"
 * opens the exercise its deep link names, "manual" tracks a workout), its place and its picture.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DynamicWorkoutItem(
    val name: LocaleDetails = LocaleDetails(),
    val type: String = "",
    val order: Int = 0,
    val imageUrl: String? = null,
    val deeplink: String = ""
)
