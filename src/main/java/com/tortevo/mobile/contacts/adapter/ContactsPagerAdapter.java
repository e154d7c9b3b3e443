package com.tortevo.mobile.contacts.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.fragment.ContactsFragment;
import com.tortevo.mobile.contacts.fragment.HoursFragment;

/**
 * The pages of a club's contacts screen: its contacts (page 0) and its opening hours (page 1). Each page is made
 * once, so the hours page can be told about another club later.
 */
public class ContactsPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final Fragment[] pages;

    public ContactsPagerAdapter(Context context, FragmentManager fragmentManager, String clubUuid) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.pages = new Fragment[]{ContactsFragment.newInstance(clubUuid), HoursFragment.newInstance(clubUuid)};
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.contacts_tab_contacts : R.string.contacts_tab_hours);
    }
}
