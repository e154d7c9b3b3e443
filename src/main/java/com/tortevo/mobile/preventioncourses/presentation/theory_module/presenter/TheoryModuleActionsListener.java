/*
 * Back, Next and Complete callbacks, which TheoryModuleActivity implements for its page buttons.
 */
package com.tortevo.mobile.preventioncourses.presentation.theory_module.presenter;

public interface TheoryModuleActionsListener {
    void onNextClicked();

    void onPreviousClicked();

    void onCompleteClicked();
}
