/*
 * Visibility flags for the new challenges widget's progress, error and empty views. The presenter
 * sets at most one of them true, and all false while cards show.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.viewmodel;

/**
 * showData builds a fresh instance on each call rather than updating one in place.
 */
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
