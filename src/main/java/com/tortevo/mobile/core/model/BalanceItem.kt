package com.tortevo.mobile.core.model

import com.fasterxml.jackson.annotation.JsonProperty

/** One line of the member's account balance: how many items of a kind (e.g. class sessions) are left. */
data class BalanceItem(
    @param:JsonProperty("itemType") val itemType: String? = null,
    @param:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("quantity") val quantity: Int = 0
)
