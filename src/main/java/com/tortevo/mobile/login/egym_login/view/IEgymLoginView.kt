/*
 * Display commands for the eGym sign-in screen: progress dialog or progress state versus content,
 * field errors, one message per refusal reason, and a magic-link-sent notice.
 */
package com.tortevo.mobile.login.egym_login.view

interface IEgymLoginView {
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showContent()
    fun showProgress()
    fun showEmailOrPasswordIncorrectError()
    fun showEgymUserNotFoundError()
    fun showMembershipNotFoundError()
    fun showMembershipInactiveError()
    fun showUserDoesNotBelongToChainError()
    /**
     * This is the only error that takes a flag: whether to offer the help button with it.
     */
    fun showLoginAttemptsExceededError(shouldShowNeedHelpButton: Boolean)
    fun showEmailError()
    fun showPasswordError()
    fun hideEmailError()
    fun hidePasswordError()
    fun hidePassword()
    fun showMagicLinkSentMessage()
}
