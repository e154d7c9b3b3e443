package com.tortevo.mobile.chekin.ui.fragment.tabbed.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * A barcode shown on the check-in screen: the membership barcode ("personal") or one the user added. [value] is what
 * the code holds; [errorMessage] and [expiresAt] come with the membership barcode; [barcodeLoading] is true while a
 * new membership barcode is being loaded.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserExtraBarcode(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("value") val value: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("errorMessage") val errorMessage: String? = null,
    @JsonProperty("expiresAt") val expiresAt: String? = null,
    @JsonIgnore var barcodeLoading: Boolean = false
) : Parcelable
