/*
 * Brackets a use case's run with progress: onStarted shows it and onFinished hides it on the
 * optional Progressing, while errors still go to BaseErrorObserver2's error view and retry
 * callback.
 */
package com.tortevo.mobile.core.presentation.presenter

import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.Progressing

/**
 * As BaseErrorObserver2, and shows progress from onStarted until onFinished.
 */
open class BaseProgressObserver2<T> @JvmOverloads constructor(
    private val progressing: Progressing?,
    errorView: IErrorView? = null,
    retryListener: RetryCallback? = null
) : BaseErrorObserver2<T>(errorView, retryListener) {

    override fun onStarted() {
        progressing?.showProgress()
    }

    override fun onFinished() {
        progressing?.hideProgress()
    }
}
