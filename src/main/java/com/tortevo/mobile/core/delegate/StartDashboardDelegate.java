/*
 * Chooses the screen to open after sign-in from a feature switch and a per-user flag in private
 * preferences, then starts it and finishes the caller if that is an activity. The flag is set the
 * first time the tour is chosen, so later calls for that user go to the dashboard.
 */
package com.tortevo.mobile.core.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils;

import javax.inject.Inject;

/**
 * After sign-in: opens the in-app tour once per user when the brand offers it ("inAppTour" feature), otherwise
 * the dashboard, as the new root screen (the screen that asks closes with the task it cleared).
 */
public class StartDashboardDelegate {

    /**
     * The activity is named by its class name, so it is only looked up when it starts, and
     * startActivity throws ActivityNotFoundException if no activity has that name.
     */
    static final String IN_APP_TOUR_ACTIVITY = "com.tortevo.mobile.app_tour.InAppTourActivity";
    private static final String FEATURE_IN_APP_TOUR = "inAppTour";
    private static final String PREFS_NAME = "start_dashboard";
    /**
     * Prefix of the per-user flag key: the user's uuid is appended to it, so each user sees the
     * tour once.
     */
    private static final String KEY_TOUR_SHOWN = "in_app_tour_shown_";

    private final Context context;
    private final IFeaturesRepository featuresRepository;

    @Inject
    public StartDashboardDelegate(Context context, IFeaturesRepository featuresRepository) {
        this.context = context;
        this.featuresRepository = featuresRepository;
    }

    public void goToDashboardOrInAppTourIfAppropriate() {
        TortevoApplication application = (TortevoApplication) context.getApplicationContext();
        UserCredentials credentials = application.getLastUsedUserCredentials();
        String user = credentials != null ? credentials.getUuid() : "";
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        Intent intent;
        if (featuresRepository.isFeatureEnabled(FEATURE_IN_APP_TOUR) && !preferences.getBoolean(KEY_TOUR_SHOWN + user, false)) {
            // The flag is set before the start, and apply writes it to disk in the background, so
            // the tour counts as shown even if starting it fails.
            preferences.edit().putBoolean(KEY_TOUR_SHOWN + user, true).apply();
            intent = new Intent().setClassName(context, IN_APP_TOUR_ACTIVITY)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent = DashboardNavigationUtils.getDashboardIntent(context, application.isFirstLogin());
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
