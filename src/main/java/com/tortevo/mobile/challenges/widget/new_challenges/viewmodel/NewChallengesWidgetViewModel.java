package com.tortevo.mobile.challenges.widget.new_challenges.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class NewChallengesWidgetViewModel {
    private boolean errorViewVisible;
    private boolean progressVisible;
    private boolean emptyViewVisible;


    public boolean isErrorViewVisible() {
        return errorViewVisible;
    }

    public void setErrorViewVisible(boolean errorViewVisible) {
        this.errorViewVisible = errorViewVisible;
    }

    public boolean isProgressVisible() {
        return progressVisible;
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public void setEmptyViewVisible(boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
    }
}
