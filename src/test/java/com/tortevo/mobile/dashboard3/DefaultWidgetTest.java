/*
 * This Robolectric test signs the harness in and opens the dashboard with the features the harness
 * seeds. It waits for the club finder tile's text, taps it, and checks from the recorded intent
 * that the club finder activity was started.
 */
package com.tortevo.mobile.dashboard3;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tapping a default tile opens its feature's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultWidgetTest {

    @Test
    public void tappingTheClubFinderTileOpensTheClubFinder() throws Exception {
        try (SignedInApp harness = new SignedInApp().signIn()) {
            Activity dashboard = harness.openDashboard();
            StartHarness.waitUntil(() -> harness.texts(dashboard).contains("Club finder"));

            StartHarness.tapText(dashboard.getWindow().getDecorView(), "Club finder");

            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            // The activity is compared by its class name string, so the test needs no reference to
            // the activity class.
            assertEquals("com.tortevo.mobile.club_finder.ClubFinderActivity", opened.getComponent().getClassName());
        }
    }
}
