/*
 * Display data for a challenge card: an image URL with a drawable stub resource, texts, three
 * nullable user preview slots and a visibility flag for the preview row.
 */
package com.tortevo.mobile.club_feed.ui.feed.viewmodel

import androidx.annotation.DrawableRes

data class ChallengeViewModel(
    val imageUrl: String?,
    @DrawableRes val imageStub: Int,
    val title: String,
    val label: String,
    val actionButtonText: String,
    val firstUserPreviewViewModel: ChallengeUserPreviewViewModel?,
    val secondUserPreviewViewModel: ChallengeUserPreviewViewModel?,
    val thirdUserPreviewViewModel: ChallengeUserPreviewViewModel?,
    val isUserPreviewVisible: Boolean
)
