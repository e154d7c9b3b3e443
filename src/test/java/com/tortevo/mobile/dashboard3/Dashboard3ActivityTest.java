package com.tortevo.mobile.dashboard3;

import com.tortevo.mobile.start.ui.SignedInApp;
import android.app.Activity;

import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 10: a signed-in member started from the launcher lands on the dashboard, which greets them and shows the
 * bottom tabs the server defines for them.
 */
@RunWith(RobolectricTestRunner.class)
public class Dashboard3ActivityTest {

    @Test
    public void signedInMemberLandsOnTheDashboardWithGreetingAndServerTabs() throws Exception {
        try (SignedInApp harness = new SignedInApp().signIn()) {
            Activity dashboard = harness.openDashboard();

            assertEquals(Dashboard3Activity.class, dashboard.getClass());
            List<String> texts = harness.texts(dashboard);
            assertTrue(texts.toString(), texts.contains("Welcome, " + harness.getMember().firstName + "!"));
            assertTrue(texts.toString(), texts.contains("Workouts"));
            assertTrue(texts.toString(), texts.contains("Gym"));
        }
    }
}
