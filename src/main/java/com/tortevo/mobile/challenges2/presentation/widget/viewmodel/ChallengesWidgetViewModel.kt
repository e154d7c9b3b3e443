package com.tortevo.mobile.challenges2.presentation.widget.viewmodel

/** The widget's title and what it says when it has no challenge to show. */
data class ChallengesWidgetViewModel(val title: String, val emptyTitle: String, val emptyDescription: String)
