package com.tortevo.mobile.login.model

/**
 * What the user typed on the login form: the xID or email, and the password.
 */
data class LoginFormData(val login: String, val password: String)
