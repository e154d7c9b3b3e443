package com.tortevo.mobile.my_account2.oauth.extensions

import android.app.Activity
import com.tortevo.mobile.core.exception.TortevoException

/**
 * The club system's account link: a 401 means the member has no linked account there yet, a 403 that the
 * linked credentials no longer work. Relinking leaves the screen (the link is made on My account).
 */
class MyAccountOauthExtension(private val activity: Activity) {

    private var afterOauth = false

    fun isOauthError(error: Throwable?): Boolean = (error as? TortevoException)?.httpCode == 401

    fun isIncorrectCredentialsError(error: Throwable?): Boolean = (error as? TortevoException)?.httpCode == 403

    fun isAfterOauth(): Boolean = afterOauth.also { afterOauth = false }

    fun checkIfAccountCreationRequired() = relinkAccount()

    fun relinkAccount() = activity.finish()
}
