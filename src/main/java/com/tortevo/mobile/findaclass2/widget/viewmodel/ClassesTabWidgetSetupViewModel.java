/*
 * Holds the title, description and retry flag for a classes tab's empty or failed state. Values
 * pass straight through setters and getters, with no checks and nothing derived.
 */
package com.tortevo.mobile.findaclass2.widget.viewmodel;

public class ClassesTabWidgetSetupViewModel {
    private String emptyDescription;
    /**
     * Defaults to false until a caller sets it.
     */
    private boolean retryButtonAvailable;
    private String emptyTitle;


    public String getEmptyDescription() {
        return emptyDescription;
    }

    public void setEmptyDescription(String emptyDescription) {
        this.emptyDescription = emptyDescription;
    }

    public boolean isRetryButtonAvailable() {
        return retryButtonAvailable;
    }

    public void setRetryButtonAvailable(boolean retryButtonAvailable) {
        this.retryButtonAvailable = retryButtonAvailable;
    }

    public String getEmptyTitle() {
        return emptyTitle;
    }

    public void setEmptyTitle(String emptyTitle) {
        this.emptyTitle = emptyTitle;
    }
}
