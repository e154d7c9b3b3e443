package com.tortevo.mobile.preventioncourses.presentation.units_preview.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface UnitsPreviewActionsListener {
    void onRetryClicked();

    void onJoinClicked();
}
