/*
 * Holds what one row of the club feed widget list shows: a styled Spanned title, optional extra
 * text, logo and abbreviation, and a date string.
 */
package com.tortevo.mobile.club_feed.widget.viewmodel

import android.text.Spanned

data class ClubFeedWidgetListItemViewModel(
    val title: Spanned,
    val moreText: String?,
    val logo: String?,
    val abbreviation: String?,
    val date: String
)
