package com.tortevo.mobile.my_account2.purchase.navigation

import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

interface IMyAccountPurchaseNavigation {
    /** Leaves the purchase screen once [session] is bought. */
    fun goBack(session: MyAccountSession)
}
