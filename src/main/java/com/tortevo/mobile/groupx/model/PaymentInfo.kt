package com.tortevo.mobile.groupx.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Who pays for the member's purchases and whether a payment method is on file. */
data class PaymentInfo(
    @param:JsonProperty("payerName") val payerName: String? = null,
    @param:JsonProperty("hasPaymentMethod") val hasPaymentMethod: Boolean = false
)
