package com.tortevo.mobile.login.egym_non_mms_sign_in.adapter

/** What the non-MMS sign-in form shows: the email, the password typed and the name of the home club chosen. */
data class EgymNonMMSSignInAdapterArgs(val email: String, val password: String, val homeClubName: String)
