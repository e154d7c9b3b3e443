package com.tortevo.mobile.register.model

/**
 * A new account as the registration form sends it; [dateOfBirth] as yyyy-MM-dd or null.
 */
data class RegistrationRequest(
    val homeClubUuid: String,
    val barcode: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val dateOfBirth: String?,
    val termsAccepted: Boolean,
    val receiveNotifications: Boolean
)
