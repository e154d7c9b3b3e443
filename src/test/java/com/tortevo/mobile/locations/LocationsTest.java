/*
 * Signs a member in on a StandInServer and opens LocationsActivity in two ways. In the class list
 * flow, typed text filters the clubs; in the class filter flow, tapping rows chooses clubs and the
 * result intent carries the chosen ids. rows reads each visible row's first two text views as name
 * and address joined by a bar, and the waits poll it until the list reaches the expected size. The
 * expected club id is looked up in the sign-in store, under the brand of the member's home club.
 */
package com.tortevo.mobile.locations;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.start.ui.StartHarness;
import com.tortevo.standin.StandInServer;
import com.tortevo.standin.signin.SignInArea;
import com.tortevo.standin.signin.SignInStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The locations screen as the class list opens it lists the member's clubs the server keeps and filters
 * them by the typed text; in the classes filter's flow taps choose clubs and "show locations" returns the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Only the server is kept, so tearDown can close it.
        server = new SignedInApp().signIn().getServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void theClassListsLocationsShowTheClubsAndFilterByCity() throws Exception {
        Activity locations = StartHarness.open(
                LocationsActivity.createIntent(TortevoApplication.getInstance(), Flow.LOCATIONS_FOR_FIND_CLASS_LIST));
        // The list fills after opening, so the test waits for both of the member's clubs.
        StartHarness.waitUntil(() -> rows(locations).size() == 2);
        assertEquals(List.of("More Fitness Mitte|Hauptstrasse 1, Berlin", "More Fitness Altona|Elbchaussee 20, Hamburg"),
                rows(locations));

        ((EditText) locations.findViewById(R.id.search_view)).setText("hamb");
        StartHarness.waitUntil(() -> rows(locations).size() == 1);

        assertEquals(List.of("More Fitness Altona|Elbchaussee 20, Hamburg"), rows(locations));
    }

    @Test
    public void theClassFiltersFlowReturnsTheChosenClubs() throws Exception {
        // Both filter lists start empty.
        Activity locations = StartHarness.open(LocationsActivity.createIntentForFilter(TortevoApplication.getInstance(),
                new FindClassFilterArgs(List.of(), List.of())));
        StartHarness.waitUntil(() -> rows(locations).size() == 2);
        RecyclerView list = locations.findViewById(R.id.list);
        // Taps the second row; the result below expects it to be the Altona club.
        list.getChildAt(1).performClick();

        // Taps the view with the show locations text, which finishes the screen with the selection
        // as its result.
        StartHarness.tapText(locations.getWindow().getDecorView(), locations.getString(R.string.show_locations));

        Intent result = shadowOf(locations).getResultIntent();
        assertEquals(true, locations.isFinishing());
        String altona = null;
        // Finds the club's uuid by name among the clubs of the home club's brand, so the test
        // holds no fixed id.
        for (SignInStore.Club club : SignInArea.store(server).brandOfClub(
                TortevoApplication.getInstance().getUserProfile().getHomeClubUuid()).clubs) {
            if (club.name.equals("More Fitness Altona")) {
                altona = club.uuid;
            }
        }
        assertEquals(List.of(altona), result.getStringArrayListExtra(LocationsActivity.RESULT_SELECTED_IDS));
    }

    /** The shown rows: club name and address. */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            // Expects each row to be a LinearLayout whose first two children are the name and
            // address texts; any other layout fails the cast.
            rows.add(((TextView) row.getChildAt(0)).getText() + "|" + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }
}
