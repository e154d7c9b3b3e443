package com.tortevo.mobile.start.client

/**
 * Whether the backend holds an account for an email (an existing club member signing in the first time).
 */
interface LookupApi {
    fun hasAccount(email: String): Boolean
}
