/*
 * Title and description for the prize header; either may be null.
 */
package com.tortevo.mobile.challenges.prize.viewmodel

data class ChallengePrizeHeaderViewModel(val title: String?, val description: String?)
