/*
 * Jackson-mapped membership record whose fields are all nullable and default to null, so absent
 * JSON keys leave them null. contractSignedDate and createdAt go through ISODateConverter when
 * deserialized. The companion holds a barcode-replacing copy helper and the string values that
 * membershipSubtype and membershipType are compared against.
 */
package com.tortevo.mobile.core.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.core.model.converter.ISODateConverter

data class Membership(
    @JsonProperty("membershipType") val membershipType: String? = null,
    @JsonProperty("membershipSubtype") val membershipSubtype: String? = null,
    @JsonProperty("contractSignedDate") @JsonDeserialize(converter = ISODateConverter::class) val contractSignedDate: String? = null,
    @JsonProperty("barcode") val barcode: String? = null,
    @JsonProperty("errorMessage") val errorMessage: String? = null,
    @JsonProperty("expiresAt") val expiresAt: String? = null,
    @JsonProperty("createdAt") @JsonDeserialize(converter = ISODateConverter::class) val createdAt: String? = null
) {

    companion object {
        @JvmStatic
        fun copyWithNewBarcode(membership: Membership?, newBarcode: String): Membership {
            return membership?.copy(barcode = newBarcode) ?: Membership(barcode = newBarcode)
        }

        const val SUBTYPE_STANDARD = "STANDARD"
        const val SUBTYPE_PLUS1 = "PLUS_ONE"
        const val SUBTYPE_FREE = "FREE"

        const val TYPE_CORPORATE_FITNESS = "CORPORATE_FITNESS"
    }

}
