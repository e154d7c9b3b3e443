package com.tortevo.mobile.dashboard3;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.tortevo.mobile.R;
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The dashboard's tabs show the widgets of the features the server placed on them (the tiles of the first
 * tab, the club's tile on the second one, which a tap on its tab selects).
 */
@RunWith(RobolectricTestRunner.class)
public class Dashboard3PageTest {

    @Test
    public void tabsShowTheWidgetsOfTheirFeatures() throws Exception {
        try (SignedInApp harness = new SignedInApp().signIn()) {
            Activity dashboard = harness.openDashboard();
            StartHarness.waitUntil(() -> harness.texts(dashboard).contains("Club finder"));

            List<String> texts = harness.texts(dashboard);
            assertTrue(texts.toString(), texts.contains("Club finder"));
            assertTrue(texts.toString(), texts.contains("Ask a trainer"));

            StartHarness.tapText(dashboard.getWindow().getDecorView(), "Gym");
            StartHarness.waitUntil(() -> harness.texts(dashboard).contains("Locations"));

            assertEquals(1, ((ViewPager2) dashboard.findViewById(R.id.view_pager)).getCurrentItem());
            assertTrue(harness.texts(dashboard).contains("Locations"));
        }
    }
}
