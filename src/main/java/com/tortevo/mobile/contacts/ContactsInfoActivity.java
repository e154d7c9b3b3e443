/*
 * Shows contact details for one club in a tabbed pager, where page 1 holds the working hours. The
 * club uuid comes from the launching Intent and is read in onCreate. It is then used both by the
 * pager adapter and by a CompanyLoader, whose result sets the toolbar title. Funnel analytics are
 * sent on creation, on the first visit to the hours page and when search is opened. updateHours
 * lets the hours page be pointed at another club.
 */
package com.tortevo.mobile.contacts;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.adapter.ContactsPagerAdapter;
import com.tortevo.mobile.contacts.fragment.HoursFragment;
import com.tortevo.mobile.contacts.loader.CompanyLoader;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.TabbedActivity;

public class ContactsInfoActivity extends TabbedActivity<ContactsPagerAdapter>
        implements LoaderManager.LoaderCallbacks<Company>, IHoursManager {

    /**
     * Intent extra keys: createIntent writes them, and onCreate and initTabsPager read them.
     */
    private static final String CLUB_UUID = "CLUB_UUID";
    private static final String OPEN_WORKING_HOURS = "OPEN_WORKING_HOURS";

    private String clubUuid;
    /**
     * Makes sure the hours funnel event is sent at most once per activity instance.
     */
    private boolean analyticsWasTracked = false;

    /**
     * Delegates with openWorkingHours set to false, so this overload never opens the hours page
     * directly.
     */
    @Deprecated
    public static Intent createIntent(Context context, String clubUuid) {
        return createIntent(context, clubUuid, false);
    }

    public static Intent createIntent(Context context, String clubUuid, boolean openWorkingHours) {
        Intent intent = new Intent(context, ContactsInfoActivity.class);
        intent.putExtra(CLUB_UUID, clubUuid);
        intent.putExtra(OPEN_WORKING_HOURS, openWorkingHours);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_Contacts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The uuid is read before super.onCreate so it is already set if the base class calls
        // getPagerAdapter during creation. Automatic toolbar setup is switched off because the
        // toolbar is attached by hand just below.
        clubUuid = getIntent().getStringExtra(CLUB_UUID);
        setIsAutomaticallyToolbarSetup(false);
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow is tinted with the branding action-bar text color using SRC_ATOP, which
        // keeps the drawable's shape but replaces its color.
        Drawable upArrow = getResources().getDrawable(R.drawable.up_arrow).mutate();
        upArrow.setColorFilter(BrandingColorFactory.getActionbarTextDynamicColor(this), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // Uses loader id 0 with no arguments; onCreateLoader builds a CompanyLoader for clubUuid.
        getSupportLoaderManager().initLoader(0, null, this);
        analytics.trackFunnelEvent("Locations");
        setupViewPager();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_contacts_info;
    }

    @Override
    protected void initTabsPager() {
        super.initTabsPager();

        // open hours page immediately if flag is switched.
        if (getIntent().getBooleanExtra(OPEN_WORKING_HOURS, false)) {
            // Index 1 is the hours page, the same index updateHours uses for HoursFragment.
            pager.setCurrentItem(1);
        }
    }

    private void setupViewPager() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ContactsInfoActivity.this.trackPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void trackPageSelected(int page) {
        // Only page 1 is tracked, and only the first time: selecting pages 1, 0, 1 sends a single
        // event.
        if (!analyticsWasTracked && page == 1) {
            analyticsWasTracked = true;
            analytics.trackFunnelEvent("Locations_Hours");
        }
    }

    @Override
    protected ContactsPagerAdapter getPagerAdapter() {
        return new ContactsPagerAdapter(this, getSupportFragmentManager(), clubUuid);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contacts_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed here by returning true; any other item goes to the base
        // class.
        switch (item.getItemId()) {
            case R.id.menu_search_club:
                trackOnSearchClick();
                startActivity(ContactsClubFinderActivity.createIntent(this));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void trackOnSearchClick(){
        analytics.trackEvent(AnalyticsEvent.Type.CONTACTS_MENU_SEARCH_PRESSED.newEvent());
        analytics.trackFunnelEvent("Locations_Search");
    }

    @Override
    public Loader<Company> onCreateLoader(int id, Bundle args) {
        return new CompanyLoader(this, clubUuid);
    }

    @Override
    public void onLoadFinished(Loader<Company> loader, Company data) {
        // A null result leaves the current title in place.
        if (data != null) {
            getSupportActionBar().setTitle(data.getName());
        }
    }

    @Override
    public void onLoaderReset(Loader<Company> loader) {
        // do nothing
    }

    @Override
    public void updateHours(String uuid) {
        // The cast requires page 1 of the adapter to be a HoursFragment; the new uuid is only
        // stored on that fragment.
        Fragment fragment = pagerAdapter.getItem(1);
        ((HoursFragment) fragment).setClubUuid(uuid);
    }
}
