package com.tortevo.mobile.groupx.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A bundle of class sessions the club sells: what purchaseBundle sends back (id, type, price, tax rate, quantity). */
data class PurchaseBundle(
    @param:JsonProperty("id") val id: String = "",
    @param:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("type") val type: String? = null,
    @param:JsonProperty("price") val price: Float = 0f,
    @param:JsonProperty("taxRate") val taxRate: Float = 0f,
    @param:JsonProperty("quantity") val quantity: Int? = null
)
