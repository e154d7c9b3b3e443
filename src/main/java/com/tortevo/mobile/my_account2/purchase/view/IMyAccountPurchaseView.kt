/*
 * Dialog and messages the presenter asks the purchase screen to show.
 */
package com.tortevo.mobile.my_account2.purchase.view

interface IMyAccountPurchaseView {
    fun showPurchaseSuccessMessage(title: String)
    fun showPurchaseFailedMessage()
    fun showPurchaseConfirmationDialog()
}
