/*
 * Shows a single progress dialog on an activity between showProgress and hideProgress.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.app.ProgressDialog;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.util.AlertDialogHelper;

/**
 * Shows work in progress on a screen as a progress dialog ("Processing..."), one at a time.
 */
public class DialogProgressView implements Progressing {

    private final Activity activity;
    private ProgressDialog dialog;

    public DialogProgressView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        // A finishing activity gets no dialog. While one is open, a second call does nothing, so
        // one hideProgress closes it.
        if (dialog == null && !activity.isFinishing()) {
            dialog = AlertDialogHelper.createProgress(activity, R.string.processing_ellipsis);
            dialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so the next showProgress may open a new dialog.
            dialog = null;
        }
    }
}
