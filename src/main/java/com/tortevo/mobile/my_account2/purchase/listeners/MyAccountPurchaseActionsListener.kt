/*
 * User actions on the purchase screen: quantity steps, card choice, adding a card, Buy and its
 * confirmation.
 */
package com.tortevo.mobile.my_account2.purchase.listeners

interface MyAccountPurchaseActionsListener {
    fun onNewPaymentMethod()
    fun onCompletePurchase()
    fun onCompletePurchaseConfirmed()
    fun onQuantityIncreased()
    fun onQuantityDecreased()
    fun onCreditCardSelected(cardId: String)
}
