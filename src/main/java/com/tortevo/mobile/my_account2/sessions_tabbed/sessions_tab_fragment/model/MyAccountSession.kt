package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * A kind of session the club sells or the member holds: its title, type, how many of how many are done, its unit
 * price and the quantities one may buy (a row of my_account_sessions).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountSession(
    val id: String? = null,
    val title: String = "",
    val itemId: String? = null,
    val unitPrice: String? = null,
    val maxQuantity: Int? = null,
    val minQuantity: Int? = null,
    val defaultQuantity: Int? = null,
    val type: String = "",
    val numberOfCompleted: Int? = null,
    val totalNumberOfSessions: Int = 0,
    val lastCompletedDate: String? = null,
    val free: Boolean = false
) : Serializable {
    var isMySession: Boolean = false
}
