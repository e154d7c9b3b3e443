/*
 * Builds its whole UI in code: a single-line search field above a ListView backed by an
 * ArrayAdapter of display strings. All stored companies are read once on a background thread into
 * clubs. Every text change, and the arrival of the load result, reruns filter, which rebuilds
 * shown and the adapter's strings together. Tapping a row opens ContactsInfoActivity for the club
 * at the same position in shown, then closes this screen.
 */
package com.tortevo.mobile.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Searching the stored clubs by name or city; the club picked opens its contacts.
 */
public class ContactsClubFinderActivity extends AppCompatActivity {

    /**
     * clubs holds every loaded club. shown holds the clubs that match, in adapter order, so a list
     * position indexes shown directly.
     */
    private final List<Company> clubs = new ArrayList<>();
    private final List<Company> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText search;

    public static Intent createIntent(Context context) {
        return new Intent(context, ContactsClubFinderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        search = new EditText(this);
        search.setHint(R.string.contacts_search_club_hint);
        search.setSingleLine();
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // filter refills shown and the adapter in the same loop, so the tapped position picks
            // the matching club. finish removes the finder, so going back from the contacts screen
            // skips it.
            startActivity(ContactsInfoActivity.createIntent(this, shown.get(position).getUuid(), false));
            finish();
        });
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        setContentView(content);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        // Companies are read off the main thread. The result is handed back through runOnUiThread
        // because clubs, shown and the adapter are changed only on the UI thread.
        ExecutorService loader = Executors.newSingleThreadExecutor();
        loader.execute(() -> {
            List<Company> all = TortevoApplication.getComponent().companiesDao().getAll();
            runOnUiThread(() -> {
                clubs.clear();
                clubs.addAll(all);
                filter();
            });
        });
        // shutdown lets the queued load run to completion and then ends the thread; it does not
        // cancel the load.
        loader.shutdown();
    }

    private void filter() {
        // The query is trimmed and lower-cased with the default locale, the same way matches
        // lower-cases each name and city. For example, " Ber " becomes "ber" and matches the city
        // "Berlin". An empty query keeps every club.
        String query = search.getText().toString().trim().toLowerCase(Locale.getDefault());
        shown.clear();
        List<String> names = new ArrayList<>();
        for (Company club : clubs) {
            String city = club.getAddress() != null ? club.getAddress().getCity() : null;
            if (query.isEmpty() || matches(club.getName(), query) || matches(city, query)) {
                shown.add(club);
                // Label example: the name "Gym One" with the city "Berlin" gives "Gym One,
                // Berlin"; a null or empty city gives just the name.
                names.add(city == null || city.isEmpty() ? club.getName() : club.getName() + ", " + city);
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    /**
     * Null text never matches, as with the city of a club that has no address. Such a club is
     * still listed when the query is empty.
     */
    private static boolean matches(String text, String query) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
