/*
 * Shows snackbars on a view, and does nothing when the view is null.
 */
package com.tortevo.mobile.core.util

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.tortevo.mobile.R

/** Short messages at the bottom of a screen. */
object SnackbarHelper {

    @JvmStatic
    fun showNoInternetConnectionSnackbar(view: View?) {
        view ?: return
        // The message comes from a string resource; the other two methods take ready text.
        Snackbar.make(view, R.string.error_no_internet_connection, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showOkSnackbar(view: View?, message: String) {
        view ?: return
        // Indefinite, so it stays until dismissed; the OK action dismisses it.
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.ok) { dismiss() }
        }.show()
    }

    @JvmStatic
    fun showSnackbar(view: View?, message: String) {
        view ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
