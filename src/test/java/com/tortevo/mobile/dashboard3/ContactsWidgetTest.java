/*
 * Signs a member in with SignedInApp, opens the dashboard and switches to the Gym tab. It waits
 * for the home club's name to arrive from the server before checking the club's label and address.
 * Tapping the opening-hours entry must then start ContactsInfoActivity with OPEN_WORKING_HOURS set
 * to true.
 */
package com.tortevo.mobile.dashboard3;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.contacts.ContactsInfoActivity;
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's contacts widget ("contactsAndLocation" with a widget of its own): the member's home club from the
 * server, and its opening hours a tap away.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsWidgetTest {

    @Test
    public void theHomeClubShowsOnTheDashboardAndOpensItsOpeningHours() throws Exception {
        // try-with-resources closes the harness even when an assertion fails.
        try (SignedInApp harness = new SignedInApp()) {
            harness.signIn();
            Activity dashboard = harness.openDashboard();
            StartHarness.tapText(dashboard.getWindow().getDecorView(), "Gym");
            // The club's data loads asynchronously, so the test waits for the club's name before
            // reading the other texts.
            StartHarness.waitUntil(() -> harness.texts(dashboard).contains("More Fitness Mitte"));

            List<String> texts = harness.texts(dashboard);
            assertTrue(texts.toString(), texts.contains("Your home club"));
            assertTrue(texts.toString(), texts.contains("Hauptstrasse 1, Berlin"));

            StartHarness.tapText(dashboard.getWindow().getDecorView(), "Opening hours");
            // Robolectric only records the started intent, so the test checks its target class and
            // extra rather than a running screen.
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(ContactsInfoActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(true, opened.getBooleanExtra("OPEN_WORKING_HOURS", false));
        }
    }
}
