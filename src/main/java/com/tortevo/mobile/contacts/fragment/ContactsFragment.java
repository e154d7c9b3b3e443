/*
 * Shows one club's contact rows in a vertical LinearLayout inside a ScrollView built in code.
 * newInstance puts the club uuid in the arguments. Once the view exists, loader 0 runs
 * CompanyLoader for that uuid, and onLoadFinished rebuilds the rows from the Company it delivers.
 * Each row reuses the working-hours item layout, with the label in the day slot and the value in
 * the time slot. A tap sends an ACTION_VIEW intent for the row's uri.
 */
package com.tortevo.mobile.contacts.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.loader.CompanyLoader;
import com.tortevo.mobile.core.model.Address;
import com.tortevo.mobile.core.model.Company;

import java.util.ArrayList;
import java.util.List;

/**
 * A club's contacts: its address (opens the map), phone (dials), email (writes) and web site (opens it).
 */
public class ContactsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Company> {

    private static final String CLUB_UUID = "CLUB_UUID";

    private LinearLayout list;

    /**
     * The uuid is kept in the arguments rather than a field, so it survives the fragment being
     * recreated; onCreateLoader reads it back with requireArguments.
     */
    public static ContactsFragment newInstance(String clubUuid) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        args.putString(CLUB_UUID, clubUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If a loader with id 0 already exists, for example one kept across a configuration
        // change, initLoader reuses it and delivers its last result instead of starting a new
        // load.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    @NonNull
    @Override
    public Loader<Company> onCreateLoader(int id, @Nullable Bundle args) {
        return new CompanyLoader(requireContext(), requireArguments().getString(CLUB_UUID));
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Company> loader, Company company) {
        // Rows are cleared first so that a repeated delivery does not stack duplicate rows. A null
        // company leaves the list empty.
        list.removeAllViews();
        if (company == null) {
            return;
        }
        String address = addressText(company.getAddress());
        // The geo uri uses 0,0 as the point and the encoded address as the search query, so a map
        // handler searches for the address text.
        addRow(R.string.contacts_address, address, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        // A null phone or email still builds a uri holding the text "null", but addRow skips that
        // row because the value itself is empty.
        addRow(R.string.contacts_phone, company.getPhone(), Uri.parse("tel:" + company.getPhone()));
        addRow(R.string.contacts_email, company.getEmail(), Uri.parse("mailto:" + company.getEmail()));
        // String.valueOf turns a null url into "null" for the uri; as with phone and email, the
        // empty value means no row is added.
        addRow(R.string.contacts_website, company.getUrl(), Uri.parse(String.valueOf(company.getUrl())));
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Company> loader) {
        list.removeAllViews();
    }

    static String addressText(@Nullable Address address) {
        if (address == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{address.getAddressLine1(), address.getAddressLine2(),
                join(address.getPostalCode(), address.getCity()), address.getCountry()}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join("\n", parts);
    }

    /**
     * A space follows the postal code only when the code is non-empty. When both are empty the
     * result is empty, and addressText drops it.
     */
    private static String join(String first, String second) {
        return (TextUtils.isEmpty(first) ? "" : first + " ") + (TextUtils.isEmpty(second) ? "" : second);
    }

    private void addRow(int label, @Nullable String value, Uri target) {
        // A null or empty value adds no row, so a club without an email shows no email row at all.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The row is inflated with attach set to false, so it is added to the list once, by
        // addView below, after its click listener is set.
        View row = getLayoutInflater().inflate(R.layout.list_item_working_hours, list, false);
        ((TextView) row.findViewById(R.id.working_hours_day)).setText(label);
        ((TextView) row.findViewById(R.id.working_hours_time)).setText(value.trim());
        row.setOnClickListener(v -> {
            // startActivity throws when no app can open the uri; catching it keeps the tap from
            // crashing the screen.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, target));
            } catch (ActivityNotFoundException e) {
                // nothing on the device handles it
            }
        });
        list.addView(row);
    }
}
