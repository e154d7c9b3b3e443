/*
 * Three visibility flags the units preview layout binds. UnitsPreviewActivity.show builds a new
 * instance for each state, so any flag it does not set stays false: show(progress = true) turns
 * progress on and leaves content and error off.
 */
package com.tortevo.mobile.preventioncourses.presentation.units_preview.viewmodel;

public class UnitsPreviewViewModel {
    private boolean progressVisible;
    private boolean errorVisible;
    private boolean contentVisible;


    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isErrorVisible() {
        return errorVisible;
    }

    public void setErrorVisible(boolean errorVisible) {
        this.errorVisible = errorVisible;
    }

    public boolean isContentVisible() {
        return contentVisible;
    }

    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
    }
}
