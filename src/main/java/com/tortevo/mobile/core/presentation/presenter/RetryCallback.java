package com.tortevo.mobile.core.presentation.presenter;

/**
 * What a "retry" on an error message runs again.
 */
public interface RetryCallback {

    void retry();
}
