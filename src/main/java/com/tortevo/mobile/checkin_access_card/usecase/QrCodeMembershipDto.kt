package com.tortevo.mobile.checkin_access_card.usecase

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** The membership part of the access card's QR code: its type and the verification TAN. */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
class QrCodeMembershipDto(
    @JsonProperty("type")
    val type: String?,
    @JsonProperty("tan")
    val tan: String
)
