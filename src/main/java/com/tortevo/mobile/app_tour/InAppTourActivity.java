/*
 * Shows the tour pages one at a time in a layout built in code: a title, a page counter, a next or
 * done button and a skip button. The pages are the features of the tour group, sorted by their
 * order. The current index is the only state kept across recreation. Skip and the last next both
 * go through close. Close starts the dashboard only when this activity is the root of its task,
 * and then finishes.
 */
package com.tortevo.mobile.app_tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The in-app tour: the brand's tour pages (the features of the "AppTour" group, in their order), one after the
 * other. Opened as the first screen after sign-in it goes on to the dashboard at its end (or when skipped),
 * opened from the about screen it just closes.
 */
public class InAppTourActivity extends AppCompatActivity implements AnalyticsScreen {

    static final String APP_TOUR_GROUP = "AppTour";
    private static final String KEY_PAGE = "KEY_PAGE";

    private final List<Feature> pages = new ArrayList<>();
    /**
     * Zero-based index into pages, saved under KEY_PAGE so a rotation keeps the place.
     */
    private int page;
    private TextView title;
    private TextView counter;
    private Button next;

    public static Intent createIntent(Context context) {
        return new Intent(context, InAppTourActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_tour);
        pages.addAll(TortevoApplication.getComponent().featureRepository().getFeaturesByGroup(APP_TOUR_GROUP));
        // Ascending by each feature's order; for example, orders 3, 1, 2 show as 1, 2, 3.
        pages.sort(Comparator.comparingInt(Feature::order));
        // A fresh start begins at the first page, and a recreation resumes the saved one.
        page = savedInstanceState != null ? savedInstanceState.getInt(KEY_PAGE) : 0;

        // 24 dp in pixels; on a screen of density 2 this is 48 px on each side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(22);
        counter = new TextView(this);
        counter.setGravity(Gravity.CENTER);
        next = new Button(this);
        next.setOnClickListener(v -> showNext());
        Button skip = new Button(this);
        skip.setText(R.string.app_tour_skip);
        skip.setOnClickListener(v -> close());
        content.addView(title);
        content.addView(counter);
        content.addView(next);
        content.addView(skip);
        setContentView(content);
        // With no tour pages there is nothing to show, so it closes at once, before showPage would
        // read from an empty list.
        if (pages.isEmpty()) {
            close();
            return;
        }
        showPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PAGE, page);
    }

    private void showPage() {
        Feature feature = pages.get(page);
        title.setText(feature.title());
        // The counter is one-based: index 0 of 4 pages passes 1 and 4 to the format.
        counter.setText(getString(R.string.app_tour_page_D_of_D, page + 1, pages.size()));
        // Only the last page labels the button as done.
        next.setText(page == pages.size() - 1 ? R.string.app_tour_done : R.string.app_tour_next);
    }

    private void showNext() {
        // Advances while a later page exists. On the last page the same button closes the tour
        // instead.
        if (page < pages.size() - 1) {
            page++;
            showPage();
        } else {
            close();
        }
    }

    private void close() {
        // As task root there is no screen beneath the tour, so the dashboard is started to give
        // the user somewhere to land. When opened from another screen, finishing returns there.
        if (isTaskRoot()) {
            startActivity(DashboardNavigationUtils.getDashboardIntent(this,
                    TortevoApplication.getInstance().isFirstLogin()));
        }
        finish();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "In-App Tour";
    }
}
