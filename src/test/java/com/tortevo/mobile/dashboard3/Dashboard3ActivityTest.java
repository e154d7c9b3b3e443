package com.tortevo.mobile.dashboard3;

import com.tortevo.mobile.start.ui.SignedInApp;
import android.app.Activity;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A signed-in member started from the launcher lands on the dashboard, which greets them and shows the
 * bottom tabs the server defines for them; its features are registered as the launcher's shortcuts.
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

            // its features are the launcher's shortcuts, each opening its screen
            StartHarness.waitUntil(() -> !ShortcutManagerCompat.getDynamicShortcuts(dashboard).isEmpty());
            for (ShortcutInfoCompat shortcut : ShortcutManagerCompat.getDynamicShortcuts(dashboard)) {
                Activity screen = StartHarness.open(shortcut.getIntent());
                assertEquals(shortcut.getId(), FeatureIntentHelper.featureIdFrom(screen.getIntent()));
            }
        }
    }
}
