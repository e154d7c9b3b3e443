/*
 * Shapes the QR code JSON: membership is always written, while the four mutable personal fields
 * appear only when set, because null properties are left out.
 */
package com.tortevo.mobile.checkin_access_card.usecase

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(value = JsonInclude.Include.NON_NULL)
class QrCodeDto(
    @JsonProperty("email")
    var email: String? = null,
    @JsonProperty("firstName")
    var firstName: String? = null,
    @JsonProperty("lastName")
    var lastName: String? = null,
    @JsonProperty("gender")
    var gender: String? = null,
    @JsonProperty("membership")
    val membership: QrCodeMembershipDto
)
