/*
 * Immutable screen state with visibility flags and card details. Name defaults to empty text,
 * while the other text fields default to null.
 */
package com.tortevo.mobile.checkin_access_card.viewmodel

data class CheckinAccessCardVM(
    val isDataVisible: Boolean = false,
    val isErrorVisible: Boolean = false,
    val tan: String? = null,
    val tanDate: String? = null,
    val membershipType: String? = null,
    val name: String = "",
    val email: String? = null,
    val errorMsg: CharSequence? = null
)
