/*
 * Carries four visibility flags for a classes tab, each set and read on its own.
 */
package com.tortevo.mobile.findaclass2.widget.viewmodel;

public class ClassesTabWidgetStateViewModel {
    /**
     * Each flag starts false and nothing here keeps them exclusive. A caller that shows one view
     * must clear the others itself, or several can be true at once.
     */
    private boolean progressVisible;
    private boolean contentVisible;
    private boolean errorViewVisible;
    private boolean emptyViewVisible;


    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isContentVisible() {
        return contentVisible;
    }

    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
    }

    public boolean isErrorViewVisible() {
        return errorViewVisible;
    }

    public void setErrorViewVisible(boolean errorViewVisible) {
        this.errorViewVisible = errorViewVisible;
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public void setEmptyViewVisible(boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
    }
}
