/*
 * Shows a modal alert from any Context, with title and message, running the caller's lambda on the
 * AlertDialogHelper to add buttons.
 */
@file:JvmName("EgymNonMMSSignInViewKt")

package com.tortevo.mobile.login.egym_non_mms_sign_in.view

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.AlertDialogHelper

fun Context.showCustomModalAlertDialog(message: String, title: Int = R.string.something_wrong_dialog,
                                       builder: AlertDialogHelper.() -> Unit) {
    val dialog = AlertDialogHelper.create(this, title, message)
            .setModal()
    // The lambda runs after setModal and before show, so its buttons exist when the dialog
    // appears.
    dialog.builder()
    dialog.show()
}
