/*
 * The preview's two clicks: UnitsPreviewActivity reloads on retry and joins on join.
 */
package com.tortevo.mobile.preventioncourses.presentation.units_preview.presenter;

public interface UnitsPreviewActionsListener {
    void onRetryClicked();

    void onJoinClicked();
}
