/*
 * Holds the latest purchase form state and pushes each new state to one callback. setData stores
 * the state before calling back, so getData returns the last state even when no callback is set.
 */
package com.tortevo.mobile.my_account2.purchase.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

/** Hands what the purchase form shows (session, cards, chosen quantity and card) to the screen. */
class MyAccountPurchaseDataAdapter : IDataAdapter<MyAccountPurchaseDataAdapter.Arguments> {

    /**
     * One listener only: assigning replaces the previous one, and while it is null, updates are
     * only stored.
     */
    var onData: ((Arguments) -> Unit)? = null
    private var data: Arguments? = null

    override fun getData(): Arguments? = data

    override fun setData(data: Arguments) {
        this.data = data
        onData?.invoke(data)
    }

    data class Arguments(
        val session: MyAccountSession,
        val info: MyAccountInfo,
        val quantity: Int?,
        val minQuantity: Int?,
        val maxQuantity: Int?,
        val selectedCardId: String,
        val canAddPaymentMethod: Boolean
    )
}
