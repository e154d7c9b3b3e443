/*
 * Holds a button's label and enabled flag as plain mutable fields behind getters and setters. The
 * label starts as null and the flag as false until they are set.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel;

public class QuizViewModel {
    private String buttonLabel;
    private boolean buttonEnabled;


    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
    }
}
