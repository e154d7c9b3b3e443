package com.tortevo.mobile.register.view.viewmodel

/**
 * What the user filled in on the standardized registration form.
 */
data class StandardizedRegistrationFormData(
    val homeClubName: String,
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val passcode: String,
    val dateOfBirth: String,
    val confirmPasscode: String,
    val termsAccepted: Boolean,
    val privacyAccepted: Boolean,
    val receiveNotifications: Boolean
)
