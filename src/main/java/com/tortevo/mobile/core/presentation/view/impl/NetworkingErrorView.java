/*
 * Turns IErrorView calls into snackbars on the activity's content view. Each public method chooses
 * only the message, and show decides the snackbar's duration and action.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.IErrorView;

/**
 * Shows errors of network calls on an activity as a snackbar, with a "retry" action when one is given.
 */
public class NetworkingErrorView implements IErrorView {

    private final Activity activity;

    public NetworkingErrorView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showGeneralError(RetryCallback retryCallback) {
        show(R.string.error_general, retryCallback);
    }

    @Override
    public void showConnectionError(RetryCallback retryCallback) {
        show(R.string.error_no_internet_connection, retryCallback);
    }

    private void show(int messageResId, RetryCallback retryCallback) {
        if (activity.isFinishing()) {
            return;
        }
        // Snackbar.make searches up from the view it is given for a parent to show in, and the
        // content frame gives it the whole screen.
        View root = activity.findViewById(android.R.id.content);
        // With a retry, the snackbar stays until it is dismissed or the action is taken, so the
        // user can still retry. Without one, it disappears after the long duration.
        Snackbar snackbar = Snackbar.make(root, messageResId,
                retryCallback != null ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (retryCallback != null) {
            snackbar.setAction(R.string.retry, v -> retryCallback.retry());
        }
        snackbar.show();
    }
}
