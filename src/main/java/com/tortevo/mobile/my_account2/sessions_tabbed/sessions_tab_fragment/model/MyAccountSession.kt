package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** A kind of session the club sells (or the member holds): its title, unit price and the quantities one may buy. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountSession(
    val id: String? = null,
    val title: String = "",
    val itemId: String? = null,
    val unitPrice: String? = null,
    val maxQuantity: Int? = null,
    val minQuantity: Int? = null,
    val defaultQuantity: Int? = null
) : Serializable {
    var isMySession: Boolean = false
}
