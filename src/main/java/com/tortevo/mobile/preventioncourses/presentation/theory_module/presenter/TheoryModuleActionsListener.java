package com.tortevo.mobile.preventioncourses.presentation.theory_module.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface TheoryModuleActionsListener {
    void onNextClicked();

    void onPreviousClicked();

    void onCompleteClicked();
}
