/*
 * Contract for sending a purchase: the quantity travels as text, the outcome goes to the observer,
 * and the caller holds the returned Subscription.
 */
package com.tortevo.mobile.my_account2.purchase.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

interface IMyAccountPurchaseUseCase {
    /** Buys [quantity] of [session], paid with the card [cardId]. */
    fun completePurchase(cardId: String, quantity: String, session: MyAccountSession,
                         observer: UseCaseObserver<Unit>): Subscription
}
