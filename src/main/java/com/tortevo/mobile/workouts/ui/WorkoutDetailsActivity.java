/*
 * createIntent puts the interval into the intent as a Parcelable and the two filters as
 * Serializable extras. On first creation, onCreate reads them back with matching getters and casts
 * and adds a WorkoutDetailsFragment built from them into the single-fragment container. The
 * toolbar gets up navigation and the workouts title.
 */
package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.ui.fragment.WorkoutDetailsFragment;

/**
 * The charts of a row of the workouts list (a workout with details, or a week, month or year).
 */
public class WorkoutDetailsActivity extends BaseActivity {

    /**
     * These keys are shared by createIntent, which writes the extras, and onCreate, which reads
     * them.
     */
    static final String EXTRA_INTERVAL = "interval";
    static final String EXTRA_INTERVAL_FILTER = "interval_filter";
    static final String EXTRA_SOURCE_FILTER = "source_filter";

    public static Intent createIntent(Context context, Interval interval,
                                      WorkoutsParameters.IntervalFilter intervalFilter,
                                      WorkoutsParameters.SourceFilter sourceFilter) {
        return new Intent(context, WorkoutDetailsActivity.class)
                .putExtra(EXTRA_INTERVAL, interval)
                .putExtra(EXTRA_INTERVAL_FILTER, intervalFilter)
                .putExtra(EXTRA_SOURCE_FILTER, sourceFilter);
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.workouts);
        }
        // After recreation the fragment manager restores the fragment it already holds. Adding
        // another here would stack a second copy on top of it.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The fragment is added under WorkoutDetailsFragment.FRAGMENT_TAG so it can be found
            // by that tag later.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, WorkoutDetailsFragment.newInstance(
                            intent.getParcelableExtra(EXTRA_INTERVAL),
                            (WorkoutsParameters.IntervalFilter) intent.getSerializableExtra(EXTRA_INTERVAL_FILTER),
                            (WorkoutsParameters.SourceFilter) intent.getSerializableExtra(EXTRA_SOURCE_FILTER)),
                            WorkoutDetailsFragment.FRAGMENT_TAG)
                    .commit();
        }
    }
}
