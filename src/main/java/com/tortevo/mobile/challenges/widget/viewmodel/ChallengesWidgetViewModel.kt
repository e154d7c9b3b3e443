/*
 * Widget state flags; ChallengesWidgetView uses isContentVisible to choose between the pager and
 * the states view.
 */
package com.tortevo.mobile.challenges.widget.viewmodel

data class ChallengesWidgetViewModel(
    val isContentVisible: Boolean,
    val isProgressVisible: Boolean,
    val isEmptyViewVisible: Boolean,
    val isErrorViewVisible: Boolean
)
