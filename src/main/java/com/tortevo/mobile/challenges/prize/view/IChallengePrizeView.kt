package com.tortevo.mobile.challenges.prize.view

interface IChallengePrizeView {
    /** Shows the leaders' heading when there are leaders. */
    fun showLeaders(show: Boolean)
}
