package com.tortevo.mobile.core.ui.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Calls onMultipleClick when a view is tapped the given number of times, each tap within a second of the last.
 */
public abstract class OnMultipleTimeClickListener implements View.OnClickListener {

    private static final long MAX_DELAY_MS = 1000L;

    private final int clicksNeeded;
    private int clicks;
    private long lastClickTime;

    public OnMultipleTimeClickListener(int clicksNeeded) {
        this.clicksNeeded = clicksNeeded;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        clicks = now - lastClickTime <= MAX_DELAY_MS ? clicks + 1 : 1;
        lastClickTime = now;
        if (clicks >= clicksNeeded) {
            clicks = 0;
            onMultipleClick(v);
        }
    }

    public abstract void onMultipleClick(View v);
}
