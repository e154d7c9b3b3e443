package com.tortevo.mobile.my_account2.feature

/** The "myAccount2" feature as the My Account screens read it. */
interface IMyAccountCanonicalFeature {
    /** The club system's page where a member adds a payment method, or null. */
    fun addPaymentMethodUrl(): String?
}
