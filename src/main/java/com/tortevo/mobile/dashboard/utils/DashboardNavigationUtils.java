package com.tortevo.mobile.dashboard.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Where a signed-in user lands: the dashboard (dashboard3.screen.Dashboard3Activity), opened as the new root of the
 * task. The screen is named by class name, as it comes with the dashboard part.
 */
public final class DashboardNavigationUtils {

    public static final String DASHBOARD_ACTIVITY = "com.tortevo.mobile.dashboard3.screen.Dashboard3Activity";
    public static final String EXTRA_IS_FIRST_LOGIN = "EXTRA_IS_FIRST_LOGIN";

    private DashboardNavigationUtils() {
    }

    public static Intent getDashboardIntent(Context context) {
        return getDashboardIntent(context, null);
    }

    public static Intent getDashboardIntent(Context context, Boolean isFirstLogin) {
        Intent intent = new Intent().setClassName(context, DASHBOARD_ACTIVITY);
        if (isFirstLogin != null) {
            intent.putExtra(EXTRA_IS_FIRST_LOGIN, isFirstLogin.booleanValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
