package com.tortevo.mobile.dashboard3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity;
import com.tortevo.mobile.dashboard3.side_menu.adapter.SideMenu3Adapter;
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
 * The dashboard's avatar opens the side menu, which lists the member's profile header and the features
 * the server gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenu3Test {

    @Test
    public void avatarOpensTheSideMenuWithProfileHeaderAndFeatures() throws Exception {
        try (SignedInApp harness = new SignedInApp()) {
            // the seeded features hold the member's profile: the header heads the menu
            harness.signIn();
            Activity dashboard = harness.openDashboard();

            dashboard.findViewById(R.id.side_menu_avatar).performClick();
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(SideMenu3Activity.class.getName(), next.getComponent().getClassName());

            Activity menu = StartHarness.open(next);
            StartHarness.waitUntil(() -> harness.texts(menu).contains(harness.getMember().homeClubName));
            List<String> header = harness.texts(menu);
            assertTrue(header.toString(), header.contains(harness.getMember().firstName + " " + harness.getMember().lastName));

            // the header is as high as its content: the menu rows show under it
            RecyclerView list = menu.findViewById(R.id.side_menu_list);
            assertTrue(list.getChildAt(0).getHeight() < list.getHeight());
            // the name sits beside the avatar, the club under the name: each shows
            View avatar = menu.findViewById(R.id.avatar_container);
            View name = menu.findViewById(R.id.user_name);
            assertTrue(name.getLeft() >= avatar.getRight());
            assertTrue(menu.findViewById(R.id.user_club).getTop() >= name.getBottom());
            assertTrue("rows show under the header", list.getChildCount() > 1);
            // each row shows its word beside its icon
            for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                int row = i;
                StartHarness.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
                TextView title = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.side_menu_item_title);
                assertTrue("row " + row, title.getText().length() > 0);
            }
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            StartHarness.waitUntil(() -> harness.texts(menu).contains("About"));
            List<String> texts = harness.texts(menu);
            assertTrue(texts.toString(), texts.contains("About"));
            assertTrue(texts.toString(), texts.contains("Club finder"));
            // the quick actions button is the dashboard's own, not a row
            assertTrue(((SideMenu3Adapter) list.getAdapter()).getDataToDisplay().stream()
                    .noneMatch(f -> f.type().equals("quickActionsButton")));
        }
    }
}
