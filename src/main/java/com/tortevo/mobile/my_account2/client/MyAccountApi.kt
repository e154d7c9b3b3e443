package com.tortevo.mobile.my_account2.client

import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import java.util.Date

/** The member's account at the club's system (My Account). */
interface MyAccountApi {

    /** The expenses booked between the two dates (both days included). */
    fun getExpenses(start: Date, end: Date): List<MyAccountExpenses>
}
