package com.tortevo.mobile.core.presentation.view;

import com.tortevo.mobile.core.presentation.presenter.RetryCallback;

/**
 * Shows that something failed, with an optional retry.
 */
public interface IErrorView {

    void showGeneralError(RetryCallback retryCallback);

    void showConnectionError(RetryCallback retryCallback);

    default void showGeneralError() {
        showGeneralError(null);
    }
}
