package com.tortevo.mobile.core.stats;

/**
 * Measures how long the app is used in the foreground.
 */
public interface ITortevoStatsTracker {

    void onResume();

    void onPause();

    void sendStatsNowAndInitNextTickIfNeeded();
}
