/*
 * Opens the club contacts screen from the contactsAndLocation feature for the signed-in member's
 * home club and reads its opening-hours page. openFromFeature moves the pager to the hours page
 * and waits until HoursFragment's adapter holds seven rows, and hoursRows then builds each row's
 * view and joins its day and time text. Tests set the default locale first, because day names and
 * the week's first day follow it; tearDown restores the locale and closes the server.
 */
package com.tortevo.mobile.contacts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.start.ui.SignedInApp;
import com.tortevo.mobile.contacts.fragment.HoursFragment;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.Features;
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
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The club's contacts and opening hours, opened from the "contactsAndLocation" feature for the home club:
 * the hours page lists the week the server keeps for the club, from the locale's first day; a club with only
 * free-text hours shows that text.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsInfoTest {

    private StandInServer server;
    /**
     * The locale in effect before the test, restored in tearDown because Locale.setDefault changes
     * it for the whole process.
     */
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        // Signing in yields the server, whose store supplies the clubs used below.
        server = new SignedInApp().signIn().getServer();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        server.close();
    }

    @Test
    public void theHomeClubsWeekStartsOnSundayInTheUs() throws Exception {
        Locale.setDefault(Locale.US);
        Activity contacts = openFromFeature();

        List<String> rows = hoursRows(contacts);

        assertEquals(7, rows.size());
        // Rows follow the US week, Sunday first, so Saturday is last at index 6.
        assertEquals("Sunday 09:00 - 18:00", rows.get(0));
        assertEquals("Monday 06:00 - 23:00", rows.get(1));
        assertEquals("Saturday 08:00 - 20:00", rows.get(6));
    }

    @Test
    public void theWeekStartsOnMondayInGermany() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        List<String> rows = hoursRows(openFromFeature());

        // German day names and a Monday start, so Sunday moves to the end.
        assertEquals("Montag 06:00 - 23:00", rows.get(0));
        assertEquals("Freitag 06:00 - 22:00", rows.get(4));
        assertEquals("Sonntag 09:00 - 18:00", rows.get(6));
    }

    @Test
    public void aClubWithFreeTextHoursShowsTheText() throws Exception {
        // Finds the club by name among the clubs of the home club's brand; if names repeat, the
        // last match wins.
        SignInStore.Club altona = null;
        for (SignInStore.Club club : SignInArea.store(server).brandOfClub(
                TortevoApplication.getInstance().getUserProfile().getHomeClubUuid()).clubs) {
            if (club.name.equals("More Fitness Altona")) {
                altona = club;
            }
        }
        // Opens the contacts screen for that club directly rather than through the feature, which
        // opens the home club.
        Activity contacts = StartHarness.open(
                ContactsInfoActivity.createIntent(TortevoApplication.getInstance(), altona.uuid, true));
        // Waits until the web view exists and has been given HTML.
        StartHarness.waitUntil(() -> contacts.findViewById(R.id.web_view) != null
                && shadowOf((WebView) contacts.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL() != null);

        WebView web = contacts.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertEquals(true, html.contains("Open around the clock, staffed Mon to Fri 09:00 - 18:00"));
        // The free text is in the loaded HTML, and the hours list stays empty.
        assertEquals(0, hoursFragment(contacts).getListAdapter().getCount());
    }

    @Test
    public void theSelectedTabFollowsASwipedPage() throws Exception {
        Activity contacts = openFromFeature(); // swipes to the hours page

        // Moving the pager to page 1 must also move the selected tab to index 1.
        assertEquals(1, ((TabLayout) contacts.findViewById(R.id.tabbed_tabs)).getSelectedTabPosition());
    }

    private Activity openFromFeature() throws Exception {
        Intent intent = Features.byServerCode("contactsAndLocation").getLaunchActivityIntent(TortevoApplication.getInstance());
        // The feature must resolve to ContactsInfoActivity, or the checks would read a different
        // screen.
        assertEquals(ContactsInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Page 1 of the pager holds the hours fragment.
        Activity contacts = StartHarness.open(intent);
        ((ViewPager) contacts.findViewById(R.id.tabbed_pager)).setCurrentItem(1);
        // The fragment and its adapter are checked for null first, because neither need exist yet;
        // seven rows means the whole week has loaded.
        StartHarness.waitUntil(() -> hoursFragment(contacts) != null
                && hoursFragment(contacts).getListAdapter() != null
                && hoursFragment(contacts).getListAdapter().getCount() == 7);
        return contacts;
    }

    /**
     * The first HoursFragment among the activity's top-level fragments, or null if the pager
     * hasn't added it yet.
     */
    private static HoursFragment hoursFragment(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HoursFragment) {
                return (HoursFragment) fragment;
            }
        }
        return null;
    }

    /** The hours page's rows as shown: day and hours. */
    private static List<String> hoursRows(Activity activity) {
        HoursFragment hours = hoursFragment(activity);
        ListAdapter adapter = hours.getListAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built from the adapter with no recycled view, so it need not be on
            // screen.
            View row = adapter.getView(i, null, hours.getListView());
            rows.add(((TextView) row.findViewById(R.id.working_hours_day)).getText() + " "
                    + ((TextView) row.findViewById(R.id.working_hours_time)).getText());
        }
        return rows;
    }
}
