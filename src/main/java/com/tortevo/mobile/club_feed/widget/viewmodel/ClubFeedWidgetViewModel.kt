/*
 * Four flags that tell the widget which of its content, progress, empty and error views to show.
 */
package com.tortevo.mobile.club_feed.widget.viewmodel

data class ClubFeedWidgetViewModel(
    val isContentVisible: Boolean,
    val isProgressVisible: Boolean,
    val isEmptyViewVisible: Boolean,
    val isErrorViewVisible: Boolean
)
