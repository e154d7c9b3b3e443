/*
 * The update prompt's clicks, answered by PrivacyPolicyUpdatePresenter as bound in the module.
 */
package com.tortevo.mobile.privacy.policy_update.presenter

interface IPrivacyPolicyUpdateActionListener {
    fun onPrivacyConfirmClicked()
    fun onCloseClicked()
    fun onOpenPrivacyPolicyClicked()
    fun onOpenTermsOfUseClicked()
    fun onOpenFaqClicked()
}
