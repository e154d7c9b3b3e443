package com.tortevo.mobile.dashboard3;

import android.app.Activity;
import android.content.Intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.contacts.ContactsInfoActivity;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.dashboard.DashboardArea;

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
        try (DashboardHarness harness = new DashboardHarness()) {
            ArrayNode features = DashboardArea.store(harness.server).features(DashboardHarness.MEMBER_EMAIL);
            for (JsonNode feature : features) {
                if (feature.path("type").asText().equals("contactsAndLocation")) {
                    ((ObjectNode) feature.path("preferences").path("widget")).put("type", "location");
                }
            }
            DashboardArea.store(harness.server).setFeatures(DashboardHarness.MEMBER_EMAIL, features);
            Activity dashboard = harness.openDashboard();
            DashboardHarness.tapText(dashboard.getWindow().getDecorView(), "Gym");
            StartHarness.waitUntil(() -> DashboardHarness.texts(dashboard).contains("More Fitness Mitte"));

            List<String> texts = DashboardHarness.texts(dashboard);
            assertTrue(texts.toString(), texts.contains("Your home club"));
            assertTrue(texts.toString(), texts.contains("Hauptstrasse 1, Berlin"));

            DashboardHarness.tapText(dashboard.getWindow().getDecorView(), "Opening hours");
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(ContactsInfoActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(true, opened.getBooleanExtra("OPEN_WORKING_HOURS", false));
        }
    }
}
