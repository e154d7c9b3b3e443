/*
 * Holds the button state of the theory module screen: whether Complete, Next and Back are visible,
 * plus Complete's label. TheoryModuleActivity.show() builds a new instance on every page change
 * and unit update, deriving the flags from the pager position. The boolean getters use a get
 * prefix, so Kotlin exposes them as properties such as completeButtonVisible.
 */
package com.tortevo.mobile.preventioncourses.presentation.theory_module.viewmodel;

public class TheoryModuleViewModel {
    private boolean completeButtonVisible;
    private boolean nextButtonVisible;
    private boolean previousButtonVisible;
    private String completeButtonText;


    public boolean getCompleteButtonVisible() {
        return completeButtonVisible;
    }

    public void setCompleteButtonVisible(boolean completeButtonVisible) {
        this.completeButtonVisible = completeButtonVisible;
    }

    public boolean getNextButtonVisible() {
        return nextButtonVisible;
    }

    public void setNextButtonVisible(boolean nextButtonVisible) {
        this.nextButtonVisible = nextButtonVisible;
    }

    public boolean getPreviousButtonVisible() {
        return previousButtonVisible;
    }

    public void setPreviousButtonVisible(boolean previousButtonVisible) {
        this.previousButtonVisible = previousButtonVisible;
    }

    public String getCompleteButtonText() {
        return completeButtonText;
    }

    public void setCompleteButtonText(String completeButtonText) {
        this.completeButtonText = completeButtonText;
    }
}
