/*
 * Declares one no-argument callback for a single button click.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter;

public interface QuizActionsListener {
    void onButtonClick();
}
