/*
 * Holds the image URL, abbreviation and two visibility flags for one liked-user preview slot.
 */
package com.tortevo.mobile.club_feed.ui.feed.viewmodel

data class PreviewLikedViewModel(
        val imageUrl: String?,
        val abbreviation: String?,
        val isImageVisible: Boolean,
        val isPreviewVisible: Boolean
)
