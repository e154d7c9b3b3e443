package com.tortevo.mobile.core.presentation.view

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.RetryCallback

object ErrorViewUtils {

    /** Shows [error] on [errorView] as a connection error or a general one; "retry" runs [retry]. */
    @JvmStatic
    fun showError(errorView: IErrorView?, error: Throwable?, retry: () -> Unit) {
        errorView ?: return
        val callback = RetryCallback { retry() }
        if (error is NoInternetException) {
            errorView.showConnectionError(callback)
        } else {
            errorView.showGeneralError(callback)
        }
    }
}
