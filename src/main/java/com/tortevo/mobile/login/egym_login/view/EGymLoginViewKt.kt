/*
 * Shows a modal alert for a message, titled by default with a generic error string, after the
 * caller's builder lambda has added its buttons.
 */
@file:JvmName("EGymLoginViewKt")

package com.tortevo.mobile.login.egym_login.view

import android.content.Context
import androidx.annotation.StringRes
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.AlertDialogHelper

internal fun Context.showCustomModalAlertDialog(
    message: String,
    @StringRes title: Int = R.string.something_wrong_dialog,
    builder: AlertDialogHelper.() -> Unit) {
    AlertDialogHelper.create(this, title, message)
            .setModal()
            .apply(builder)
            .show()
}
