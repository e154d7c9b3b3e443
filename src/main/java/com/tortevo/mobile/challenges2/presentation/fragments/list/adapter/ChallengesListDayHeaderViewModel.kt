package com.tortevo.mobile.challenges2.presentation.fragments.list.adapter

/** A group's title in the list ("Active", "Ongoing and upcoming"). */
data class ChallengesListDayHeaderViewModel(val title: String)
