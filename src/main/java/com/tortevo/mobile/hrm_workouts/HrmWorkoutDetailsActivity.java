/*
 * Opens the heart-rate details of one workout interval and wires the screen by hand. createIntent
 * packs the Interval as a parcelable extra, and onCreate reads it back. onCreate then builds the
 * view with a converter given the interval and the zone colour array, attaches it to the single
 * fragment container, and gives the presenter the interval's id. The presenter is set as the
 * view's actions listener before load() runs, so it is in place before any loaded data reaches the
 * view.
 */
package com.tortevo.mobile.hrm_workouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.hrm_workouts.presenter.HrmWorkoutDetailsPresenter;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsView;
import com.tortevo.mobile.hrm_workouts.view.HrmWorkoutDetailsViewModelConverter;
import com.tortevo.mobile.workouts.model.Interval;

/**
 * A heart-rate monitor workout: its heart-rate chart and the time spent in each zone.
 */
public class HrmWorkoutDetailsActivity extends BaseActivity {

    static final String EXTRA_INTERVAL = "interval";

    public static Intent createIntent(Context context, Interval interval) {
        return new Intent(context, HrmWorkoutDetailsActivity.class).putExtra(EXTRA_INTERVAL, interval);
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
        }
        // Expects the extra that createIntent puts in.
        Interval interval = getIntent().getParcelableExtra(EXTRA_INTERVAL);
        HrmWorkoutDetailsView view = new HrmWorkoutDetailsView(R.layout.view_hrm_workout_details,
                new HrmWorkoutDetailsViewModelConverter(this, interval, R.array.hrm_zone_colors));
        view.initViewComponents(this, (ViewGroup) findViewById(R.id.fl_fragment_container), true);
        HrmWorkoutDetailsPresenter presenter = new HrmWorkoutDetailsPresenter(view, interval.getId());
        view.setActionsListener(presenter);
        presenter.load();
    }
}
