/*
 * subscribe must be called with the application so that the activity callbacks arrive.
 * onTrimMemory is not part of the callback interface, so the caller has to forward it. The app
 * counts as in the foreground when at least one activity is started and no UI-hidden signal has
 * come since the last start.
 */
package com.tortevo.mobile.core.usecases;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Bundle;

/**
 * Knows whether the app is in the foreground: counts started activities, and notes when the system says the UI
 * was hidden.
 */
public class AppStateListener implements Application.ActivityLifecycleCallbacks {

    private int startedActivities;
    /**
     * Starts true, so the app counts as in the background until an activity starts.
     */
    private boolean uiHidden = true;

    public void subscribe(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN and higher levels mark the UI as hidden, and lower levels leave
        // the flag unchanged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            uiHidden = true;
        }
    }

    public boolean isInForeground() {
        return startedActivities > 0 && !uiHidden;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // A new start clears a hidden mark left by onTrimMemory.
        uiHidden = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so that an unmatched stop cannot drive the count below zero.
        startedActivities = Math.max(0, startedActivities - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
