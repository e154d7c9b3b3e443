package com.tortevo.mobile.core.model

/** The user's first and last name joined with a space (either may be missing). */
fun getFullName(userProfile: UserProfile): String =
    listOfNotNull(userProfile.firstname, userProfile.lastname).filter { it.isNotBlank() }.joinToString(" ")

/**
 * The same as a property (the side menu reads it so).
 */
val UserProfile.fullName: String
    @JvmName("fullNameOf") get() = getFullName(this)
