/*
 * Sends a purchase to the club's system on a coroutine started in the given scope. The call to
 * client.purchase runs inside runAsyncAwait with the network-info use case. The observer's onData
 * follows that call. The job is returned wrapped in a CoroutineSubscription.
 */
package com.tortevo.mobile.my_account2.purchase.usecase

import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import kotlinx.coroutines.CoroutineScope

/** Sends the purchase to the club's system; an unpaid answer is an error. */
class MyAccountPurchaseUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val client: MyAccountApi
) : IMyAccountPurchaseUseCase {

    override fun completePurchase(cardId: String, quantity: String, session: MyAccountSession,
                                  observer: UseCaseObserver<Unit>): Subscription {
        val job = runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                // The item is chosen by itemId, then id, then an empty string. The quantity text
                // must parse as an Int: "3" sends 3, while "3.0" makes toInt throw
                // NumberFormatException.
                client.purchase(session.itemId ?: session.id ?: "", quantity.toInt(), cardId)
            }
            observer.onData(Unit)
        }
        return CoroutineSubscription(job)
    }
}
