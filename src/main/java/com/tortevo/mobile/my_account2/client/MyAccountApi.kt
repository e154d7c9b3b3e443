package com.tortevo.mobile.my_account2.client

import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import java.util.Date

/** The member's account at the club's system (My Account). */
interface MyAccountApi {

    /** The expenses booked between the two dates (both days included). */
    fun getExpenses(start: Date, end: Date): List<MyAccountExpenses>

    /** Buys [quantity] of the club's item [itemId], paid with the card [cardId]; an unpaid answer throws. */
    fun purchase(itemId: String, quantity: Int, cardId: String)

    /** The member's sessions at the club, with the time the club's system gave them (ISO 8601, UTC). */
    fun myAccountSessions(): MyAccountSessions

    /** What the club's system keeps of the member's account (the payment cards on file). */
    fun myAccountInfo(): MyAccountInfo
}
