package com.tortevo.mobile.qlt_plus1.feature

import android.content.Context

/**
 * The "qltPlusOne" feature: what a Plus1 membership costs and the text of the invitation.
 */
interface QltPlus1Feature {
    fun getPrice(): Double
    fun getCurrencyCode(): String
    fun getInvitationText(context: Context): String
    fun getPercentageOfIncludedVenues(): Int
}
