/*
 * These Robolectric tests seed the member's features with a quick actions button whose preferences
 * list items, open the dashboard, tap the quick_actions view and read the texts of the dialog
 * fragment it shows. Each test waits for the button to be shown and clicks it. It then waits until
 * sheetTexts returns a non-empty list, so the assertion runs only once the sheet's dialog has a
 * window with text. The first test checks that items are sorted by their order field, and the
 * second that an action of a type the app has no title for shows its name.
 */
package com.tortevo.mobile.dashboard3;

import android.app.Activity;
import android.app.Dialog;


import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsFragment;
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.start.ui.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * With a quick actions feature from the server, the dashboard's quick actions button opens the row of
 * actions in the server's order, titled by their type.
 */
@RunWith(RobolectricTestRunner.class)
public class Dashboard3QuickActionsTest {

    @Test
    public void quickActionsButtonShowsTheServersActionsInOrder() throws Exception {
        try (SignedInApp harness = new SignedInApp()) {
            // The items are listed with order 2 before order 1. The expected list Shops then
            // Events therefore shows sorting by order: shops (1) comes first and events (2)
            // second.
            harness.features("{\"id\": \"quickActionsButton\", \"type\": \"quickActionsButton\","
                    + " \"group\": \"Menu\", \"order\": 5, \"span\": 2, \"preferences\": {\"items\": ["
                    + "{\"type\": \"events\", \"order\": 2}, {\"type\": \"shops\", \"order\": 1}]}}");
            harness.signIn();

            Activity dashboard = harness.openDashboard();
            StartHarness.waitUntil(() -> dashboard.findViewById(R.id.quick_actions).isShown());
            dashboard.findViewById(R.id.quick_actions).performClick();
            // Waiting on a non-empty list rather than a fixed delay covers the time between the
            // click and the dialog having a window with laid-out text.
            StartHarness.waitUntil(() -> !sheetTexts(dashboard).isEmpty());

            assertEquals(List.of("Shops", "Events"), sheetTexts(dashboard));
        }
    }

    @Test
    public void anActionOfAnUnknownTypeShowsItsName() throws Exception {
        try (SignedInApp harness = new SignedInApp()) {
            // Here shops has order 1 and spa order 2, so the order is already settled and the test
            // isolates the title. Spa is a type with no known title and carries an en name, which
            // is what must appear on screen.
            harness.features("{\"id\": \"quickActionsButton\", \"type\": \"quickActionsButton\","
                    + " \"group\": \"Menu\", \"order\": 5, \"span\": 2, \"preferences\": {\"items\": ["
                    + "{\"type\": \"shops\", \"order\": 1}, {\"type\": \"spa\", \"order\": 2, \"name\": {\"en\": \"Spa\"}}]}}");
            harness.signIn();

            Activity dashboard = harness.openDashboard();
            StartHarness.waitUntil(() -> dashboard.findViewById(R.id.quick_actions).isShown());
            dashboard.findViewById(R.id.quick_actions).performClick();
            StartHarness.waitUntil(() -> !sheetTexts(dashboard).isEmpty());

            assertEquals(List.of("Shops", "Spa"), sheetTexts(dashboard));
        }
    }

    /**
     * Looks up the sheet by the fragment's tag. It returns an empty list while the fragment, its
     * dialog or the dialog's window is absent, which lets callers poll it before the click has
     * taken effect.
     */
    private static List<String> sheetTexts(Activity dashboard) {
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) dashboard).getSupportFragmentManager()
                .findFragmentByTag(Dashboard3QuickActionsFragment.TAG);
        Dialog dialog = sheet == null ? null : sheet.getDialog();
        return dialog == null || dialog.getWindow() == null ? List.of()
                : StartHarness.visibleTexts(dialog.getWindow().getDecorView());
    }
}
