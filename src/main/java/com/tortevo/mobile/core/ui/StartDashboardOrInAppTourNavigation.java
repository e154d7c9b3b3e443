package com.tortevo.mobile.core.ui;

/**
 * A screen that can send the signed-in user on to the dashboard (or the in-app tour).
 */
public interface StartDashboardOrInAppTourNavigation {

    void startDashboardOrInAppTourIfAppropriate();
}
