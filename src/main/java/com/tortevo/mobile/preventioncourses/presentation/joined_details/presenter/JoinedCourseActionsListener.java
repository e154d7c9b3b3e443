package com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface JoinedCourseActionsListener {
    void onLeaveCourseClicked();

    void onUnitsTabSelected();

    void onInfoTabSelected();

    void onBackPressed();

    void onLeaveCourseConfirmed();
}
