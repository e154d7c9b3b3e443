/*
 * Immutable state for the challenge details screen: an optional image and visibility flags.
 */
package com.tortevo.mobile.challenges2.presentation.details.viewmodel

data class ChallengeDetailsViewModel(
    val image: String?,
    val joinButtonVisible: Boolean,
    val isProgressVisible: Boolean,
    val isContentVisible: Boolean,
    val isErrorVisible: Boolean
)
