/*
 * Retry and download-summary callbacks, implemented by UnitDetailsActivity.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter;

public interface UnitDetailsActionsListener {
    void onRetryClicked();

    void onDownloadSummaryClicked();
}
