/*
 * Carries the active challenges widget's three visibility flags for binding; all start false.
 */
package com.tortevo.mobile.challenges.widget.active_challenges.viewmodel;

/**
 * The caller decides which state to show; nothing here stops more than one flag being true at
 * once.
 */
public class ActiveChallengesWidgetViewModel {
    private boolean emptyViewVisible;
    private boolean errorViewVisible;
    private boolean progressVisible;


    public boolean isEmptyViewVisible() {
        return emptyViewVisible;
    }

    public void setEmptyViewVisible(boolean emptyViewVisible) {
        this.emptyViewVisible = emptyViewVisible;
    }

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
}
