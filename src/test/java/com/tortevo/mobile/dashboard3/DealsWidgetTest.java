/*
 * This Robolectric test appends a deals feature with a widget preference of its own to the
 * member's features held by the harness's server. It then signs in, opens the dashboard and checks
 * that tapping the tile showing the feature's title starts the tabbed deals activity.
 */
package com.tortevo.mobile.dashboard3;

import android.app.Activity;
import android.content.Intent;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.deals.tabbed.DealsTabbedActivity;
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.Http;
import com.tortevo.standin.dashboard.DashboardArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The deals feature with a widget of its own shows its tile on the dashboard, and a tap opens the deals. */
@RunWith(RobolectricTestRunner.class)
public class DealsWidgetTest {

    @Test
    public void theDealsTileOpensTheDeals() throws Exception {
        try (SignedInApp harness = new SignedInApp()) {
            // Reads the current feature array and writes it back with the deals entry added, so
            // the seeded features stay and the deals tile is one more among them.
            ArrayNode features = DashboardArea.store(harness.getServer()).features(SignedInApp.MEMBER_EMAIL);
            features.add((ObjectNode) Http.MAPPER.readTree("{\"id\": \"deals\", \"type\": \"deals\", \"group\": \"DashboardTab1\","
                    + " \"order\": 40, \"span\": 2, \"preferences\": {\"title\": \"Member deals\", \"widget\": {\"type\": \"deals\"}}}"));
            DashboardArea.store(harness.getServer()).setFeatures(SignedInApp.MEMBER_EMAIL, features);
            harness.signIn();
            Activity dashboard = harness.openDashboard();
            // The tile shows the title from the feature's preferences, so the test waits for that
            // text before tapping it.
            StartHarness.waitUntil(() -> harness.texts(dashboard).contains("Member deals"));

            StartHarness.tapText(dashboard.getWindow().getDecorView(), "Member deals");

            // getNextStartedActivity reads the intent Robolectric recorded from the tap; the deals
            // activity is not actually launched.
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(DealsTabbedActivity.class.getName(), opened.getComponent().getClassName());
        }
    }
}
