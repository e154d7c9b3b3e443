package com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface StartQuizActionsListener {
    void onStartClick();
}
