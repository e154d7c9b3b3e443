package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

import timber.log.Timber;

/**
 * Shows a use case's error on an error view: a connection error when there was no network, a general error
 * otherwise; the retry callback (may be null) is offered with it.
 */
public class BaseErrorObserver2<T> implements UseCaseObserver<T> {

    protected final IErrorView errorView;
    protected final RetryCallback retryCallback;

    public BaseErrorObserver2(IErrorView errorView) {
        this(errorView, null);
    }

    public BaseErrorObserver2(IErrorView errorView, RetryCallback retryCallback) {
        this.errorView = errorView;
        this.retryCallback = retryCallback;
    }

    @Override
    public void onError(Throwable error) {
        Timber.e(error);
        if (errorView == null) {
            return;
        }
        if (error instanceof NoInternetException) {
            errorView.showConnectionError(retryCallback);
        } else {
            errorView.showGeneralError(retryCallback);
        }
    }
}
