package com.tortevo.mobile.challenges2.presentation.fragments.list.viewmodel

import android.graphics.drawable.Drawable

/** One challenge's card in the list. */
data class ChallengesListItemViewModel(
    val challengeId: Long = 0,
    val challengeName: String = "",
    val challengeDetails: String? = null,
    val challengeImagePath: String? = null,
    val activityName: String = "",
    val activityIcon: Drawable? = null,
    val timeAndParticipantsLabel: String = "",
    val joined: Boolean = false,
    val participantsLabel: String = "",
    val joinedTextColor: Int = 0,
    val participantsLabelColor: Int = 0,
    val activityLabelColor: Int = 0,
    val challengeProgressPercentage: Int = 0,
    val isProgressBarVisible: Boolean = false
)
