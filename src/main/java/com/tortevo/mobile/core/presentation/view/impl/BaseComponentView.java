/*
 * Adds dialog feedback to BaseView, keeping at most one progress dialog at a time. The progress
 * and error dialogs are built from the view's context, so initViewComponents with a context must
 * have run first.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.ProgressDialog;
import android.view.View;

import androidx.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.util.AlertDialogHelper;

/**
 * A screen's view that also shows a blocking progress dialog and the general error dialog.
 */
public class BaseComponentView<L> extends BaseView<L> {

    private ProgressDialog progressDialog;

    public BaseComponentView(int layoutId) {
        super(layoutId);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
    }

    public void showProgress() {
        showProgress(R.string.please_wait_ellipsis);
    }

    public void showProgress(@StringRes int message) {
        // Any earlier dialog is dismissed first, so a repeated call never leaves an older dialog
        // open that no field refers to any more.
        hideProgress();
        progressDialog = AlertDialogHelper.createProgress(getViewContext(), message);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so isProgressShowing and a later hideProgress see that no dialog is held.
            progressDialog = null;
        }
    }

    public boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void showGeneralError() {
        AlertDialogHelper.showGeneralErrorDialog(getViewContext());
    }

    public void showConnectionError() {
        AlertDialogHelper.createAndShowOkDismissDialog(getViewContext(), R.string.error_no_internet_connection);
    }

    @Override
    public void releaseViewComponents() {
        // Dismissing here means no progress dialog stays open after the view is released.
        hideProgress();
        super.releaseViewComponents();
    }
}
