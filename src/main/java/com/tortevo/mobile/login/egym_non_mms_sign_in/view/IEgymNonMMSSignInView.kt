/*
 * Contract for driving the sign-in screen: loading versus content, a blocking progress dialog,
 * password and toast feedback, and one method per sign-in failure.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.view

interface IEgymNonMMSSignInView {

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
     * The flag decides whether the lockout dialog gets a need-help button.
     */
    fun showLoginAttemptsExceededError(shouldShowNeedHelpButton: Boolean)

    fun showPasswordError()

    fun hidePasswordError()

    fun showEmptyHomeClubError()

    fun showMagicLinkSentMessage()
}
