package com.tortevo.mobile.record_workout.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Whether the user accepted the eGym privacy policy ("active" when accepted).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EgymPrivacyPolicyStatus(val status: String? = null)
