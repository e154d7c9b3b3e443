/*
 * Display values for one comment row. Image and abbreviation may be null.
 */
package com.tortevo.mobile.club_feed.ui.comments.viewmodel

data class ClubFeedCommentsItemViewModel(
    val title: String,
    val image: String?,
    val abbreviation: String?,
    val comment: String
)
