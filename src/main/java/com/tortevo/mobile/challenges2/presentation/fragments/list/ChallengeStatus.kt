package com.tortevo.mobile.challenges2.presentation.fragments.list

/** The challenges a list shows: the active ones (joined, running or upcoming) or the past ones the user took part in. */
enum class ChallengeStatus { ACTIVE, PAST_PARTICIPATED }
