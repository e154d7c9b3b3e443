/*
 * Member actions on the joined course screen: tabs, back, and leaving with confirmation.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter;

public interface JoinedCourseActionsListener {
    void onLeaveCourseClicked();

    void onUnitsTabSelected();

    void onInfoTabSelected();

    void onBackPressed();

    void onLeaveCourseConfirmed();
}
