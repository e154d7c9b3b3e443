package com.tortevo.mobile.request_trainer.navigation

/** What the trainer request screen shows around its form, and where it goes once the request is sent. */
interface IRequestTrainerNavigation {
    fun showHeader(text: String)
    fun showGoalType(label: String)
    fun showPhoneRequired()
    fun showSending(sending: Boolean)
    fun showRequestSent()
    fun showRequestFailed()
}
