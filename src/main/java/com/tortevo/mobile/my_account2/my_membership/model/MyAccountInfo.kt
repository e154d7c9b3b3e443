package com.tortevo.mobile.my_account2.my_membership.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** What the club's system keeps of the member's account: the payment cards on file. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyAccountInfo(val creditCards: List<CreditCard> = emptyList()) {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class CreditCard(val id: String = "", val label: String = "")
}
