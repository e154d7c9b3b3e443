/*
 * Start-button callback, which StartQuizActivity implements by opening the quiz.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.presenter;

public interface StartQuizActionsListener {
    void onStartClick();
}
