/*
 * Display data for one user preview slot in a challenge card.
 */
package com.tortevo.mobile.club_feed.ui.feed.viewmodel

data class ChallengeUserPreviewViewModel(
    val imageUrl: String?,
    val text: String?,
    val isImageVisible: Boolean,
    val isPreviewVisible: Boolean
)
