/*
 * Keeps one process-wide instance, built on the application context, that counts foreground
 * milliseconds. onResume notes a start time, and onPause adds the time since then to a pending
 * total in preferences. sendStatsNowAndInitNextTickIfNeeded moves the pending total into the
 * reported one. Each of the instance's methods is synchronized, so pause and report can't
 * interleave their read and write of the pending value.
 */
package com.tortevo.mobile.core.stats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * Adds up the time screens are resumed (foreground use) in preferences. sendStats moves the time gathered since
 * the last report into the reported total and notes when, starting the next period.
 */
public class TortevoStatsTracker implements ITortevoStatsTracker {

    private static final String PREFS_NAME = "tortevo_stats";
    private static final String KEY_PENDING_MS = "pending_foreground_ms";
    private static final String KEY_REPORTED_MS = "reported_foreground_ms";
    private static final String KEY_LAST_REPORT = "last_report_time";

    private static TortevoStatsTracker instance;

    private final SharedPreferences preferences;
    /**
     * A value of -1 means no resume is open, so an onPause without a matching onResume adds
     * nothing.
     */
    private long resumedAt = -1;

    private TortevoStatsTracker(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized TortevoStatsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new TortevoStatsTracker(context);
        }
        return instance;
    }

    @Override
    public synchronized void onResume() {
        // elapsedRealtime counts from boot and doesn't jump with wall-clock changes, so the
        // difference is a true duration.
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public synchronized void onPause() {
        if (resumedAt >= 0) {
            long used = SystemClock.elapsedRealtime() - resumedAt;
            // For example, resuming at 10000 and pausing at 25000 with 3000 already pending stores
            // 18000.
            preferences.edit().putLong(KEY_PENDING_MS, getPendingMillis() + used).apply();
            resumedAt = -1;
        }
    }

    @Override
    public synchronized void sendStatsNowAndInitNextTickIfNeeded() {
        long pending = getPendingMillis();
        // With nothing pending, the reported total and last report time stay as they are.
        if (pending <= 0) {
            return;
        }
        preferences.edit()
                .putLong(KEY_REPORTED_MS, preferences.getLong(KEY_REPORTED_MS, 0) + pending)
                .putLong(KEY_PENDING_MS, 0)
                .putLong(KEY_LAST_REPORT, System.currentTimeMillis())
                .apply();
    }

    public synchronized long getPendingMillis() {
        return preferences.getLong(KEY_PENDING_MS, 0);
    }
}
